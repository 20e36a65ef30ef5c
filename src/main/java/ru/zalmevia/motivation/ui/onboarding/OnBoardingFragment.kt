/*
 * Runs a five-page swipeable introduction in a ViewPager2 that shows one fixed layout per page.
 * Every page change notifies the view model and decides which navigation controls are visible. The
 * adapter's items are five Unit placeholders, so each delegate picks its page by adapter position
 * alone. Buttons step or jump the pager, open sign-in through the backstack, or pass the backstack
 * to the view model to register. The background image and a loading state come from the view
 * model, and the content stays hidden until that state is success.
 */
package ru.zalmevia.motivation.ui.onboarding

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zhuinden.simplestackextensions.fragmentsktx.backstack
import dagger.hilt.android.AndroidEntryPoint
import dev.chrisbanes.insetter.applyInsetter
import kotlin.math.roundToInt
import ru.zalmevia.motivation.App
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.databinding.FragmentOnBoardingBinding
import ru.zalmevia.motivation.databinding.ItemOnBoarding1Binding
import ru.zalmevia.motivation.databinding.ItemOnBoarding2Binding
import ru.zalmevia.motivation.databinding.ItemOnBoarding3Binding
import ru.zalmevia.motivation.databinding.ItemOnBoarding4Binding
import ru.zalmevia.motivation.databinding.ItemOnBoarding5Binding
import ru.zalmevia.motivation.ui.auth.signinby.SignInByKey
import ru.zalmevia.motivation.ui.core.UiState
import ru.zalmevia.motivation.ui.core.collectLifeCycleFlow
import ru.zalmevia.motivation.ui.core.roundCorners
import ru.zalmevia.motivation.ui.core.setMargins
import ru.zalmevia.motivation.ui.core.setWidth
import ru.zalmevia.motivation.yandexmetrica.AnalyticsEvent

@AndroidEntryPoint(Fragment::class)
class OnBoardingFragment : Hilt_OnBoardingFragment(R.layout.fragment_on_boarding) {

    private val viewModel by viewModels<OnBoardingViewModel>()
    private val binding by viewBinding(FragmentOnBoardingBinding::bind)

    /**
     * Items carry no data, so the page a cell shows depends only on its position; the list size
     * must stay equal to the five delegates, one per position 0 to 4.
     */
    private lateinit var pagerAdapter: ListDelegationAdapter<List<Unit>>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Status-bar and navigation-bar insets become margins on the top and bottom views, so the
        // controls they frame are not drawn under the system bars.
        binding.viewTop.applyInsetter {
            type(statusBars = true) {
                margin(top = true)
            }
        }
        binding.viewBottom.applyInsetter {
            type(navigationBars = true) {
                margin(bottom = true)
            }
        }

        binding.flSkip.roundCorners(20f)
        binding.textViewSkip.roundCorners(4f)
        binding.textViewSkip.setOnClickListener {
            // Jumps to the last page, index 4, where login and registration appear; this text is
            // shown only on pages 0 to 2.
            binding.viewPager.setCurrentItem(4, true)
        }
        // Smaller next button on screens with a short aspect ratio
        val metrics = resources.displayMetrics
        // For example, 1080x1920 gives 1.78, so the button becomes mini, while 1080x2340 gives
        // 2.17 and keeps the normal size.
        if (metrics.heightPixels.toFloat() / metrics.widthPixels < 1.8) {
            binding.fabNext.size = FloatingActionButton.SIZE_MINI
            binding.fabNext.setMargins(bottom = 24)
        }
        binding.flLogin.setOnClickListener {
            backstack.goTo(SignInByKey())
            App.instance.analyticsHelper.dispatchEvent(AnalyticsEvent.ONBOARDING_LOGIN)
        }
        // The bottom skip frame is shown only on the last page and hands registration to the view
        // model together with the backstack.
        binding.flSkip.setOnClickListener { viewModel.registration(backstack) }
        binding.fabNext.setOnClickListener {
            // The button is hidden on the last page, and ViewPager2 clamps the requested index to
            // the item range.
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
        }
        binding.viewBack.setOnClickListener {
            // The back view is hidden on page 0, so this never steps below the first page during
            // normal use.
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1, true)
        }

        // Shared image width is 80% of the screen, for example 864 px on a 1080 px wide display.
        val imageWidth = (resources.displayMetrics.widthPixels * 0.8f).roundToInt()
        pagerAdapter = ListDelegationAdapter(
            createOnBoarding1AdapterDelegate(imageWidth),
            createOnBoarding2AdapterDelegate(imageWidth),
            createOnBoarding3AdapterDelegate(imageWidth),
            createOnBoarding4AdapterDelegate(imageWidth),
            createOnBoarding5AdapterDelegate(imageWidth),
        )
        // Five placeholders, matching the five position-based delegates; an extra entry would have
        // no delegate for its position.
        pagerAdapter.items = List(5) { Unit }
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewModel.onPageChanged(position)
                // Page 3 shows neither the skip text nor the login and registration frames. Those
                // two frames appear only on page 4, where the next button disappears.
                binding.viewBack.isVisible = position != 0
                binding.fabNext.isVisible = position != 4
                binding.textViewSkip.isVisible = position in 0..2
                binding.flLogin.isVisible = position == 4
                binding.flSkip.isVisible = position == 4
            }
        })
        (binding.viewPager.getChildAt(0) as? RecyclerView)?.overScrollMode =
            ViewPager2.OVER_SCROLL_NEVER
        binding.scrollingPagerIndicator.attachToPager(binding.viewPager)

        // distinctUntilChanged stops the same drawable from being set again when the value is
        // re-emitted.
        viewModel.backgroundDrawableLiveData.distinctUntilChanged().observe(
            viewLifecycleOwner
        ) { drawable ->
            binding.imageViewBackground.setImageDrawable(drawable)
        }
        // The progress bar shows only while loading, and the content root stays hidden in every
        // state other than success, errors included.
        collectLifeCycleFlow(viewModel.state) { state ->
            binding.progressBar.isVisible = state == UiState.Loading
            binding.viewRoot.isGone = state != UiState.Success
        }
    }

    /**
     * Matches on position 0 alone, because every item is Unit and cannot tell pages apart.
     */
    private fun createOnBoarding1AdapterDelegate(imageWidth: Int) =
        adapterDelegateViewBinding<Unit, Unit, ItemOnBoarding1Binding>(
            { layoutInflater, root -> ItemOnBoarding1Binding.inflate(layoutInflater, root, false) },
            on = { _, _, position -> position == 0 },
        ) {
            binding.imageView.setWidth(imageWidth)
        }

    private fun createOnBoarding2AdapterDelegate(imageWidth: Int) =
        adapterDelegateViewBinding<Unit, Unit, ItemOnBoarding2Binding>(
            { layoutInflater, root -> ItemOnBoarding2Binding.inflate(layoutInflater, root, false) },
            on = { _, _, position -> position == 1 },
        ) {
            binding.imageView.setWidth(imageWidth)
        }

    private fun createOnBoarding3AdapterDelegate(imageWidth: Int) =
        adapterDelegateViewBinding<Unit, Unit, ItemOnBoarding3Binding>(
            { layoutInflater, root -> ItemOnBoarding3Binding.inflate(layoutInflater, root, false) },
            on = { _, _, position -> position == 2 },
        ) {
            binding.imageView.setWidth(imageWidth)
        }

    private fun createOnBoarding4AdapterDelegate(imageWidth: Int) =
        adapterDelegateViewBinding<Unit, Unit, ItemOnBoarding4Binding>(
            { layoutInflater, root -> ItemOnBoarding4Binding.inflate(layoutInflater, root, false) },
            on = { _, _, position -> position == 3 },
        ) {
            binding.imageView.setWidth(imageWidth)
        }

    private fun createOnBoarding5AdapterDelegate(imageWidth: Int) =
        adapterDelegateViewBinding<Unit, Unit, ItemOnBoarding5Binding>(
            { layoutInflater, root -> ItemOnBoarding5Binding.inflate(layoutInflater, root, false) },
            on = { _, _, position -> position == 4 },
        ) {
            // Below 440 dpi the last image is scaled to 0.7 of the shared width, so 864 px becomes
            // 605 px; at 440 dpi or more it keeps the full 864 px.
            binding.imageView.setWidth(
                (if (resources.displayMetrics.densityDpi < 440) 0.7 else 1.0)
                    .let { modifier -> (imageWidth * modifier).roundToInt() }
            )
        }
}
