/*
 * Drives a home screen: it loads a calendar of task days, the chosen day's tasks with pedometer
 * figures, banners and direction progress, and publishes results through LiveData, one-shot
 * events, coroutine flows and a Compose state list. Control starts in onStart, whose
 * fetchPedometerData syncs step data and then calls fetchCalendar, which picks a day and calls
 * fetchTasks. Each operation keeps its own Job field and cancels the previous run before
 * launching, so repeated calls replace earlier work instead of stacking it. mainFlowController is
 * set only in onStart, so onStart has to run before a 401 in fetchCalendar or a completed task
 * reaches it.
 */
package ru.zalmevia.motivation.ui.home

import android.app.Application
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.model.ShowDirectionCompleteBanner
import ru.zalmevia.motivation.data.model.TasksCalendarItem
import ru.zalmevia.motivation.data.model.banner.Banner
import ru.zalmevia.motivation.data.model.banner.CommerceBanner
import ru.zalmevia.motivation.data.model.direction.DirectionProgress
import ru.zalmevia.motivation.data.model.pedometer.PedometerDaily
import ru.zalmevia.motivation.data.model.task.Task
import ru.zalmevia.motivation.data.model.task.Tasks
import ru.zalmevia.motivation.data.network.NetworkErrorHandler
import ru.zalmevia.motivation.data.network.TaskType
import ru.zalmevia.motivation.data.repository.CommerceBannersRepository
import ru.zalmevia.motivation.data.repository.DataRepository
import ru.zalmevia.motivation.data.repository.DirectionsProgressRepository
import ru.zalmevia.motivation.data.repository.InterruptedChallengeRepository
import ru.zalmevia.motivation.data.repository.PedometerRepository
import ru.zalmevia.motivation.data.repository.TaskRepository
import ru.zalmevia.motivation.data.repository.UserProfileRepository
import ru.zalmevia.motivation.ui.core.PedometerHelper
import ru.zalmevia.motivation.ui.core.SingleLiveEvent
import ru.zalmevia.motivation.ui.main.MainFlowController
import timber.log.Timber

/**
 * commerceBannersRepository is not stored as a property; it is read only in init to feed
 * commerceBanners.
 */
@Suppress("DeferredResultUnused")
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val application: Application,
    private val dataRepository: DataRepository,
    private val taskRepository: TaskRepository,
    private val userProfileRepository: UserProfileRepository,
    commerceBannersRepository: CommerceBannersRepository,
    private val directionsProgressRepository: DirectionsProgressRepository,
    private val interruptedChallengeRepository: InterruptedChallengeRepository,
    private val pedometerRepository: PedometerRepository,
    private val networkErrorHandler: NetworkErrorHandler
) : ViewModel() {

    /**
     * Set while the calendar or a day's tasks load; loadingDialogLiveData instead covers only a
     * task completion request.
     */
    val loadingLiveData = MutableLiveData<Boolean>()
    val loadingDialogLiveData = MutableLiveData<Boolean>()
    /**
     * Stays false after a successful calendar load and becomes true only in fetchCalendar's error
     * branch.
     */
    val refreshingEnabledLiveData = MutableLiveData<Boolean>()

    val contentLiveData = MutableLiveData<Boolean>()
    val calendarItemsLiveData = MutableLiveData<List<TasksCalendarItem>>()
    /**
     * The selected day and its index in the calendar list; the item is null and the index -1 when
     * the calendar has no entry marked today and nothing was chosen before.
     */
    val selectedCalendarItemLiveData = MutableLiveData<Pair<TasksCalendarItem?, Int>>()
    val bannersLiveData = MutableLiveData<List<Banner>>()
    /**
     * Starts false so the progress block stays hidden until the repository emits a non-empty list.
     */
    val directionProgressVisibleLiveData = MutableLiveData<Boolean>(false)
    val directionProgressLiveData = MutableLiveData<DirectionProgress>()
    val startLevelVisibleLiveData = MutableLiveData<Boolean>()

    /**
     * Holds the last daily record loaded by fetchTasks; onPedometerGoalClicked reads its goals and
     * current goal.
     */
    private val pedometerDailyLiveData = MutableLiveData<PedometerDaily>()
    val pedometerClickableLiveData = MutableLiveData<Boolean>()
    val pedometerValueVisibleLiveData = MutableLiveData<Boolean>()
    /**
     * CharSequence so it can carry the spans built by createPedometerCountText; cleared to an
     * empty string while a day loads.
     */
    val pedometerCountLiveData = MutableLiveData<CharSequence>()
    val pedometerGoalSetLiveData = MutableLiveData<Boolean>()
    val pedometerGoalClickableLiveData = MutableLiveData<Boolean>()

    /**
     * Outcome events raised after a task completes in onTaskCompleteClick; the pedometer events
     * below come from clicks on the step tile.
     */
    val showLevelUpLiveData = SingleLiveEvent<String>()
    val showCongratulationLiveData = SingleLiveEvent<Pair<String, Boolean>>()
    val showDirectionCompletedLiveData = SingleLiveEvent<ShowDirectionCompleteBanner>()
    val showChallengeCompletedLiveData = SingleLiveEvent<Unit>()
    val showChallengeInterruptedLiveData = SingleLiveEvent<Unit>()
    val requestPedometerPermission = SingleLiveEvent<Unit>()
    /**
     * The offered goals as an IntArray plus the current goal, which is null when none is set.
     */
    val navigateToPedometerGoalChange = SingleLiveEvent<Pair<IntArray, Int?>>()
    val navigateToPedometerStatistics = SingleLiveEvent<Unit>()

    /*Audio task to be played, with its position*/
    val musicPlayerTask = SingleLiveEvent<Pair<Task, Int>>()

    /**
     * Copied from each profile emission and read only when building ShowDirectionCompleteBanner.
     */
    private var isAdult = false
    private var isFormComplete = false

    /**
     * One slot per operation so a new call can cancel the coroutine already running for it.
     */
    private var fetchPedometerDataJob: Job? = null
    private var fetchTasksJob: Job? = null
    private var taskCompleteJob: Job? = null
    private var fetchPedometerJob: Job? = null
    private var fetchBannersJob: Job? = null
    private var fetchCalendarJob: Job? = null
    private var directionsProgressJob: Job? = null
    private var interruptedPopupJob: Job? = null

    //Tasks flows
    val tasksFlow = MutableSharedFlow<Tasks>()
    var isTasksListVisible = MutableStateFlow(false)
    var isChallengesListVisible = MutableStateFlow(false)
    var isGamesListVisible = MutableStateFlow(false)
    var isMarathonsListVisible = MutableStateFlow(false)
    var isCustomTasksListVisible = MutableStateFlow(false)

    /**
     * Emits, for every profile emission, whether the profile type equals 1.
     */
    var isFosAgroUser = MutableSharedFlow<Boolean>()

    /**
     * Each pair is the caller's list position and the refreshed task; which flow gets it depends
     * on the task's taskType.
     */
    val updatedTaskFlow = MutableSharedFlow<Pair<Int, Task>>()
    val updateChallengeFlow = MutableSharedFlow<Pair<Int, Task>>()
    val updateGameFlow = MutableSharedFlow<Pair<Int, Task>>()
    val updateMarathonFlow = MutableSharedFlow<Pair<Int, Task>>()
    val updateCustomTaskFlow = MutableSharedFlow<Pair<Int, Task>>()

    /**
     * Compose state, so composables reading it recompose when the repository emits a new list.
     */
    var commerceBanners: List<CommerceBanner> by mutableStateOf(listOf())

    private lateinit var mainFlowController: MainFlowController

    /**
     * Subscribes to three repository streams for the life of the view model, before any onStart
     * call.
     */
    init {
        userProfileRepository.getUserProfileInfo()
            .onEach {
                // The start-level prompt shows only when no level is active and not every level is
                // complete.
                startLevelVisibleLiveData.value = !it.activeLevel && !it.allLevelComplete
                // A missing birth date counts as not adult whatever isAdult says.
                isAdult = it.birthDate != null && it.isAdult
                isFormComplete = it.isFormComplete
                isFosAgroUser.emit(it.type == 1)
            }
            .launchIn(viewModelScope)
        directionsProgressRepository.directionProgressFlow
            .onEach { progresses ->
                directionProgressVisibleLiveData.value = progresses.isNotEmpty()

                // Every new list cancels the rotation of the previous one before starting its own.
                directionsProgressJob?.cancel()
                directionsProgressJob = viewModelScope.launch {
                    // For a non-empty list the loop condition never changes, so the rotation runs
                    // until cancelled; with three items each shows for five seconds and the cycle
                    // repeats every fifteen.
                    if (progresses.isEmpty()) return@launch
                    // Cycle through the progresses until the job is cancelled
                    while (progresses.isNotEmpty()) {
                        progresses.forEach {
                            directionProgressLiveData.value = it
                            delay(DIRECTIONS_PROGRESS_INTERVAL)
                        }
                    }
                }
            }
            .launchIn(viewModelScope)

        commerceBannersRepository.banners
            .onEach {
                commerceBanners = it
            }
            .launchIn(viewModelScope)
    }

    fun fetchUserProfileInBackground() {
        userProfileRepository.fetchUserProfileInBackground()
    }

    fun onStart(mainFlowController: MainFlowController) {
        this.mainFlowController = mainFlowController

        // Initial step tile state before tasks load: clickable only without permission, so a click
        // can ask for it, and the value shown only with permission.
        val arePermissionsGranted = PedometerHelper.arePermissionsGranted(application)
        this.pedometerClickableLiveData.value = !arePermissionsGranted
        this.pedometerValueVisibleLiveData.value = arePermissionsGranted
        this.pedometerCountLiveData.value = ""
        this.pedometerGoalSetLiveData.value = false

        // These fetches run without waiting; their results arrive through repository flows and the
        // banner job.
        directionsProgressRepository.fetchDirectionsInBackground()
        getBanners()
        interruptedChallengeRepository.fetchInBackground()
        // The check keeps repeated onStart calls from starting a second collector; it is true both
        // when no job exists and when the old one has finished.
        if (interruptedPopupJob?.isActive != true) interruptedPopupJob = viewModelScope.launch {
            interruptedChallengeRepository.showInterruptedPopup.collect { challenge ->
                if (challenge.shouldShowPopup) {
                    showChallengeInterruptedLiveData.value = Unit
                }
            }
        }
        // Starts the chain that ends in fetchCalendar and then fetchTasks.
        fetchPedometerData()
    }

    /**
     * Failures are only logged, so bannersLiveData keeps whatever it held before.
     */
    private fun getBanners() {
        fetchBannersJob?.cancel()
        fetchBannersJob = viewModelScope.launch {
            try {
                val banners = dataRepository.getBanners()
                bannersLiveData.value = banners
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Reloads the profile along with steps and banners, while onRestarted reloads the interrupted
     * challenge instead of the profile.
     */
    fun onRefresh() {
        userProfileRepository.fetchUserProfileInBackground()
        fetchPedometerData()
        getBanners()
    }

    fun onRestarted() {
        interruptedChallengeRepository.fetchInBackground()
        fetchPedometerData()
        getBanners()
    }

    /**
     * The selection is stored first, so a later fetchCalendar keeps this day instead of jumping
     * back to today.
     */
    fun onDateSelected(calendarItem: TasksCalendarItem, position: Int) {
        selectedCalendarItemLiveData.value = calendarItem to position
        fetchTasks(calendarItem)
    }

    /**
     * Each step's failure is logged and passed over so the calendar still loads; syncData gets
     * null when the pedometer task list could not be fetched.
     */
    private fun fetchPedometerData() {
        fetchPedometerDataJob?.cancel()
        fetchPedometerDataJob = viewModelScope.launch {
            loadingLiveData.value = true
            contentLiveData.value = false
            refreshingEnabledLiveData.value = false

            try {
                pedometerRepository.collectSensorData()
            } catch (e: Exception) {
                Timber.e(e)
            }
            val pedometerTasks = try {
                dataRepository.getPedometerTasks()
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
            try {
                pedometerRepository.syncData(pedometerTasks?.toTypedArray())
            } catch (e: Exception) {
                Timber.e(e)
            }
            fetchCalendar()
        }
    }

    /**
     * Public and callable on its own, for example to retry after an error left refreshing enabled.
     */
    fun fetchCalendar() {
        fetchCalendarJob?.cancel()
        fetchCalendarJob = viewModelScope.launch {
            loadingLiveData.value = true
            contentLiveData.value = false
            refreshingEnabledLiveData.value = false

            try {
                val calendarItems = dataRepository.getTasksCalendar()
                // Finds the first entry marked today; with none, the pair is null to -1.
                val selectedCalendarInfo = withContext(Dispatchers.IO) {
                    val selectedCalendarItem = calendarItems.find { it.today }
                    val selectedCalendarItemIndex =
                        calendarItems.indexOfFirst { it.today }
                    selectedCalendarItem to selectedCalendarItemIndex
                }

                // An earlier selection wins over today: if the user picked index 3 and today is
                // index 5, a refresh stays on 3, using the stored item object rather than the one
                // in the new list.
                val (selectedItem, selectedPosition) =
                    selectedCalendarItemLiveData.value ?: selectedCalendarInfo

                loadingLiveData.value = false
                contentLiveData.value = true
                refreshingEnabledLiveData.value = false
                calendarItemsLiveData.value = calendarItems
                selectedCalendarItemLiveData.value = selectedItem to selectedPosition

                // With neither a stored selection nor a today entry, no tasks are loaded for any
                // day.
                if (selectedItem != null) {
                    fetchTasks(selectedItem)
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so a job cancelled by a newer call shows no error toast
                // and leaves the UI state to that newer call.
                if (e is CancellationException) throw e
                networkErrorHandler.showErrorToast(e)
                // A 401 asks the main flow to refresh tokens before the error state is set below.
                if (e is HttpException && e.code() == 401) {
                    mainFlowController.refreshTokens.emit(Unit)
                }
                loadingLiveData.value = false
                contentLiveData.value = false
                refreshingEnabledLiveData.value = true
            }
        }
    }

    /**
     * Any running load is cancelled first, so only the last chosen day's result reaches the UI.
     */
    private fun fetchTasks(calendarItem: TasksCalendarItem) {
        fetchTasksJob?.cancel()
        fetchTasksJob = viewModelScope.launch {
            val arePermissionsGranted = PedometerHelper.arePermissionsGranted(application)

            // Resets the step tile while loading; goal editing is disabled until the day's data
            // arrives.
            loadingLiveData.value = true
            pedometerClickableLiveData.value = !arePermissionsGranted
            pedometerValueVisibleLiveData.value = arePermissionsGranted
            pedometerCountLiveData.value = ""
            pedometerGoalClickableLiveData.value = false
            try {
                val (daily, tasks) = taskRepository.getTasks(calendarItem.date)

                // Built from the daily record returned together with the tasks for the same date.
                val pedometerCountText = createPedometerCountText(
                    daily.count,
                    daily.goalAchieved,
                    daily.goal
                )

                // Permission is read again after the suspending call, so the UI matches the state
                // at completion rather than at launch.
                val arePedometerPermissionsGranted = PedometerHelper.arePermissionsGranted(application)

                // Emitted before the LiveData updates below; with no replay on this flow, tasks
                // emitted while nothing collects are not kept for later collectors.
                tasksFlow.emit(tasks)

                loadingLiveData.value = false
                pedometerDailyLiveData.value = daily
                pedometerValueVisibleLiveData.value = arePedometerPermissionsGranted
                pedometerCountLiveData.value = pedometerCountText
                pedometerGoalSetLiveData.value = daily.goal != null
                // Clickable when permission is missing, to request it, or when the day is today; a
                // past day with permission granted is not clickable.
                pedometerClickableLiveData.value =
                    !arePedometerPermissionsGranted || calendarItem.today
                // The goal can be changed only for today or future days.
                pedometerGoalClickableLiveData.value = (calendarItem.today || calendarItem.future)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                networkErrorHandler.showErrorToast(e)

                // Restores the same tile state as before the load, using the permission state at
                // the time of failure.
                val arePermissionsGranted = PedometerHelper.arePermissionsGranted(application)

                loadingLiveData.value = false
                pedometerClickableLiveData.value = !arePermissionsGranted
                pedometerValueVisibleLiveData.value = arePermissionsGranted
                pedometerCountLiveData.value = ""
                pedometerGoalClickableLiveData.value = false
            }
        }
    }

    /**
     * Returns without doing anything when no selection exists, the selected item is null, or the
     * task is already complete.
     */
    fun onTaskCompleteClick(task: Task, position: Int) {
        val (calendarItem, _) = selectedCalendarItemLiveData.value ?: return

        val date = calendarItem?.date ?: return

        val taskIsAudios = task.type == TaskType.AUDIO

        if (task.isComplete) return

        // Audio tasks flagged clickToPlayMusic are handed to the player with their position
        // instead of being completed here.
        if (taskIsAudios && task.clickToPlayMusic)
            musicPlayerTask.value = task to position
        else {
            // A second completion click cancels any request still in flight.
            taskCompleteJob?.cancel()
            taskCompleteJob = viewModelScope.launch {
                loadingDialogLiveData.value = true
                try {
                    val taskCompleteResponse =
                        taskRepository.taskComplete(task.id)
                    // Tasks are fetched again so the list shows the server's state after
                    // completion. The caller's position is passed back unchanged.
                    val (_, tasks) = taskRepository.getTasks(date)
                    // Searches all five lists by id; if the reloaded day no longer contains the
                    // task, no update flow emits.
                    val updatedTask = (
                        tasks.levelTasks
                            + tasks.challengeTasks
                            + tasks.customTasks
                            + tasks.gameTasks
                            + tasks.marathonTasks
                        )
                        .find { it.id == task.id }

                    loadingDialogLiveData.value = false

                    updatedTask?.let {
                        // Unknown taskType values emit nothing, so the list entry is not
                        // refreshed.
                        when (it.taskType) {
                            "system" -> updatedTaskFlow.emit(Pair(position, it))
                            "custom" -> updateCustomTaskFlow.emit(Pair(position, it))
                            "challenge" -> updateChallengeFlow.emit(Pair(position, it))
                            "game" -> updateGameFlow.emit(Pair(position, it))
                            "marathon" -> updateMarathonFlow.emit(Pair(position, it))
                            else -> {}
                        }
                    }

                    when {
                        // Only the first matching case runs: challenge, then completed area, then
                        // level up via areaId, then a plain congratulation.
                        taskCompleteResponse.challengeId != null -> {
                            showChallengeCompletedLiveData.value = Unit
                        }
                        taskCompleteResponse.isAreaCompleted -> {
                            // Asks the main flow to reload directions, then reloads direction
                            // progress for the rotation in init.
                            mainFlowController.refreshDirectionsLiveData.value = Unit
                            showDirectionCompletedLiveData.value = ShowDirectionCompleteBanner(
                                isAdult,
                                isFormComplete,
                                taskCompleteResponse.isFirstCompletedArea
                            )
                            directionsProgressRepository.fetchDirectionsInBackground()
                        }
                        taskCompleteResponse.areaId != null -> {
                            mainFlowController.refreshDirectionsLiveData.value = Unit
                            showLevelUpLiveData.value = taskCompleteResponse.areaId
                            directionsProgressRepository.fetchDirectionsInBackground()
                        }
                        else -> {
                            // Falls back to the congratulation string resource when the response
                            // has no message; the flag marks audio tasks.
                            val message = taskCompleteResponse.message
                                ?: application.resources.getString(R.string.congratulation)
                            showCongratulationLiveData.value = message to taskIsAudios
                        }
                    }
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    networkErrorHandler.showErrorToast(e)
                    loadingDialogLiveData.value = false
                }
            }
        }
    }

    /**
     * With permission, the tile opens statistics; without it, the value is hidden and a permission
     * request is raised.
     */
    fun onPedometerClicked() {
        if (PedometerHelper.arePermissionsGranted(application)) {
            pedometerValueVisibleLiveData.value = true
            navigateToPedometerStatistics.value = Unit
        } else {
            pedometerValueVisibleLiveData.value = false
            requestPedometerPermission.value = Unit
        }
    }

    /**
     * Uses the same clickable rule as fetchTasks: missing permission or today's date.
     */
    fun onPedometerPermissionsChanged() {
        val today = (selectedCalendarItemLiveData.value?.first?.today == true)
        val arePermissionsGranted = PedometerHelper.arePermissionsGranted(application)
        pedometerClickableLiveData.value = !arePermissionsGranted || today
        pedometerValueVisibleLiveData.value = arePermissionsGranted
    }

    /**
     * With no goal or a reached goal, the plain count is returned. Otherwise the text is
     * count/goal with the slash and goal at 70 percent size in gray; for 3200 and 5000 the text is
     * 3200/5000 and the span covers indices 4 to 9.
     */
    private fun createPedometerCountText(
        count: Int,
        goalAchieved: Boolean,
        goal: Int?,
    ): CharSequence = if (goal == null || goalAchieved) {
        count.toString()
    } else {
        val countString = "$count/$goal"
        val numerator = count.toString()
        val denominator = "/$goal"
        // The text begins with the count, so this index is 0; the slash search below finds the
        // first slash, which is right after the count.
        val numeratorStartIndex = countString.indexOf(numerator, ignoreCase = true)
        val numeratorEndIndex = numeratorStartIndex + numerator.length
        if (numeratorStartIndex != -1 && numeratorEndIndex != -1) {
            val denominatorStartIndex = countString.indexOf(denominator, ignoreCase = true)
            val denominatorEndIndex = denominatorStartIndex + denominator.length
            if (denominatorStartIndex != -1 && denominatorEndIndex != -1) {
                SpannableString(countString).apply {
                    setSpan(
                        RelativeSizeSpan(0.7f),
                        denominatorStartIndex,
                        denominatorEndIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(application, R.color.primary_gray)
                        ),
                        denominatorStartIndex,
                        denominatorEndIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            } else {
                count.toString()
            }
        } else {
            count.toString()
        }
    }

    /**
     * Needs a daily record from fetchTasks; before one loads, the click does nothing.
     */
    fun onPedometerGoalClicked() {
        val pedometerDaily = pedometerDailyLiveData.value ?: return
        navigateToPedometerGoalChange.value = pedometerDaily.goals.toIntArray() to pedometerDaily.goal
    }

    /**
     * Reloads the selected day so the new goal and count text appear; nothing happens without a
     * selected item.
     */
    fun onPedometerGoalChanged() {
        val calendarItem = selectedCalendarItemLiveData.value?.first ?: return
        fetchTasks(calendarItem)
    }

    /**
     * Cancels the tracked jobs; the interrupted-popup collector and the init subscriptions end
     * with viewModelScope.
     */
    override fun onCleared() {
        super.onCleared()
        fetchPedometerDataJob?.cancel()
        fetchTasksJob?.cancel()
        taskCompleteJob?.cancel()
        fetchPedometerJob?.cancel()
        fetchBannersJob?.cancel()
        fetchCalendarJob?.cancel()
        directionsProgressJob?.cancel()
    }

    companion object {
        /**
         * Milliseconds each direction progress item stays on screen before the next one.
         */
        private const val DIRECTIONS_PROGRESS_INTERVAL = 5000L
    }
}
