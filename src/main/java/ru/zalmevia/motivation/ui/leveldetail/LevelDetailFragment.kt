/*
 * Shows one level's detail screen: a title, subtitle and description, a horizontally snapping
 * carousel of task template cards, and a start button, all fed by LiveData from
 * LevelDetailViewModel. onViewCreated sets up the views and the carousel, subscribes in
 * bindViewModel, and only then calls viewModel.onStart with the backstack, the screen key and the
 * main flow controller. When the carousel settles on a card, a debounced coroutine swaps the
 * full-screen background through Glide. Tapping a card flips it between a main face and an info
 * face, with the flipped ids kept in the fragment rather than in the view holders. An activity
 * recognition permission request, triggered by the view model, leads to one of two dialogs
 * depending on the result.
 */
package ru.zalmevia.motivation.ui.leveldetail

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import ru.zalmevia.motivation.ui.core.navigation.setKey
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.animation.doOnEnd
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zhuinden.simplestackextensions.fragments.KeyedFragment
import com.zhuinden.simplestackextensions.fragmentsktx.backstack
import dagger.hilt.android.AndroidEntryPoint
import dev.chrisbanes.insetter.applyInsetter
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.zalmevia.motivation.App
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.model.leveldetail.TaskTemplate
import ru.zalmevia.motivation.data.network.TaskType
import ru.zalmevia.motivation.databinding.FragmentLevelDetailBinding
import ru.zalmevia.motivation.databinding.ItemLevelDetailTaskTemplateBinding
import ru.zalmevia.motivation.ui.core.IntentHelper
import ru.zalmevia.motivation.ui.core.SnapOnScrollListener
import ru.zalmevia.motivation.ui.core.makeRound
import ru.zalmevia.motivation.ui.core.roundCorners
import ru.zalmevia.motivation.ui.core.setBackgroundGradient
import ru.zalmevia.motivation.ui.core.setHeight
import ru.zalmevia.motivation.ui.core.setWidth
import ru.zalmevia.motivation.ui.main.MainFlowController
import ru.zalmevia.motivation.ui.pedometer.ActiveStepCounterServiceDialog
import ru.zalmevia.motivation.ui.permission.GrantPermissionToContinueDialog
import ru.zalmevia.motivation.yandexmetrica.AnalyticsEvent

@AndroidEntryPoint(KeyedFragment::class)
class LevelDetailFragment:
    Hilt_LevelDetailFragment()
{

    /**
     * Looked up by class name among the backstack's services on first use, which is in
     * onViewCreated, and then cast; the cast throws if that name maps to a service of another
     * type.
     */
    private val mainFlowController: MainFlowController
            by lazy {        backstack.lookupService(MainFlowController::class.java.name) as MainFlowController }

    private val viewModel: LevelDetailViewModel by viewModels()

    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the fragment is started. A grant informs the view model and offers the step counter
     * dialog; a denial offers a dialog that leads to the app settings.
     */
    private val pedometerPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
        if(isGranted) {
            viewModel.onPedometerPermissionsGranted()

            requireActivity().supportFragmentManager.apply {
                // The tag check keeps a second copy of the dialog from stacking on one that is
                // already shown.
                if(findFragmentByTag(ActiveStepCounterServiceDialog.TAG) == null) {
                    ActiveStepCounterServiceDialog.newInstance().show(this, ActiveStepCounterServiceDialog.TAG)
                }
            }
        }
        else {
            requireActivity().supportFragmentManager.apply {
                if(findFragmentByTag(GrantPermissionToContinueDialog.TAG) == null) {

                    val title =
                        resources.getString(R.string.level_detail_grant_permission_to_continue)

                    // This callback is not restored with the dialog after a configuration change,
                    // which is why onViewCreated sets it again.
                    GrantPermissionToContinueDialog.newInstance(title) {
                        IntentHelper.openAppSettings(requireActivity())
                    }.show(this, GrantPermissionToContinueDialog.TAG)
                }
            }
        }
    }

    private var _binding: FragmentLevelDetailBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because the backing field is null.
     */
    private val binding get() = _binding!!

    private lateinit var snapHelper: SnapHelper
    /**
     * Holds the pending background load, so each new snap can cancel the one before it.
     */
    private var loadBackgroundJob: Job? = null
    /**
     * Image of the last background requested; it is loaded as the thumbnail of the next request so
     * the old picture stays on screen while the new one loads.
     */
    private var previousBackgroundImage: String? = null

    /**
     * Ids of cards showing their info face. Kept outside the holders so a recycled holder is
     * rebound with the right face; onDestroyView does not clear it.
     */
    private val taskTemplateSelectedSet = hashSetOf<String>()
    private lateinit var taskTemplateAdapter: ListDelegationAdapter<List<TaskTemplate>>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLevelDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.scrollViewContent.applyInsetter {
            type(navigationBars = true, statusBars = true) {
                padding(top = true, bottom = true)
            }
        }

        binding.imageViewBack.makeRound()

        binding.viewBack.setOnClickListener { requireActivity().onBackPressed() }
        binding.buttonStart.setOnClickListener { viewModel.onStartClick() }
        // A dialog that the system restored after a rotation gets its callback again.
        (requireActivity().supportFragmentManager
            .findFragmentByTag(GrantPermissionToContinueDialog.TAG) as? GrantPermissionToContinueDialog)
            ?.onAction = { IntentHelper.openAppSettings(requireActivity()) }

        // Computed from the current display metrics each time the view is created, so a rotation
        // produces new sizes.
        val (itemWidth, itemHeight) = calculateTasksItemSize()

        taskTemplateAdapter = ListDelegationAdapter(taskTemplateAdapterDelegate(itemWidth))

        // The list height is fixed to the card height worked out above.
        binding.recyclerView.setHeight(itemHeight)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = taskTemplateAdapter

        snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(binding.recyclerView)

        binding.recyclerView.addOnScrollListener(SnapOnScrollListener(snapHelper, SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL) { position ->

            loadBackgroundJob?.cancel()
            // Uses the fragment's lifecycleScope, not the view's, so onDestroyView must cancel
            // this job before the binding is cleared.
            loadBackgroundJob = lifecycleScope.launch {
                // Works as a debounce: a fast swipe across several cards cancels each job during
                // this wait, and only the last position reaches Glide.
                delay(300)

                // getOrNull yields nothing when items are not set yet or the position is out of
                // range, and then no image is loaded.
                taskTemplateAdapter.items?.getOrNull(position)?.let { taskTemplate ->
                    Glide.with(this@LevelDetailFragment)
                        .load(taskTemplate.backgroundImage)
                        .thumbnail(
                            Glide.with(this@LevelDetailFragment)
                                .load(previousBackgroundImage)
                                .centerCrop())
                        .centerCrop()
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(binding.imageViewBackground)
                    // Stored after the request is built, so the next request uses this image as
                    // its thumbnail.
                    previousBackgroundImage = taskTemplate.backgroundImage
                }

                // No swipe event is sent when the carousel settles on the first card.
                if(position != 0)
                    App.instance.analyticsHelper.dispatchEvent(AnalyticsEvent.CHALLENGE_TASK_SWIPE)
            }   })

        bindViewModel()

        // The key is the one placed by setKey, either by the backstack or by newInstance.
        val key = getKey<LevelDetailKey>()
        viewModel.onStart(backstack, key, mainFlowController)
    }

    /**
     * Width example: widthPixels 1080 at density 3 gives 1080 − 96 − 180 = 804 px, and the height
     * is 804 × 1.16 = 932.64, rounded to 933.
     */
    private fun calculateTasksItemSize(): Pair<Int, Int> {

        val displayMetrics = resources.displayMetrics

        // Full width
        // - horizontal scroll view paddings
        // - recycler view item's paddings
        val itemWidth = displayMetrics.widthPixels
            .minus(displayMetrics.density * 16 * 2)
            .minus(displayMetrics.density * 30 * 2)

        // Keeps every card at a fixed 1 : 1.16 width-to-height ratio.
        val itemHeight = itemWidth.times(1.16f)

        return itemWidth.roundToInt() to itemHeight.roundToInt()
    }

    private fun bindViewModel() {

        // distinctUntilChanged drops repeated equal values, so the observers below react only to
        // real changes.
        viewModel.loadingLiveData
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { isLoading ->
                binding.progressBar.isVisible = isLoading
            }

        viewModel.contentLiveData
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { isContent ->
                binding.viewContent.isVisible = isContent
            }

        // An equal detail object is filtered out, so the adapter items are not replaced by an
        // equal list.
        viewModel.dataLiveData
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { detail ->
                binding.textViewTitle.text = detail.title
                binding.textViewSubtitle.text = detail.subtitle
                binding.textViewDescription.text = detail.description

                taskTemplateAdapter.setItems(detail.taskTemplates)
            }

        // isInvisible keeps the button's space in the layout, so the content does not shift when
        // the button appears.
        viewModel.startLevelVisibleLiveData
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { isVisible ->
                binding.buttonStart.isInvisible = !isVisible
            }

        // Not made distinct: every emission launches a new request.
        viewModel.requestPermissionsLiveData.observe(viewLifecycleOwner) {
            // Below Android Q, ACTIVITY_RECOGNITION is not a runtime permission, so nothing is
            // launched and the result callback never runs.
            if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q)
                return@observe

            pedometerPermission.launch(Manifest.permission.ACTIVITY_RECOGNITION)
        }
    }

    /**
     * The width is captured once, so every card gets the same width; the on check accepts every
     * item of the list.
     */
    private fun taskTemplateAdapterDelegate(
        itemWidth: Int
    ): AdapterDelegate<List<TaskTemplate>> = adapterDelegateViewBinding<TaskTemplate, TaskTemplate, ItemLevelDetailTaskTemplateBinding>(
        viewBinding = { layoutInflater: LayoutInflater, parent: ViewGroup ->
            ItemLevelDetailTaskTemplateBinding.inflate(layoutInflater, parent, false)
        },
        on = { item, _, _ -> item is TaskTemplate },
        block = {

            binding.viewRoot.roundCorners(radius = 20f)
            binding.viewRoot.setWidth(itemWidth)

            binding.viewMain.setOnClickListener {
                // Notifying with the payload makes bind run with it, so the card animates rather
                // than fully rebinding.
                taskTemplateSelectedSet.add(item.id)
                taskTemplateAdapter.notifyItemChanged(bindingAdapterPosition, ITEM_ANIMATION_PAYLOAD)
            }

            binding.viewInfoContent.setOnClickListener {
                taskTemplateSelectedSet.remove(item.id)
                taskTemplateAdapter.notifyItemChanged(bindingAdapterPosition, ITEM_ANIMATION_PAYLOAD)
            }

            bind { payloads ->

                val isInfoVisible = taskTemplateSelectedSet.contains(item.id)
                // RecyclerView can merge several payloads into one list, so any match counts.
                val isAnimate     = payloads.firstOrNull { it == ITEM_ANIMATION_PAYLOAD } != null

                // The animated path only fades between the two faces; text, images and gradient
                // stay as the last full bind left them.
                if(isAnimate) {
                    if(isInfoVisible) {
                        changeVisibilitySmoothly(binding.viewMain, binding.viewInfo)
                    }
                    else {
                        changeVisibilitySmoothly(binding.viewInfo, binding.viewMain)
                    }
                }
                else {
                    // Alpha is reset because a recycled holder may still have the alpha left by an
                    // earlier fade.
                    binding.viewMain.isVisible = !isInfoVisible
                    binding.viewMain.alpha     = 1.0f

                    binding.viewInfo.isVisible = isInfoVisible
                    binding.viewInfo.alpha     = 1.0f

                    with(binding.viewRoot) {
                        setBackgroundGradient(
                            intArrayOf(item.gradientTop, item.gradientBottom),
                            GradientDrawable.Orientation.TOP_BOTTOM)
                    }

                    Glide.with(itemView)
                        .load(item.image)
                        .centerCrop()
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(binding.imageViewMain)

                    // The headphones icon is shown only for audio tasks.
                    binding.ivHeadphones.isVisible = item.type == TaskType.AUDIO

                    binding.textViewMainTitle.text  = item.title
                    binding.textViewMainDuration.setText(item.period)

                    binding.textViewInfoTitle.text       = item.title
                    binding.textViewInfoDuration.setText(item.period)
                    binding.textViewInfoDescription.text = item.description
                }
            }
        })

    /**
     * Fades hideView out over 250 ms and then fades showView in over 250 ms, 500 ms in all. The
     * end listener of the first animator hides hideView and makes showView visible at zero alpha,
     * so the fade-in starts from transparent.
     */
    private fun changeVisibilitySmoothly(hideView: View, showView: View) {

        ObjectAnimator.ofFloat(hideView, View.ALPHA, 1.0f, 0.0f)
            .setDuration(ITEM_ANIMATION_DURATION_HALF)
            .also {
                it.doOnEnd {
                    hideView.visibility = View.GONE
                    showView.alpha      = 0.0f
                    showView.visibility = View.VISIBLE
                }
            }.also { animatorHide ->
                ObjectAnimator.ofFloat(showView, View.ALPHA, 0.0f, 1.0f)
                    .setDuration(ITEM_ANIMATION_DURATION_HALF)
                    .also { animatorShow ->
                        AnimatorSet().also {
                            it.playSequentially(animatorHide, animatorShow)
                            it.start()
                        }
                    }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this cancel, a pending job could reach binding after it is set to null and
        // throw.
        loadBackgroundJob?.cancel()
        _binding = null
    }

    companion object {

        /**
         * The fragment's simple class name.
         */
        val TAG: String = LevelDetailFragment::class.java.simpleName

        /** For LevelDetailActivity: the fragment with its key set, as the backstack would set it. */
        fun newInstance(id: String) = LevelDetailFragment().apply { setKey(LevelDetailKey(id)) }

        private const val ITEM_ANIMATION_DURATION       = 500L
        /**
         * Each half of the card flip lasts 250 ms.
         */
        private const val ITEM_ANIMATION_DURATION_HALF  = ITEM_ANIMATION_DURATION.div(2)
        /**
         * Only compared for equality against incoming payloads, to tell a flip from a full bind.
         */
        private const val ITEM_ANIMATION_PAYLOAD        = 111
    }
}
