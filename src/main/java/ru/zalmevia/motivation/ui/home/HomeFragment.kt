/*
 * Builds the home screen: a calendar strip, a pedometer card, a direction progress bar, a
 * horizontal banner carousel, a commerce banner block and five collapsible task lists (level
 * tasks, challenges, games, marathons and custom tasks). onCreateView inflates the binding and the
 * Compose banners. onViewCreated then sets up the views, the adapters and the observers in that
 * order, reattaches callbacks to restored dialogs and calls viewModel.onStart. HomeViewModel holds
 * the screen state; the fragment turns its LiveData and flows into view changes, dialogs and
 * Simple-Stack navigation. User actions go back to the view model or to MainFlowController, and
 * onDestroyView clears the binding, pending handler callbacks and the progress dialog.
 */
package ru.zalmevia.motivation.ui.home

import android.Manifest
import android.animation.AnimatorSet
import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.zhuinden.simplestack.History
import com.zhuinden.simplestackextensions.fragmentsktx.backstack
import dagger.hilt.android.AndroidEntryPoint
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import kotlin.math.roundToInt
import ru.zalmevia.motivation.App
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.datasource.AnalyticsDataSource
import ru.zalmevia.motivation.data.model.banner.Banner
import ru.zalmevia.motivation.data.model.banner.BannerType
import ru.zalmevia.motivation.data.model.task.Task
import ru.zalmevia.motivation.data.network.TaskType
import ru.zalmevia.motivation.databinding.FragmentHomeBinding
import ru.zalmevia.motivation.ui.AppLifecycleController
import ru.zalmevia.motivation.ui.LifecycleEvent
import ru.zalmevia.motivation.ui.advice.AdviceDialog
import ru.zalmevia.motivation.ui.challenges.detail.ChallengeDetailKey
import ru.zalmevia.motivation.ui.challenges.list.ChallengeListKey
import ru.zalmevia.motivation.ui.core.AppNotificationView
import ru.zalmevia.motivation.ui.core.AppProgressDialog
import ru.zalmevia.motivation.ui.core.AppbarLayoutManager
import ru.zalmevia.motivation.ui.core.collectLifeCycleFlow
import ru.zalmevia.motivation.ui.core.makeRound
import ru.zalmevia.motivation.ui.core.navigation.FragmentStackHost
import ru.zalmevia.motivation.ui.core.roundCorners
import ru.zalmevia.motivation.ui.core.setMargins
import ru.zalmevia.motivation.ui.createtask.CreateTaskFragment
import ru.zalmevia.motivation.ui.directions.DirectionsKey
import ru.zalmevia.motivation.ui.levels.LevelsKey
import ru.zalmevia.motivation.ui.main.MainFlowController
import ru.zalmevia.motivation.ui.main.NavigationStack
import ru.zalmevia.motivation.ui.musicplayer.MusicPlayerDialogFragment
import ru.zalmevia.motivation.ui.musicplayer.MusicPlayerKey
import ru.zalmevia.motivation.ui.onboarding.OnBoardingDialog
import ru.zalmevia.motivation.ui.pedometer.ActiveStepCounterServiceDialog
import ru.zalmevia.motivation.ui.pedometer.goalchange.PedometerGoalChangeDialog
import ru.zalmevia.motivation.ui.pedometer.permission.PedometerPermissionDialog
import ru.zalmevia.motivation.ui.pedometer.statistics.PedometerStatisticsKey
import ru.zalmevia.motivation.ui.profile.CommerceBanners
import ru.zalmevia.motivation.ui.profile.ProfileKey
import ru.zalmevia.motivation.ui.promocodedetail.PromoCodeDetailDialog
import ru.zalmevia.motivation.ui.rate.RateDialog
import ru.zalmevia.motivation.ui.task.detail.TaskInfoDialogFragment
import ru.zalmevia.motivation.ui.task.pedometerdetail.TaskPedometerDetailDialog
import ru.zalmevia.motivation.ui.test.TestDialog
import ru.zalmevia.motivation.yandexmetrica.AnalyticsEvent
import timber.log.Timber

@AndroidEntryPoint(Fragment::class)
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Backing field for the view binding. It is set in onCreateView and reset to null in
     * onDestroyView, so it is non-null only while the fragment has a view.
     */
    private var _binding: FragmentHomeBinding? = null
    /**
     * Throws a NullPointerException if read outside the view lifecycle, for example from a late
     * callback. It is internal so the action objects that receive this fragment can reach the
     * views.
     */
    internal val binding get() = _binding!!

    /**
     * Decides whether the rate dialog may appear and records that the first level was completed.
     * Both happen in observeEvents.
     */
    @Inject
    lateinit var analyticsDataSource: AnalyticsDataSource
    /**
     * Each of the five task adapters comes from initializeTaskAdapter in prepareRecyclerViews, so
     * none of them may be touched before onViewCreated has run that method.
     */
    private lateinit var rvTasksAdapter: AsyncListDifferDelegationAdapter<Task>
    private lateinit var rvChallengesAdapter: AsyncListDifferDelegationAdapter<Task>
    private lateinit var rvGamesAdapter: AsyncListDifferDelegationAdapter<Task>
    private lateinit var rvMarathonsAdapter: AsyncListDifferDelegationAdapter<Task>
    private lateinit var rvCustomTasksAdapter: AsyncListDifferDelegationAdapter<Task>
    /**
     * Feeds the horizontal banner carousel. Its click handler, built in prepareRecyclerViews,
     * picks the action from the banner type.
     */
    private lateinit var bannerAdapter: AsyncListDifferDelegationAdapter<Banner>
    /**
     * Kept as a field so it stays attached to recyclerViewBanners for the life of the view.
     */
    private lateinit var snapHelper: SnapHelper
    /**
     * Created in prepareViews. onDestroyView dismisses it, which relies on prepareViews having
     * already run.
     */
    private lateinit var progressDialog: AppProgressDialog
    /**
     * Finds the FragmentStackHost service registered under the HOME stack name and takes its own
     * backstack. Being lazy, the lookup waits until first use, after the fragment is attached to
     * the global backstack.
     */
    private val localStack by lazy {
        backstack.lookupService<FragmentStackHost>(NavigationStack.HOME.name).backstack
    }

    /**
     * Looked up by class name in the global backstack. The cast throws if a different type is
     * registered under that name.
     */
    private val appLifecycleController: AppLifecycleController by lazy {
        backstack.lookupService(AppLifecycleController::class.java.name) as AppLifecycleController
    }

    /**
     * Shared controller for cross-tab navigation and app-wide signals. Being lazy, it is resolved
     * on first use in onViewCreated and then reused for the life of the fragment instance.
     */
    internal val mainFlowController: MainFlowController by lazy {
        backstack.lookupService(MainFlowController::class.java.name) as MainFlowController
    }

    /**
     * Comes from the nested HOME stack rather than the global one, so it resolves through
     * localStack. Its only use here is the pedometer goal change signal.
     */
    private val homeController: HomeController by lazy {
        localStack.lookupService(HomeController::class.java.name) as HomeController
    }

    /**
     * Main-thread handler for the delayed scroll and the delayed challenge-interrupted dialog.
     * onDestroyView removes every pending callback from it.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Scoped to this fragment through the viewModels delegate, so it outlives configuration
     * changes while the binding and adapters are rebuilt.
     */
    internal val viewModel by viewModels<HomeViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates with attachToParent false because the fragment manager adds the returned root
        // to the container itself.
        _binding = FragmentHomeBinding.inflate(layoutInflater, container, false)
        // The Compose block reads commerceBanners from the view model; its visibility is switched
        // later by the isFosAgroUser collector.
        binding.commerceBanners.setContent {
            CommerceBanners(
                banners = viewModel.commerceBanners,
                onClickCommerceBanner = CommerceBannerClickAction(this)
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: the observers registered in observeEvents use the adapters and
        // progressDialog, which the two prepare methods create.
        prepareViews()
        prepareRecyclerViews()
        observeEvents()
        // Dialogs that the system restored after a rotation get their callbacks again.
        with(requireActivity().supportFragmentManager) {
            (findFragmentByTag(CreateTaskFragment.TAG) as? CreateTaskFragment)
                ?.taskCreated = CreateTaskAction(this@HomeFragment)
            (findFragmentByTag(RateDialog.TAG) as? RateDialog)
                ?.onAction = RateDialogAction(this@HomeFragment)
            (findFragmentByTag(PedometerGoalChangeDialog.TAG) as? PedometerGoalChangeDialog)
                ?.onGoalChangedAction = PedometerGoalChangeAction(this@HomeFragment)
            (findFragmentByTag(DirectionCompletedDialog.TAG) as? DirectionCompletedDialog)
                ?.onAction = DirectionCompletedAction(this@HomeFragment)
            (findFragmentByTag(ChallengeInterruptedDialog.TAG) as? ChallengeInterruptedDialog)
                ?.onAction = ChallengeInterruptedAction(this@HomeFragment)
            (findFragmentByTag(PedometerPermissionDialog.TAG) as? PedometerPermissionDialog)
                ?.onAction = PedometerPermissionDeniedAction(this@HomeFragment)
        }
        // Runs last, after every observer and dialog callback is in place, and hands the view
        // model the shared flow controller.
        viewModel.onStart(mainFlowController)
    }

    private fun prepareViews() {
        // Pull-to-refresh starts disabled and is switched on only through
        // refreshingEnabledLiveData.
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.primary_green)
        binding.swipeRefreshLayout.isEnabled = false
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The swipe spinner is hidden at once; loading state is shown by progressBar through
            // loadingLiveData instead.
            binding.swipeRefreshLayout.isRefreshing = false
            viewModel.onRefresh()
        }
        // With CHANGE_APPEARING and CHANGE_DISAPPEARING off, siblings jump rather than slide when
        // a child is shown or hidden. layoutTransition must be non-null here.
        binding.coordinatorLayout.layoutTransition.disableTransitionType(
            LayoutTransition.CHANGE_APPEARING
        )
        binding.coordinatorLayout.layoutTransition.disableTransitionType(
            LayoutTransition.CHANGE_DISAPPEARING
        )
        // InsetsAction decides how system bar insets pad the coordinator layout.
        binding.coordinatorLayout.applyInsetter(InsetsAction)
        binding.viewDirectionsProgress.roundCorners(10f)
        // Scrolling the calendar is handled by DateScrolledAction, which receives both the binding
        // and this fragment. Tapping a date passes the item and its position to the view model.
        binding.tasksCalendarView.setOnDateScrolled(DateScrolledAction(binding, this))
        binding.tasksCalendarView.setOnDateSelected { calendarItem, position ->
            viewModel.onDateSelected(calendarItem, position)
        }
        binding.viewPedometerWrapper.roundCorners(10f)
        // Clicks are ignored while pedometerClickableLiveData has turned the card non-clickable.
        binding.viewPedometer.setOnClickListener {
            viewModel.onPedometerClicked()
        }
        binding.textViewPedometerGoal.roundCorners(10f)
        binding.textViewPedometerGoal.setOnClickListener {
            viewModel.onPedometerGoalClicked()
        }
        // Switches the bottom navigation to the MAP stack through the shared controller instead of
        // navigating inside the home stack.
        binding.fabStartLevel.setOnClickListener {
            mainFlowController.selectStackLiveData.value = NavigationStack.MAP
        }
        binding.fabAddTask.setOnClickListener {
            val fragmentManager = requireActivity().supportFragmentManager
            // The tag check keeps a quick double tap from stacking two create-task sheets.
            if (fragmentManager.findFragmentByTag(CreateTaskFragment.TAG) == null) {
                CreateTaskFragment.newInstance(CreateTaskAction(this))
                    .show(fragmentManager, CreateTaskFragment.TAG)
            }
        }
        // Non-cancelable, so the user cannot dismiss it with back or an outside tap; only
        // loadingDialogLiveData or onDestroyView closes it.
        progressDialog = AppProgressDialog(requireActivity())
        progressDialog.setCancelable(false)
    }

    private fun prepareRecyclerViews() {
        // Animates the list container's size when a section expands or collapses, the one
        // transition type turned on here.
        binding.rvLL.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        // Five separate adapters, each with its own click callbacks, so every list keeps its own
        // diffed contents.
        rvTasksAdapter = initializeTaskAdapter()
        rvChallengesAdapter = initializeTaskAdapter()
        rvGamesAdapter = initializeTaskAdapter()
        rvMarathonsAdapter = initializeTaskAdapter()
        rvCustomTasksAdapter = initializeTaskAdapter()
        // Every task list uses AppbarLayoutManager with the activity as its context.
        binding.rvTasks.layoutManager = AppbarLayoutManager(requireActivity())
        binding.rvTasks.adapter = rvTasksAdapter
        binding.rvChallenges.layoutManager = AppbarLayoutManager(requireActivity())
        binding.rvChallenges.adapter = rvChallengesAdapter
        binding.rvGames.layoutManager = AppbarLayoutManager(requireActivity())
        binding.rvGames.adapter = rvGamesAdapter
        binding.rvMarathons.layoutManager = AppbarLayoutManager(requireActivity())
        binding.rvMarathons.adapter = rvMarathonsAdapter
        binding.rvCustomTasks.layoutManager = AppbarLayoutManager(requireActivity())
        binding.rvCustomTasks.adapter = rvCustomTasksAdapter
        // Banner widths are fractions of the screen width. On a 1080 px wide screen, large is
        // 604.8 rounded to 605 px and small is 302.4 rounded to 302 px.
        val largeBannerWidth = (resources.displayMetrics.widthPixels * 0.56f).roundToInt()
        val smallBannerWidth = (resources.displayMetrics.widthPixels * 0.28f).roundToInt()
        // Banner clicks branch on banner.type. Types not listed fall through to an empty branch
        // and do nothing.
        bannerAdapter = AsyncListDifferDelegationAdapter(
            BannerDiffCallback(),
            createBannersDelegate(
                largeBannerWidth,
                smallBannerWidth,
            ) { banner ->
                when (banner.type) {
                    BannerType.ADVICE -> {
                        // ADVICE, CHALLENGE, PROMO_CODE and TEST banners need an id and return
                        // from the click lambda when it is null; ON_BOARDING does not check it.
                        banner.id ?: return@createBannersDelegate
                        val fragmentManager = requireActivity().supportFragmentManager
                        if (fragmentManager.findFragmentByTag(AdviceDialog.TAG) == null) {
                            AdviceDialog.newInstance(banner.id)
                                .show(fragmentManager, AdviceDialog.TAG)
                        }
                        // The analytics event is sent even when the tag check found the dialog
                        // already open.
                        App.instance.analyticsHelper.dispatchEvent(AnalyticsEvent.BANNER_ADVICE)
                    }
                    BannerType.CHALLENGE -> {
                        banner.id ?: return@createBannersDelegate
                        // The PROFILE stack history is replaced with Profile then ChallengeList
                        // first, so that going back from the challenge detail opened on the next
                        // line leads to the challenge list.
                        mainFlowController.selectStackHistoryLiveData.value =
                            NavigationStack.PROFILE to History.of(ProfileKey(), ChallengeListKey())
                        backstack.goTo(ChallengeDetailKey(banner.id))
                    }
                    BannerType.ON_BOARDING -> {
                        val fragmentManager = requireActivity().supportFragmentManager
                        if (fragmentManager.findFragmentByTag(OnBoardingDialog.TAG) == null) {
                            OnBoardingDialog.newInstance()
                                .show(fragmentManager, OnBoardingDialog.TAG)
                        }
                        App.instance.analyticsHelper.dispatchEvent(AnalyticsEvent.BANNER_ONBOARDING)
                    }
                    BannerType.PROMO_CODE -> {
                        banner.id ?: return@createBannersDelegate
                        val fragmentManager = requireActivity().supportFragmentManager
                        if (fragmentManager.findFragmentByTag(PromoCodeDetailDialog.TAG) == null) {
                            PromoCodeDetailDialog.newInstance(banner.id)
                                .show(fragmentManager, PromoCodeDetailDialog.TAG)
                        }
                        // The event depends on an exact match of the subtitle with one of two
                        // fixed strings. Any other subtitle, or null, opens the dialog but sends
                        // no event.
                        when (banner.subtitle) {
                            "Для приёма у врача" -> {
                                App.instance.analyticsHelper.dispatchEvent(AnalyticsEvent.BANNER_DOCTOR)
                            }
                            "Для сдачи анализов" -> {
                                App.instance.analyticsHelper.dispatchEvent(AnalyticsEvent.BANNER_ANALYZES)
                            }
                        }
                    }
                    BannerType.TEST -> {
                        banner.id ?: return@createBannersDelegate
                        val fragmentManager = requireActivity().supportFragmentManager
                        if (fragmentManager.findFragmentByTag(TestDialog.TAG) == null) {
                            TestDialog.newInstance(banner.id)
                                .show(fragmentManager, TestDialog.TAG)
                        }
                        App.instance.analyticsHelper.dispatchEvent(AnalyticsEvent.BANNER_TEST)
                    }
                    else -> {}
                }
            }
        )
        // The carousel scrolls horizontally and is not reversed.
        binding.recyclerViewBanners.adapter = bannerAdapter
        binding.recyclerViewBanners.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // LinearSnapHelper settles the banner nearest the centre into place after a fling.
        snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(binding.recyclerViewBanners)
    }

    /**
     * Builds a fresh task adapter with two callbacks, open and complete. Each call returns a new
     * instance, so the five lists share no state.
     */
    private fun initializeTaskAdapter(): AsyncListDifferDelegationAdapter<Task> {
        return AsyncListDifferDelegationAdapter(
            TaskDiffCallback(),
            createTasksAdapterDelegate(
                requireContext(),
                { task, position ->
                    val fragmentManager = requireActivity().supportFragmentManager
                    // The dialog depends on task.type: COUNTER opens the pedometer detail, AUDIO
                    // opens the music player, and every other type opens the generic info dialog.
                    // Each is guarded by its own tag.
                    when (task.type) {
                        TaskType.COUNTER -> {
                            if (fragmentManager.findFragmentByTag(TaskPedometerDetailDialog.TAG) == null) {
                                TaskPedometerDetailDialog.newInstance(task)
                                    .show(fragmentManager, TaskPedometerDetailDialog.TAG)
                            }
                        }
                        TaskType.AUDIO -> {
                            if (fragmentManager.findFragmentByTag(MusicPlayerDialogFragment.TAG) == null) {
                                // The player also gets the list position and the selected day's
                                // today flag. The flag is null when no calendar item has been
                                // selected yet.
                                MusicPlayerDialogFragment.newInstance(
                                    task,
                                    position,
                                    viewModel.selectedCalendarItemLiveData.value?.first?.today
                                )
                                    .show(fragmentManager, MusicPlayerDialogFragment.TAG)
                            }
                        }
                        else -> {
                            if (fragmentManager.findFragmentByTag(TaskInfoDialogFragment.TAG) == null) {
                                TaskInfoDialogFragment.newInstance(task)
                                    .show(fragmentManager, TaskInfoDialogFragment.TAG)
                            }
                        }
                    }
                    // The event depends on the taskType string, not on type. "challenge" always
                    // gives CHALLENGE_TASK_OPEN_HOME; any other value gives TASK_DONE_OPEN if the
                    // task is complete, else TASK_OPEN_HOME.
                    val event = when (task.taskType) {
                        "challenge" -> AnalyticsEvent.CHALLENGE_TASK_OPEN_HOME
                        else -> if (task.isComplete) {
                            AnalyticsEvent.TASK_DONE_OPEN
                        } else {
                            AnalyticsEvent.TASK_OPEN_HOME
                        }
                    }
                    // Sent on every tap, even when the tag check kept the dialog from opening
                    // again.
                    App.instance.analyticsHelper.dispatchEvent(event)
                },
                { task, position ->
                    viewModel.onTaskCompleteClick(task, position)
                    // After passing the completion to the view model, the user stats refresh is
                    // requested with tryEmit, which does not suspend; its result is ignored.
                    mainFlowController.updateUserStats.tryEmit(Unit)
                }
            )
        )
    }


    /**
     * Scrolls the task area to its end, so a section just expanded near the bottom comes into
     * view.
     */
    private fun scrollToBottom() {
        // The 500 ms delay lets the visibility change, made after this call in the same collector,
        // lay out before the scroll target is measured.
        val delay = 500L
        handler.postDelayed({
            try {
                // The target y is the full height of the scroll view's first child, and the scroll
                // lasts 1000 ms.
                binding.nsvTasks.smoothScrollTo(
                    0,
                    binding.nsvTasks.getChildAt(0).height,
                    1000
                )
            } catch (e: Exception) {
                // Any failure, such as a missing first child, is logged and the scroll is skipped.
                Timber.e(e)
            }
        }, delay)
    }

    /**
     * Wires every data source to the views. LiveData is observed with viewLifecycleOwner, and
     * flows go through collectLifeCycleFlow with this fragment.
     */
    private fun observeEvents() {

        // Only the Restart event is handled; other lifecycle events are ignored.
        appLifecycleController.lifecycleEvent.observe(viewLifecycleOwner) { event ->
            if (event == LifecycleEvent.Restart) {
                viewModel.onRestarted()
            }
        }
        // The goal change is signalled through the home stack's HomeController; the view model
        // reloads the goal itself.
        homeController.pedometerGoalChangeLiveData.observe(viewLifecycleOwner) {
            viewModel.onPedometerGoalChanged()
        }
        // A navigation reset triggers the same reload as a manual pull-to-refresh.
        mainFlowController.resetNavigationLiveData.observe(viewLifecycleOwner) {
            viewModel.onRefresh()
        }
        // first is the task and second is its position, the same pair the list's complete callback
        // passes.
        mainFlowController.markMusicTaskComplete.observe(viewLifecycleOwner) {
            viewModel.onTaskCompleteClick(it.first, it.second)
        }
        // When the signal arrives, the dialog appears only if analyticsDataSource allows it, and
        // it is marked as shown straight after. Unlike the other dialogs, there is no tag check
        // here.
        collectLifeCycleFlow(this, mainFlowController.shouldShowRateUsDialog) {
            if (analyticsDataSource.shouldShowRateDialog()) {
                RateDialog.newInstance(RateDialogAction(this))
                    .show(requireActivity().supportFragmentManager, RateDialog.TAG)
                analyticsDataSource.setRateUsWasShown()
            }
        }
        // A refresh of all screens reruns the full onStart load.
        collectLifeCycleFlow(this, mainFlowController.refreshAllScreens) {
            viewModel.onStart(mainFlowController)
        }

        // Each emission sets the arrow icon and the list visibility, then replaces the header
        // click listener. The new listener captures the current value, so a tap always emits its
        // opposite.
        collectLifeCycleFlow(this, viewModel.isTasksListVisible) { isVisible ->
            binding.ivTasksOpen.setImageResource(
                if (isVisible) {
                    R.drawable.ic_home_task_open
                } else {
                    R.drawable.ic_home_task_closed
                }
            )
            binding.rvTasks.visibility = if (isVisible) View.VISIBLE else View.GONE
            binding.tasksHeader.setOnClickListener {
                viewModel.isTasksListVisible.tryEmit(!isVisible)
            }
        }

        collectLifeCycleFlow(this, viewModel.isChallengesListVisible) { isVisible ->
            binding.ivChallengesOpen.setImageResource(
                if (isVisible) {
                    R.drawable.ic_home_task_open
                } else {
                    R.drawable.ic_home_task_closed
                }
            )
            // A newly opened challenges section scrolls into view only when it has items and the
            // level or custom task list is also open above it.
            if (isVisible && (viewModel.isTasksListVisible.value || viewModel.isCustomTasksListVisible.value)) {
                if (rvChallengesAdapter.itemCount != 0) {
                    scrollToBottom()
                }
            }
            binding.rvChallenges.visibility = if (isVisible) View.VISIBLE else View.GONE
            binding.challengeHeader.setOnClickListener {
                viewModel.isChallengesListVisible.tryEmit(!isVisible)
            }
        }

        collectLifeCycleFlow(this, viewModel.isMarathonsListVisible) { isVisible ->
            binding.ivMarathonsOpen.setImageResource(
                if (isVisible) {
                    R.drawable.ic_home_task_open
                } else {
                    R.drawable.ic_home_task_closed
                }
            )
            // The same scroll rule as for challenges, applied to marathons.
            if (isVisible && (viewModel.isTasksListVisible.value || viewModel.isCustomTasksListVisible.value)) {
                if (rvMarathonsAdapter.itemCount != 0) {
                    scrollToBottom()
                }
            }
            binding.rvMarathons.visibility = if (isVisible) View.VISIBLE else View.GONE
            binding.marathonsHeader.setOnClickListener {
                viewModel.isMarathonsListVisible.tryEmit(!isVisible)
            }
        }

        collectLifeCycleFlow(this, viewModel.isGamesListVisible) { isVisible ->
            binding.ivGamesOpen.setImageResource(
                if (isVisible) {
                    R.drawable.ic_home_task_open
                } else {
                    R.drawable.ic_home_task_closed
                }
            )
            // The same scroll rule as for challenges, applied to games.
            if (isVisible && (viewModel.isTasksListVisible.value || viewModel.isCustomTasksListVisible.value)) {
                if (rvGamesAdapter.itemCount != 0) {
                    scrollToBottom()
                }
            }
            binding.rvGames.visibility = if (isVisible) View.VISIBLE else View.GONE
            binding.gamesHeader.setOnClickListener {
                viewModel.isGamesListVisible.tryEmit(!isVisible)
            }
        }

        // Custom tasks toggle like the others but never trigger the scroll to bottom.
        collectLifeCycleFlow(this, viewModel.isCustomTasksListVisible) { isVisible ->
            binding.ivCustomTasksOpen.setImageResource(
                if (isVisible) {
                    R.drawable.ic_home_task_open
                } else {
                    R.drawable.ic_home_task_closed
                }
            )
            binding.rvCustomTasks.visibility = if (isVisible) View.VISIBLE else View.GONE
            binding.customTasksHeader.setOnClickListener {
                viewModel.isCustomTasksListVisible.tryEmit(!isVisible)
            }
        }

        // distinctUntilChanged drops repeated equal values, so an unchanged loading flag does not
        // touch the view again. The LiveData observers below use the same filter.
        viewModel.loadingLiveData
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { isLoading ->
                binding.progressBar.isVisible = isLoading
            }
        viewModel.refreshingEnabledLiveData
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { enabled ->
                binding.swipeRefreshLayout.isEnabled = enabled
            }
        // One flag shows or hides the app bar's top and bottom content and the task scroll view
        // together.
        viewModel.contentLiveData
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { isVisible ->
                binding.viewAppBarLayoutContentTop.isVisible = isVisible
                binding.viewAppBarLayoutContentBottom.isVisible = isVisible
                binding.nsvTasks.isVisible = isVisible
            }
        viewModel.calendarItemsLiveData
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { items ->
                binding.tasksCalendarView.setItems(items)
            }
        // second is the position in the calendar strip. silentScrollToPosition moves the strip to
        // it.
        viewModel.selectedCalendarItemLiveData
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { item ->
                binding.tasksCalendarView.silentScrollToPosition(item.second)
            }
        // The carousel never shows CHALLENGE or PROMO_CODE banners; every other type passes to the
        // adapter.
        viewModel.bannersLiveData
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { banners ->
                bannerAdapter.setItems(banners.filterNot {
                    (it.type == BannerType.CHALLENGE
                            || it.type == BannerType.PROMO_CODE)
                })
            }
        viewModel.directionProgressVisibleLiveData
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { isVisible ->
                binding.viewDirectionsProgress.isVisible = isVisible
            }
        // Each new progress value plays a fade-out then a fade-in of 500 ms each, 1000 ms in all.
        // DirectionProgressListener receives the new value and the fragment.
        viewModel.directionProgressLiveData
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) {
                val animatorSet = AnimatorSet()
                val disappearAnimator =
                    ObjectAnimator.ofFloat(binding.viewDirectionsProgress, View.ALPHA, 1f, 0f)
                        .setDuration(DIRECTION_PROGRESS_CHANGE_DURATION).apply {
                            addListener(DirectionProgressListener(this@HomeFragment, it))
                        }
                val appearAnimator =
                    ObjectAnimator.ofFloat(binding.viewDirectionsProgress, View.ALPHA, 0f, 1f)
                        .setDuration(DIRECTION_PROGRESS_CHANGE_DURATION)
                // playSequentially makes the fade-in wait for the fade-out to end.
                animatorSet.playSequentially(disappearAnimator, appearAnimator)
                animatorSet.start()
            }
        // A null value is skipped. A disabled card is dimmed to 60 % alpha as well as made
        // non-clickable.
        viewModel.pedometerClickableLiveData
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { isClickable ->
                isClickable ?: return@observe
                binding.viewPedometer.alpha = if (isClickable) 1f else 0.6f
                binding.viewPedometer.setClickable(isClickable)
            }
        // The step value and the permission prompt are mutually exclusive, and the goal button is
        // shown only together with the value. A null value is skipped.
        viewModel.pedometerValueVisibleLiveData
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { isVisible ->
                isVisible ?: return@observe
                if (isVisible) {
                    binding.flowPedometerValue.visibility = View.VISIBLE
                    binding.flowPedometerPermission.visibility = View.GONE
                    binding.textViewPedometerGoal.visibility = View.VISIBLE
                } else {
                    binding.flowPedometerValue.visibility = View.GONE
                    binding.flowPedometerPermission.visibility = View.VISIBLE
                    binding.textViewPedometerGoal.visibility = View.GONE
                }
            }
        viewModel.pedometerCountLiveData
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { count ->
                count ?: return@observe
                binding.textViewPedometerValueTitle.setText(count)
            }
        // A set goal shows the change label; an unset goal shows the set label. A null value is
        // skipped.
        viewModel.pedometerGoalSetLiveData
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { isGoalSet ->
                isGoalSet ?: return@observe
                binding.textViewPedometerGoal.setText(
                    if (isGoalSet) {
                        R.string.home_pedometer_goal_change
                    } else {
                        R.string.home_pedometer_goal_set
                    }
                )
            }
        // Uses the same 60 % dimming rule as the pedometer card.
        viewModel.pedometerGoalClickableLiveData
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { isClickable ->
                isClickable ?: return@observe
                binding.textViewPedometerGoal.setClickable(isClickable)
                binding.textViewPedometerGoal.alpha = if (isClickable) 1f else 0.6f
            }
        // A null value is skipped, and the tag check keeps a second goal dialog from opening.
        viewModel.navigateToPedometerGoalChange.observe(viewLifecycleOwner) { data ->
            data ?: return@observe
            // The first value is the allowed goals and the second is the current goal; both are
            // passed straight to the dialog.
            val hintsDisplays = data.first
            val currentValue = data.second
            val fragmentManager = requireActivity().supportFragmentManager
            if (fragmentManager.findFragmentByTag(PedometerGoalChangeDialog.TAG) == null) {
                PedometerGoalChangeDialog.newInstance(
                    goals = hintsDisplays,
                    selectedGoal = currentValue,
                    onGoalChangedAction = PedometerGoalChangeAction(this),
                ).show(fragmentManager, PedometerGoalChangeDialog.TAG)
            }
        }

        // The Compose commerce banners are shown only while the view model's user flag is true.
        collectLifeCycleFlow(this, viewModel.isFosAgroUser) { isFosAgroUser ->
            binding.commerceBanners.visibility = if (isFosAgroUser) View.VISIBLE else View.GONE
        }

        // Each header appears only if its group has tasks, and each list only if it has tasks and
        // is expanded. This overrides the visibility set by the expand collectors; for example, an
        // expanded but empty challenge group hides both header and list.
        collectLifeCycleFlow(this, viewModel.tasksFlow) { tasks ->
            binding.tasksHeader.isVisible = tasks.levelTasks.isNotEmpty()
            binding.challengeHeader.isVisible = tasks.challengeTasks.isNotEmpty()
            binding.gamesHeader.isVisible = tasks.gameTasks.isNotEmpty()
            binding.marathonsHeader.isVisible = tasks.marathonTasks.isNotEmpty()
            binding.customTasksHeader.isVisible = tasks.customTasks.isNotEmpty()
            binding.rvTasks.isVisible =
                tasks.levelTasks.isNotEmpty() && viewModel.isTasksListVisible.value
            binding.rvChallenges.isVisible = tasks.challengeTasks.isNotEmpty()
                    && viewModel.isChallengesListVisible.value
            binding.rvGames.isVisible = tasks.gameTasks.isNotEmpty()
                    && viewModel.isGamesListVisible.value
            binding.rvMarathons.isVisible = tasks.marathonTasks.isNotEmpty()
                    && viewModel.isMarathonsListVisible.value
            binding.rvCustomTasks.isVisible = tasks.customTasks.isNotEmpty()
                    && viewModel.isCustomTasksListVisible.value
            // setItems diffs each new list asynchronously against the one the adapter currently
            // shows.
            rvTasksAdapter.setItems(tasks.levelTasks)
            rvChallengesAdapter.setItems(tasks.challengeTasks)
            rvGamesAdapter.setItems(tasks.gameTasks)
            rvMarathonsAdapter.setItems(tasks.marathonTasks)
            rvCustomTasksAdapter.setItems(tasks.customTasks)
        }

        // Replaces one level task in place: copy the current items, swap the entry at the
        // position, submit the copy, then notifyItemChanged forces a rebind even if the diff finds
        // no change. A position outside the list throws and is logged, leaving the list untouched.
        collectLifeCycleFlow(this, viewModel.updatedTaskFlow) { data ->
            val position = data.first
            val task = data.second
            try {
                val tasks = rvTasksAdapter.items.toMutableList()
                tasks[position] = task
                rvTasksAdapter.setItems(tasks)
                rvTasksAdapter.notifyItemChanged(position)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        // The same single-item replacement as for level tasks, applied to the challenge list.
        collectLifeCycleFlow(this, viewModel.updateChallengeFlow) { data ->
            val position = data.first
            val task = data.second
            try {
                val tasks = rvChallengesAdapter.items.toMutableList()
                tasks[position] = task
                rvChallengesAdapter.setItems(tasks)
                rvChallengesAdapter.notifyItemChanged(position)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        // The same single-item replacement as for level tasks, applied to the games list.
        collectLifeCycleFlow(this, viewModel.updateGameFlow) { data ->
            val position = data.first
            val task = data.second
            try {
                val tasks = rvGamesAdapter.items.toMutableList()
                tasks[position] = task
                rvGamesAdapter.setItems(tasks)
                rvGamesAdapter.notifyItemChanged(position)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        // The same single-item replacement as for level tasks, applied to the marathon list.
        collectLifeCycleFlow(this, viewModel.updateMarathonFlow) { data ->
            val position = data.first
            val task = data.second
            try {
                val tasks = rvMarathonsAdapter.items.toMutableList()
                tasks[position] = task
                rvMarathonsAdapter.setItems(tasks)
                rvMarathonsAdapter.notifyItemChanged(position)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        // The same single-item replacement as for level tasks, applied to the custom task list.
        collectLifeCycleFlow(this, viewModel.updateCustomTaskFlow) { data ->
            val position = data.first
            val task = data.second
            try {
                val tasks = rvCustomTasksAdapter.items.toMutableList()
                tasks[position] = task
                rvCustomTasksAdapter.setItems(tasks)
                rvCustomTasksAdapter.notifyItemChanged(position)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        // Shows or dismisses the blocking progress dialog created in prepareViews.
        viewModel.loadingDialogLiveData
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { show ->
                if (show) {
                    progressDialog.show()
                } else {
                    progressDialog.dismiss()
                }
            }
        // Builds the level-up dialog by hand from dialog_level_up. Each findViewById uses !! and
        // throws if the layout lacks that id.
        viewModel.showLevelUpLiveData.observe(viewLifecycleOwner) { levelId ->
            analyticsDataSource.setFirstLevelCompleted()
            val dialogContentView = layoutInflater.inflate(R.layout.dialog_level_up, null)
            val dialog = AlertDialog.Builder(
                requireActivity(),
                R.style.NoBackgroundDialog
            )
                .setView(dialogContentView)
                .create()
            dialogContentView.findViewById<View>(R.id.viewRoot)!!.roundCorners(20f)
            val backgroundImageView =
                dialogContentView.findViewById<ImageView>(R.id.imageViewBackground)!!
            // Glide.with(this) ties the image load to this fragment's lifecycle.
            Glide.with(this)
                .load(R.drawable.bg_level_up)
                .centerCrop()
                .into(backgroundImageView)
            val closeView = dialogContentView.findViewById<View>(R.id.viewClose)!!
            closeView.makeRound()
            closeView.setOnClickListener {
                dialog.dismiss()
            }
            // The action button points the MAP stack at Directions then Levels for this levelId
            // and closes the dialog.
            dialogContentView.findViewById<MaterialButton>(R.id.buttonAction)!!
                .setOnClickListener {
                    mainFlowController.selectStackHistoryLiveData.value =
                        NavigationStack.MAP to History.of(
                            DirectionsKey(),
                            LevelsKey(levelId, true)
                        )
                    dialog.dismiss()
                }
            dialog.show()
            // The profile is fetched again in the background once the dialog is on screen.
            viewModel.fetchUserProfileInBackground()
        }
        // first is the message text. When second is true, no notification is created.
        viewModel.showCongratulationLiveData.observe(viewLifecycleOwner) { pair ->
            if (!pair.second) {
                AppNotificationView(
                    requireActivity(),
                    pair.first,
                    R.drawable.ic_home_congratulation_48
                )
            }
        }
        viewModel.showDirectionCompletedLiveData.observe(viewLifecycleOwner) {
            val fragmentManager = requireActivity().supportFragmentManager
            if (fragmentManager.findFragmentByTag(DirectionCompletedDialog.TAG) == null) {
                DirectionCompletedDialog.newInstance(DirectionCompletedAction(this))
                    .show(fragmentManager, DirectionCompletedDialog.TAG)
            }
        }

        // Challenges are refreshed on every completion event, even when the tag check finds the
        // dialog already open.
        viewModel.showChallengeCompletedLiveData.observe(viewLifecycleOwner) {
            mainFlowController.refreshChallenges.tryEmit(Unit)
            val fragmentManager = requireActivity().supportFragmentManager
            if (fragmentManager.findFragmentByTag(ChallengeCompletedDialog.TAG) == null) {
                ChallengeCompletedDialog
                    .newInstance()
                    .show(fragmentManager, ChallengeCompletedDialog.TAG)
            }
        }

        viewModel.showChallengeInterruptedLiveData.observe(viewLifecycleOwner) {
            val fragmentManager = requireActivity().supportFragmentManager
            if (fragmentManager.findFragmentByTag(ChallengeInterruptedDialog.TAG) == null) {
                // The dialog appears after 250 ms. Because the delay runs on the fragment's
                // handler, onDestroyView cancels it if the view goes away first.
                handler.postDelayed({
                    ChallengeInterruptedDialog.newInstance(ChallengeInterruptedAction(this))
                        .show(fragmentManager, ChallengeInterruptedDialog.TAG)
                }, 250)
            }
        }

        viewModel.startLevelVisibleLiveData
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { isVisible ->
                binding.fabStartLevel.isVisible = isVisible
                // While the start-level button is shown, rvChallenges gets a bottom margin of 8 %
                // of the screen height, for example 160 px on a 2000 px tall screen; otherwise the
                // margin is 0.
                if (isVisible) {
                    binding.rvChallenges.setMargins(
                        bottom = (resources.displayMetrics.heightPixels * 0.080).toInt()
                    )
                } else {
                    binding.rvChallenges.setMargins(bottom = 0)
                }
            }
        viewModel.requestPedometerPermission.observe(viewLifecycleOwner) {
            // ACTIVITY_RECOGNITION is a runtime permission only from Android 10 (API 29, Q), so on
            // older versions nothing is requested.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return@observe
            pedometerPermission.launch(Manifest.permission.ACTIVITY_RECOGNITION)
        }
        viewModel.navigateToPedometerStatistics.observe(viewLifecycleOwner) {
            // Pedometer statistics open inside the nested home stack, whereas the music player
            // below opens on the global backstack.
            localStack.goTo(PedometerStatisticsKey())
        }
        viewModel.musicPlayerTask.observe(viewLifecycleOwner) {
            backstack.goTo(MusicPlayerKey(it.first, it.second))
        }
    }

    /**
     * Registered in a field initializer, because registerForActivityResult must be called before
     * the fragment is created. When granted, it shows the step counter service dialog; when
     * denied, it shows the permission explanation dialog. In both cases the view model is told
     * afterwards.
     */
    private val pedometerPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            val fragmentManager = requireActivity().supportFragmentManager
            if (fragmentManager.findFragmentByTag(ActiveStepCounterServiceDialog.TAG) == null) {
                ActiveStepCounterServiceDialog.newInstance()
                    .show(fragmentManager, ActiveStepCounterServiceDialog.TAG)
            }
        } else {
            val fragmentManager = requireActivity().supportFragmentManager
            if (fragmentManager.findFragmentByTag(PedometerPermissionDialog.TAG) == null) {
                PedometerPermissionDialog.newInstance(
                    onAction = PedometerPermissionDeniedAction(this)
                ).show(fragmentManager, PedometerPermissionDialog.TAG)
            }
        }
        viewModel.onPedometerPermissionsChanged()
    }

    override fun onDestroyView() {
        // The binding is cleared first. Pending handler callbacks are then removed, since a null
        // token drops them all, so no delayed scroll or dialog runs without a view.
        _binding = null
        handler.removeCallbacksAndMessages(null)
        // Dismissing here keeps the dialog window from outliving the destroyed view.
        progressDialog.dismiss()
        super.onDestroyView()
    }

    companion object {
        /**
         * Length of each half of the direction progress animation, fade-out and fade-in, so a full
         * change takes 1000 ms.
         */
        private const val DIRECTION_PROGRESS_CHANGE_DURATION = 500L
    }
}
