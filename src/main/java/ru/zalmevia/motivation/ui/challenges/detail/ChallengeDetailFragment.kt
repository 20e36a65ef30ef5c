/*
 * Shows one challenge's detail screen, driven by ChallengeDetailViewModel: a state flow switches
 * between loading, content and a pull-to-retry error, while LiveData fills the title texts, the
 * start button and a horizontal carousel of task template cards. The card that snaps to the centre
 * sets the full-screen background image, and tapping a card fades between its main face and its
 * info face, with the choice kept in taskTemplateSelectedSet. The start button goes to the view
 * model, which may ask for the activity recognition permission; the permission result opens one of
 * two dialogs, and a signal from MainFlowController is passed back to the view model.
 * onViewCreated must build the adapter and register the observers before it calls
 * viewModel.onStart.
 */
package ru.zalmevia.motivation.ui.challenges.detail

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import ru.zalmevia.motivation.ui.core.navigation.setKey
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.animation.doOnEnd
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.zhuinden.simplestackextensions.fragments.KeyedFragment
import com.zhuinden.simplestackextensions.fragmentsktx.backstack
import dagger.hilt.android.AndroidEntryPoint
import dev.chrisbanes.insetter.applyInsetter
import kotlin.math.roundToInt
import ru.zalmevia.motivation.App
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.model.challenge.ChallengeTaskTemplate
import ru.zalmevia.motivation.databinding.FragmentChallengeDetailBinding
import ru.zalmevia.motivation.databinding.ItemChallengeDetailTaskTemplateBinding
import ru.zalmevia.motivation.ui.challenges.ChallengeWillBeginTomorrowDialog
import ru.zalmevia.motivation.ui.core.IntentHelper
import ru.zalmevia.motivation.ui.core.SnapOnScrollListener
import ru.zalmevia.motivation.ui.core.UiState
import ru.zalmevia.motivation.ui.core.collectLifeCycleFlow
import ru.zalmevia.motivation.ui.core.makeRound
import ru.zalmevia.motivation.ui.core.roundCorners
import ru.zalmevia.motivation.ui.core.setBackgroundGradient
import ru.zalmevia.motivation.ui.core.setHeight
import ru.zalmevia.motivation.ui.core.setWidth
import ru.zalmevia.motivation.ui.main.MainFlowController
import ru.zalmevia.motivation.ui.pedometer.ActiveStepCounterServiceDialog
import ru.zalmevia.motivation.ui.permission.GrantPermissionToContinueDialog
import ru.zalmevia.motivation.yandexmetrica.AnalyticsEvent

/**
 * In the Hilt form where the base class is named in the annotation, the generated
 * Hilt_ChallengeDetailFragment extends KeyedFragment, which gives this class getKey and backstack.
 */
@AndroidEntryPoint(KeyedFragment::class)
class ChallengeDetailFragment : Hilt_ChallengeDetailFragment() {

    companion object {
        /**
         * The flip animation is split into two halves of 250 ms each: a fade-out, then a fade-in.
         */
        private const val ITEM_ANIMATION_DURATION = 500L
        private const val ITEM_ANIMATION_DURATION_HALF = ITEM_ANIMATION_DURATION / 2
        /**
         * Passed as the payload of notifyItemChanged and compared by equality in bind, so a bind
         * can tell an animated flip from a full rebind.
         */
        private const val ITEM_ANIMATION_PAYLOAD = 111
        val TAG: String = ChallengeDetailFragment::class.java.simpleName

        /** For ChallengeDetailActivity: the fragment with its key set, as the backstack would set it. */
        fun newInstance(id: String) = ChallengeDetailFragment().apply { setKey(ChallengeDetailKey(id)) }
    }

    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that span throws on
     * the !! check.
     */
    private var _binding: FragmentChallengeDetailBinding? = null

    private val binding: FragmentChallengeDetailBinding
        get() = _binding!!

    /**
     * The lookup is deferred until first use in onViewCreated, once the fragment is attached and
     * backstack can be reached.
     */
    private val mainFlowController by lazy {
        backstack.lookupService<MainFlowController>(MainFlowController::class.java.name)
    }

    private val viewModel: ChallengeDetailViewModel by viewModels()

    /**
     * The last background URL that was loaded, reused as the thumbnail of the next load so the old
     * image stays visible until the new one crossfades in; it is null before the first snap.
     */
    private var previousBackgroundImage: String? = null

    /**
     * Holds the ids of cards that show their info face. It lives on the fragment and not in the
     * views, so recycled holders get the right face back in bind.
     */
    private val taskTemplateSelectedSet = hashSetOf<String>()

    private lateinit var taskTemplateAdapter: ListDelegationAdapter<List<ChallengeTaskTemplate>>

    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the fragment reaches STARTED.
     */
    private val pedometerPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                with(requireActivity().supportFragmentManager) {
                    val tag = ActiveStepCounterServiceDialog.TAG
                    // The lookup by tag stops a second copy of the dialog when the result arrives
                    // again, for example after a restore.
                    if (findFragmentByTag(tag) == null) {
                        ActiveStepCounterServiceDialog.newInstance(true).show(this, tag)
                    }
                }
            } else {
                with(requireActivity().supportFragmentManager) {
                    val tag = GrantPermissionToContinueDialog.TAG
                    if (findFragmentByTag(tag) == null) {
                        val message = resources.getString(R.string.challenge_detail_grant_permission_to_continue)
                        GrantPermissionToContinueDialog.newInstance(message) {
                            IntentHelper.openAppSettings(requireActivity())
                        }.show(this, tag)
                    }
                }
            }
        }

    private lateinit var snapHelper: SnapHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentChallengeDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Suppress("MagicNumber")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog that the system restored after a rotation gets its callback again.
        (requireActivity().supportFragmentManager
            .findFragmentByTag(GrantPermissionToContinueDialog.TAG) as? GrantPermissionToContinueDialog)
            ?.onAction = { IntentHelper.openAppSettings(requireActivity()) }

        // Refreshing is turned off at once because progressBar shows loading; swipe refresh is
        // enabled only in the Error state, as set in bindViewModel.
        binding.swipeRefreshLayout.run {
            setColorSchemeResources(R.color.primary_green)
            setOnRefreshListener {
                isRefreshing = false
                viewModel.onRefresh()
            }
        }

        // Pads the scroll content top and bottom by the status and navigation bar insets so the
        // content stays clear of the system bars.
        binding.scrollViewContent.applyInsetter {
            type(navigationBars = true, statusBars = true) {
                padding(top = true, bottom = true)
            }
        }

        binding.imageViewBack.makeRound()

        binding.viewBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.buttonStart.setOnClickListener {
            viewModel.onStartClick()
        }

        // Example: with a width of 1080 px at density 3, the padding is 48 px per side and the
        // peek space is 90 px per side, so the width is 1080 - 96 - 180 = 804 px and the height is
        // 804 × 1.16 ≈ 933 px.
        val (taskItemWidth, taskItemHeight) = calculateTasksItemSize()

        taskTemplateAdapter = ListDelegationAdapter(taskTemplateAdapterDelegate(taskItemWidth))

        binding.recyclerView.run {
            // The row is exactly one card tall.
            setHeight(taskItemHeight)
            layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
            adapter = taskTemplateAdapter
        }

        // The snap helper settles the card closest to the centre, and SnapOnScrollListener reports
        // the position it snaps to.
        snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(binding.recyclerView)

        binding.recyclerView.addOnScrollListener(
            SnapOnScrollListener(
                snapHelper = snapHelper,
                behavior = SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL
            ) { position ->
                taskTemplateAdapter.items?.getOrNull(position)?.let { candidate ->
                    Glide.with(this)
                        .load(candidate.backgroundImage)
                        .thumbnail(Glide.with(this).load(previousBackgroundImage).centerCrop())
                        .centerCrop()
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(binding.imageViewBackground)

                    previousBackgroundImage = candidate.backgroundImage
                }

                // A snap to the first card is not reported as a swipe.
                if (position != 0) {
                    App.instance.analyticsHelper.dispatchEvent(AnalyticsEvent.CHALLENGE_TASK_SWIPE)
                }
            }
        )

        // The observers and the adapter must exist before onStart, because the data observer
        // writes into the lateinit taskTemplateAdapter.
        bindViewModel()

        viewModel.onStart(backstack, getKey<ChallengeDetailKey>(), mainFlowController)
    }

    @Suppress("MagicNumber")
    private fun calculateTasksItemSize(): Pair<Int, Int> {
        val metrics = resources.displayMetrics

        val screenHorizontalPadding = metrics.density * 16f
        val itemHorizontalVisibleSpace = metrics.density * 30f

        val visibleScreenWidth = metrics.widthPixels - screenHorizontalPadding * 2 - itemHorizontalVisibleSpace * 2

        val width = visibleScreenWidth.roundToInt()
        val height = (visibleScreenWidth * 1.16f).roundToInt()

        return width to height
    }

    private fun bindViewModel() {
        // Progress shows only while Loading, the content only on Success, and the Error state
        // leaves both hidden except for swipe-to-refresh.
        collectLifeCycleFlow(viewModel.state) { state ->
            binding.progressBar.visibility = if (state == UiState.Loading) {
                View.VISIBLE
            } else {
                View.GONE
            }

            binding.viewContent.visibility = if (state != UiState.Success) {
                View.GONE
            } else {
                View.VISIBLE
            }

            binding.swipeRefreshLayout.isEnabled = state == UiState.Error
        }

        // Equal consecutive models are skipped. notifyDataSetChanged rebinds every card without
        // payloads, so each card redraws its static face with both alphas reset.
        viewModel.dataLiveData.distinctUntilChanged()
            .observe(viewLifecycleOwner) { model ->
                binding.textViewTitle.text = model.title

                binding.textViewSubtitle.text = model.subtitle

                binding.textViewDescription.text = model.description

                taskTemplateAdapter.setItems(model.taskTemplates)

                taskTemplateAdapter.notifyDataSetChanged()
            }

        viewModel.startChallengeVisibleLiveData.distinctUntilChanged().observe(viewLifecycleOwner) { visible ->
            binding.buttonStart.visibility = if (visible) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        }

        viewModel.requestPermissionsLiveData.observe(viewLifecycleOwner) {
            // ACTIVITY_RECOGNITION is a runtime permission only from API 29, so on older versions
            // this event is ignored here and no request is made.
            if (Build.VERSION.SDK_INT < 29) {
                return@observe
            }

            pedometerPermission.launch(Manifest.permission.ACTIVITY_RECOGNITION)
        }

        collectLifeCycleFlow(viewModel.showChallengeWillBeginTomorrow) {
            with(requireActivity().supportFragmentManager) {
                val tag = ChallengeWillBeginTomorrowDialog.TAG
                // The tag check stops a second copy of the dialog when the flow emits again.
                if (findFragmentByTag(tag) == null) {
                    ChallengeWillBeginTomorrowDialog.newInstance().show(this, tag)
                }
            }
        }

        // A signal from MainFlowController's startChallengeFromStepServiceDialog is forwarded as
        // onPedometerPermissionsGranted.
        collectLifeCycleFlow(mainFlowController.startChallengeFromStepServiceDialog) {
            viewModel.onPedometerPermissionsGranted()
        }
    }

    /**
     * The setup block runs once per view holder, so the listeners read item and
     * bindingAdapterPosition when clicked, and they act on whatever card is bound at that moment.
     */
    private fun taskTemplateAdapterDelegate(width: Int): AdapterDelegate<List<ChallengeTaskTemplate>> =
        adapterDelegateViewBinding<ChallengeTaskTemplate, ChallengeTaskTemplate, ItemChallengeDetailTaskTemplateBinding>(
            { layoutInflater, parent ->
                ItemChallengeDetailTaskTemplateBinding.inflate(layoutInflater, parent, false)
            }
        ) {
            binding.viewRoot.roundCorners(radius = 20f)
            binding.viewRoot.setWidth(width)

            // Adding the id and notifying with the payload makes bind take the animated path from
            // the main face to the info face; the listener on viewInfoContent below does the
            // reverse.
            binding.viewMain.setOnClickListener {
                taskTemplateSelectedSet.add(item.id)
                taskTemplateAdapter.notifyItemChanged(bindingAdapterPosition, ITEM_ANIMATION_PAYLOAD)

                App.instance.analyticsHelper.dispatchEvent(AnalyticsEvent.CHALLENGE_TASK_DETAIL)
            }

            binding.viewInfoContent.setOnClickListener {
                taskTemplateSelectedSet.remove(item.id)
                taskTemplateAdapter.notifyItemChanged(bindingAdapterPosition, ITEM_ANIMATION_PAYLOAD)
            }

            binding.viewInfo.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                App.instance.analyticsHelper.dispatchEvent(AnalyticsEvent.CHALLENGE_TASK_DETAIL_SCROLL)
            })

            // Payloads are empty on full binds and contain ITEM_ANIMATION_PAYLOAD after a tap.
            bind { payloads ->
                val isTaskSelected = taskTemplateSelectedSet.contains(item.id)

                val isAnimated = payloads
                    .firstOrNull { it == ITEM_ANIMATION_PAYLOAD }
                    ?.let { true }
                    ?: false

                // The animated path returns early and skips the data fill, because the holder
                // already shows this item and only its face changes.
                if (isAnimated) {
                    if (isTaskSelected) {
                        changeVisibilitySmoothly(
                            hideView = binding.viewMain,
                            showView = binding.viewInfo
                        )
                    } else {
                        changeVisibilitySmoothly(
                            hideView = binding.viewInfo,
                            showView = binding.viewMain
                        )
                    }
                    return@bind
                }

                // A finished flip leaves the hidden face at alpha 0, so a recycled holder resets
                // both alphas before it picks a face by visibility.
                binding.viewMain.alpha = 1f
                binding.viewInfo.alpha = 1f

                if (isTaskSelected) {
                    binding.viewMain.visibility = View.GONE
                    binding.viewInfo.visibility = View.VISIBLE
                } else {
                    binding.viewMain.visibility = View.VISIBLE
                    binding.viewInfo.visibility = View.GONE
                }

                binding.viewRoot.setBackgroundGradient(
                    colors = intArrayOf(item.gradientTop, item.gradientBottom),
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM
                )

                binding.imageViewMainBorder.visibility = if (item.completed) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                binding.imageViewMainCompleted.visibility = if (item.completed) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                // Glide.with(itemView) ties the request to the view, and loading into the same
                // ImageView replaces the earlier request of a recycled holder.
                Glide.with(itemView)
                    .load(item.image)
                    .centerCrop()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.imageViewMainBackground)

                binding.textViewMainTitle.text = item.title

                binding.textViewMainDuration.text = item.period

                binding.textViewInfoTitle.text = item.title

                binding.textViewInfoDuration.text = item.period

                binding.textViewInfoDescription.text = item.description
            }
        }

    /**
     * Plays two fades in sequence: hideView goes from alpha 1 to 0, then at its end it becomes
     * GONE and showView is set to alpha 0 before it is made VISIBLE, so it does not flash at full
     * opacity before fading from 0 to 1.
     */
    private fun changeVisibilitySmoothly(hideView: View, showView: View) {
        AnimatorSet().apply {
            playSequentially(
                ObjectAnimator
                    .ofFloat(hideView, View.ALPHA, 1f, 0f).setDuration(ITEM_ANIMATION_DURATION_HALF)
                    .apply {
                        doOnEnd {
                            hideView.visibility = View.GONE
                            showView.alpha = 0f
                            showView.visibility = View.VISIBLE
                        }
                    },
                ObjectAnimator
                    .ofFloat(showView, View.ALPHA, 0f, 1f).setDuration(ITEM_ANIMATION_DURATION_HALF)
            )
            start()
        }
    }

    @Suppress("MagicNumber")
    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy while the fragment instance may live on in the backstack.
        _binding = null
    }
}
