/*
 * Shows a full-screen dialog that steps through four fixed onboarding pages in a ViewPager2. The
 * adapter holds four Unit placeholders, so each page's layout is chosen by position alone, one
 * delegate per index. A page-change callback reports the selected page to the view model and shows
 * or hides the back and next controls. The view model's background drawable LiveData then drives
 * the backdrop image. View references live only between onCreateView and onDestroyView.
 */
package ru.zalmevia.motivation.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.databinding.DialogOnBoardingBinding
import ru.zalmevia.motivation.databinding.ItemOnBoarding1Binding
import ru.zalmevia.motivation.databinding.ItemOnBoarding2Binding
import ru.zalmevia.motivation.databinding.ItemOnBoarding3Binding
import ru.zalmevia.motivation.databinding.ItemOnBoarding4Binding
import ru.zalmevia.motivation.ui.core.makeRound
import ru.zalmevia.motivation.ui.core.roundCorners
import ru.zalmevia.motivation.ui.core.setWidth

@AndroidEntryPoint(DialogFragment::class)
class OnBoardingDialog : Hilt_OnBoardingDialog() {

    private val viewModel: OnBoardingViewModel by viewModels()

    private var _binding: DialogOnBoardingBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    /**
     * Set in onViewCreated; its items carry no data, so the delegates below decide every view type
     * by adapter position.
     */
    private lateinit var pagerAdapter: ListDelegationAdapter<List<Unit>>

    //
    // LIFECYCLE
    //

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogOnBoardingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A tap on the root background view closes the dialog.
        binding.viewRootBackground.setOnClickListener {
            dismiss()
        }

        binding.viewContainer.roundCorners(16f)
        binding.imageViewBack.makeRound()
        binding.viewBack.setOnClickListener {
            // The callback below hides the back view on page 0, so this normally runs only from
            // page 1 onward.
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1, true)
        }
        binding.imageViewClose.makeRound()
        binding.viewClose.setOnClickListener {
            dismiss()
        }
        binding.fabNext.setOnClickListener {
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
        }

        val displayMetrics = resources.displayMetrics
        // Image width is 80% of the screen width, rounded; a 1080 px wide screen gives 864 px.
        val pageSize = (displayMetrics.widthPixels * 0.80f).roundToInt()
        pagerAdapter = ListDelegationAdapter(
            createOnBoarding1AdapterDelegate(pageSize),
            createOnBoarding2AdapterDelegate(pageSize),
            createOnBoarding3AdapterDelegate(pageSize),
            createOnBoarding4AdapterDelegate(pageSize)
        )
        // Exactly four items, matching the delegate positions 0 to 3 and the last-page check in
        // the callback.
        pagerAdapter.setItems(Array(4){ Unit}.toList())
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewModel.onPageChanged(position)
                // Back is hidden on the first page and next on the last; index 3 is the last of
                // the four items.
                binding.viewBack.isVisible = position != 0
                binding.fabNext.isVisible = position != 3
            }
        })
        (binding.viewPager.getChildAt(0) as? RecyclerView)?.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        binding.scrollingPagerIndicator.attachToPager(binding.viewPager)

        // distinctUntilChanged skips setting the image again when the view model re-emits an equal
        // drawable.
        viewModel.backgroundDrawableLiveData.distinctUntilChanged()
            .observe(viewLifecycleOwner){ binding.imageViewBackground.setImageDrawable(it) }
    }

    /**
     * Matches only position 0 and sizes that page's image to the width computed in onViewCreated;
     * the next three delegates do the same for positions 1, 2 and 3.
     */
    private fun createOnBoarding1AdapterDelegate(imageSize: Int) = adapterDelegateViewBinding<Unit,Unit,ItemOnBoarding1Binding>(
        { inflater, parent -> ItemOnBoarding1Binding.inflate(inflater, parent, false) },
        { _, _, pos -> pos == 0 },
        block = {
            binding.imageView.setWidth(imageSize)
        }
    )

    private fun createOnBoarding2AdapterDelegate(imageSize: Int) = adapterDelegateViewBinding<Unit,Unit,ItemOnBoarding2Binding>(
        { inflater, parent -> ItemOnBoarding2Binding.inflate(inflater, parent, false) },
        { _, _, pos -> pos == 1 },
        block = {
            binding.imageView.setWidth(imageSize)
        }
    )

    private fun createOnBoarding3AdapterDelegate(imageSize: Int) = adapterDelegateViewBinding<Unit,Unit,ItemOnBoarding3Binding>(
        { inflater, parent -> ItemOnBoarding3Binding.inflate(inflater, parent, false) },
        { _, _, pos -> pos == 2 },
        block = {
            binding.imageView.setWidth(imageSize)
        }
    )

    private fun createOnBoarding4AdapterDelegate(imageSize: Int) = adapterDelegateViewBinding<Unit,Unit,ItemOnBoarding4Binding>(
        { inflater, parent -> ItemOnBoarding4Binding.inflate(inflater, parent, false) },
        { _, _, pos -> pos == 3 },
        block = {
            binding.imageView.setWidth(imageSize)
        }
    )

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here releases the views once they are destroyed, while the fragment
        // instance itself may live on.
        _binding = null
    }

    override fun getTheme(): Int {
        // Every instance uses the FullScreenDialog style instead of the default dialog theme.
        return R.style.FullScreenDialog
    }

    //
    // COMPANION
    //

    companion object {
        /**
         * The class's simple name, available as a fixed tag when showing the dialog.
         */
        val TAG: String = OnBoardingDialog::class.java.simpleName

        fun newInstance(): OnBoardingDialog {
            return OnBoardingDialog()
        }
    }

}
