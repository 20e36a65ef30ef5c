/*
 * Shows a vertical map of levels over a background image loaded with Glide, and sets every view
 * from a LevelsViewState collected from the view model. onViewCreated wires the views, insets and
 * adapter, then calls viewModel.onStart with the backstack and key. renderState applies only the
 * non-null fields of each state. When the background image loads, the view model gets the current
 * items; a later state can carry one level and a position, and that row is redrawn with a
 * transition. The key's animate flag is cleared once levels arrive and is read again in
 * onHiddenChanged.
 */
package ru.zalmevia.motivation.ui.levels

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zhuinden.simplestackextensions.fragments.KeyedFragment
import com.zhuinden.simplestackextensions.fragmentsktx.backstack
import dagger.hilt.android.AndroidEntryPoint
import dev.chrisbanes.insetter.applyInsetter
import ru.zalmevia.motivation.App
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.network.Level
import ru.zalmevia.motivation.data.network.LevelStatus
import ru.zalmevia.motivation.data.network.status
import ru.zalmevia.motivation.databinding.FragmentLevelsBinding
import ru.zalmevia.motivation.databinding.ItemLevelMapBinding
import ru.zalmevia.motivation.ui.core.collectLifeCycleFlow
import ru.zalmevia.motivation.ui.core.makeRound
import ru.zalmevia.motivation.ui.core.roundCorners
import ru.zalmevia.motivation.ui.core.navigation.setKey
import ru.zalmevia.motivation.ui.leveldetail.LevelDetailKey
import ru.zalmevia.motivation.ui.mentor.MentorDialog
import ru.zalmevia.motivation.yandexmetrica.AnalyticsEvent

@AndroidEntryPoint(KeyedFragment::class)
class LevelsFragment : Hilt_LevelsFragment(R.layout.fragment_levels) {

    private val viewModel: LevelsViewModel by viewModels()

    private val binding: FragmentLevelsBinding by viewBinding(FragmentLevelsBinding::bind)

    /**
     * Assigned in onViewCreated. renderState reads it whenever a state carries levels or a level
     * animation.
     */
    private lateinit var levelMapAdapter: ListDelegationAdapter<List<Level>>

    companion object {
        const val LEVEL_ANIMATION_MILLIS = 1000L
        const val LEVEL_ANIMATION_DELAY_MILLIS = 500L
        // Passed to notifyItemChanged and checked in bind. Full rebinds from notifyDataSetChanged
        // carry no payload, so their status changes appear at once, without a transition.
        const val ANIMATION_PAYLOAD = 1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once here and captured by the mentor click listener for its id.
        val key = getKey<LevelsKey>()
        collectLifeCycleFlow(viewModel.viewStateFlow) { renderState(it) }

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.primary_green)
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.onRefresh()
        }

        binding.viewBack.makeRound()
        binding.viewBack.applyInsetter {
            type(statusBars = true) {
                margin(top = true)
            }
        }
        binding.viewBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.imageViewMentor.makeRound()
        binding.imageViewMentor.applyInsetter {
            type(statusBars = true) {
                margin(top = true)
            }
        }
        // The lookup by tag stops repeated taps from stacking a second dialog. The analytics event
        // below is still sent on every tap, even when a dialog is already showing.
        binding.imageViewMentor.setOnClickListener {
            val fragmentManager = requireActivity().supportFragmentManager
            val existingDialog = fragmentManager.findFragmentByTag(MentorDialog.TAG)

            if (existingDialog == null) {
                MentorDialog.newInstance(key.id, viewModel.directionName ?: "")
                    .show(fragmentManager, MentorDialog.TAG)
            }
            App.instance.analyticsHelper.dispatchEvent(
                AnalyticsEvent.MENTOR_VIEW, hashMapOf("ментор" to (viewModel.directionName ?: ""))
            )
        }

        // The click handler logs the level's short description (empty string when null) and
        // navigates to LevelDetailKey with the level id. The position argument is ignored.
        levelMapAdapter = ListDelegationAdapter<List<Level>>(createLevelMapAdapterDelegate { item, _ ->
            App.instance.analyticsHelper.dispatchEvent(
                AnalyticsEvent.LEVEL_AVAILABLE,
                hashMapOf("имя" to (item.shortDescription ?: ""))
            )
            backstack.goTo(LevelDetailKey(item.id))
        })

        binding.recyclerView.applyInsetter {
            type(statusBars = true) {
                padding(top = true)
            }
        }

        binding.recyclerView.adapter = levelMapAdapter
        // With reverseLayout set to true, position 0 is drawn at the bottom, so the list of levels
        // builds upward from the bottom of the screen.
        binding.recyclerView.layoutManager = LinearLayoutManager(
            requireActivity(), RecyclerView.VERTICAL, true
        )
        binding.progressBar.applyInsetter {
            type(statusBars = true) {
                margin(top = true)
            }
        }

        // Called last, after the views and the adapter are fully set up.
        viewModel.onStart(backstack, key)
    }

    /**
     * The block runs once per view holder, and bind runs on every rebind. The click listener reads
     * item and adapterPosition at click time, so it always uses the row's current data.
     */
    private fun createLevelMapAdapterDelegate(
        onClick: (Level, Int) -> Unit
    ): AdapterDelegate<List<Level>> = adapterDelegateViewBinding<Level, Level, ItemLevelMapBinding>(
        { layoutInflater, root ->
            ItemLevelMapBinding.inflate(layoutInflater, root, false)
        }
    ) {
        binding.viewLevelContainer.roundCorners(20f)
        binding.viewLevelContainer.setOnClickListener {
            onClick(item, adapterPosition)
        }

        bind { payloads ->
            binding.textViewLevelTitle.text = item.name
            binding.textViewLevelSubtitle.text = item.shortDescription
            // The divider is hidden only for position 0, which sits at the bottom because the
            // layout is reversed.
            binding.imageViewLevelDivider.isVisible = adapterPosition != 0

            // Animate the status change only for updates carrying the animation payload
            if (payloads.firstOrNull { it is Int && it == ANIMATION_PAYLOAD } != null) {
                // beginDelayedTransition records the current layout before the when block changes
                // the icon and selection state, so those changes animate over
                // LEVEL_ANIMATION_MILLIS (1000 ms).
                TransitionManager.beginDelayedTransition(
                    binding.viewRoot, AutoTransition()
                        .setDuration(LEVEL_ANIMATION_MILLIS)
                )
            }

            // Every visible branch sets viewRoot visible again, so a recycled holder that was
            // hidden for an UNKNOWN item shows correctly when it is reused. CURRENT and
            // NOT_STARTED differ from PASSED only in the icon. NOT_PASSED rows are deselected and
            // ignore clicks.
            when (item.status) {
                LevelStatus.PASSED -> {
                    binding.viewRoot.isVisible = true
                    binding.viewLevelContainer.isClickable = true
                    binding.imageViewLevelIcon.setImageResource(R.drawable.ic_levels_completed)
                    binding.textViewLevelTitle.isSelected = true
                    binding.textViewLevelSubtitle.isSelected = true
                    binding.imageViewLevelDivider.isSelected = true
                }
                LevelStatus.CURRENT, LevelStatus.NOT_STARTED -> {
                    binding.viewRoot.isVisible = true
                    binding.viewLevelContainer.isClickable = true
                    binding.imageViewLevelIcon.setImageResource(R.drawable.ic_levels_current)
                    binding.textViewLevelTitle.isSelected = true
                    binding.textViewLevelSubtitle.isSelected = true
                    binding.imageViewLevelDivider.isSelected = true
                }
                LevelStatus.NOT_PASSED -> {
                    binding.viewRoot.isVisible = true
                    binding.viewLevelContainer.isClickable = false
                    binding.imageViewLevelIcon.setImageResource(R.drawable.ic_levelsl_locked)
                    binding.textViewLevelTitle.isSelected = false
                    binding.textViewLevelSubtitle.isSelected = false
                    binding.imageViewLevelDivider.isSelected = false
                }
                LevelStatus.UNKNOWN -> {
                    // The item stays in the adapter but takes up no space in the list.
                    binding.viewRoot.isGone = true
                }
            }
        }
    }

    /**
     * Each field is nullable, and null leaves its view unchanged. A state can therefore update
     * just some of the views.
     */
    private fun renderState(state: LevelsViewState) {
        state.loading?.let { binding.progressBar.isVisible = it }
        state.refreshing?.let {
            // The value is written only when it differs from the current one, so a repeated state
            // does not restart the spinner.
            if (binding.swipeRefreshLayout.isRefreshing != it) {
                binding.swipeRefreshLayout.isRefreshing = it
            }
        }
        state.refreshingEnabled?.let { binding.swipeRefreshLayout.isEnabled = it }
        state.content?.let {
            binding.recyclerView.isVisible = it
            binding.viewMentorWrapper.isVisible = it
        }
        state.levels?.let { directionResponse ->
            val key = getKey<LevelsKey>()
            // Clearing animate in the stored key makes later onHiddenChanged calls pass false to
            // the view model.
            setKey(key.copy(animate = false))

            levelMapAdapter.setItems(directionResponse.levels)
            // A full rebind with no payload, so no row animates here.
            levelMapAdapter.notifyDataSetChanged()
            // Both listener callbacks return false, so Glide still shows the image or the failure
            // in imageViewBackground as usual.
            Glide.with(this).load(directionResponse.imageMap)
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .addListener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The failure is reported to the view model; the callback itself makes no
                        // change to the views.
                        viewModel.onBackgroundError()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // Passes the list the adapter holds when the image is ready, or an empty
                        // list if no items were set.
                        viewModel.onBackgroundReady(levelMapAdapter.items.orEmpty())
                        return false
                    }
                }).into(binding.imageViewBackground)
        }
        state.mentorVisible?.let { binding.imageViewMentor.isVisible = it }
        // post defers the swap until the current render has finished. If the adapter has no items
        // yet, nothing changes. The position must be inside the list, or the assignment throws.
        // For example, position 2 in five levels replaces the third row and calls
        // notifyItemChanged(2, 1), which rebinds that row with the transition.
        state.levelAnimation?.let { (level, position) ->
            binding.recyclerView.post {
                val items = levelMapAdapter.items?.toMutableList() ?: return@post
                items[position] = level
                levelMapAdapter.setItems(items)
                levelMapAdapter.notifyItemChanged(position, ANIMATION_PAYLOAD)
            }
        }
        // Positions count from the bottom here, because the layout is reversed.
        state.levelsScrollPosition?.let {
            binding.recyclerView.scrollToPosition(it)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // This runs only when the fragment is shown again, not when it is hidden.
        if (!hidden) {
            // The key is read again because renderState may have replaced it with animate set to
            // false.
            val key = getKey<LevelsKey>()
            viewModel.onVisible(key.animate)
        }
    }

}
