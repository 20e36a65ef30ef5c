/*
 * Backs the create-task screen by collecting the icon, date mode, week days and reminder settings
 * into a CreateTaskRequest and sending it through TaskRepository. The icon comes from the shared
 * SelectedTaskIconManager flow once onStart has run, and the reminder handlers set the LiveData
 * the screen shows. onApplyClick turns the entered reminder strings into a NoticeRequest, then
 * runs one create job that goes from Loading back to Success and either sets navigateBack or shows
 * an error toast.
 */
package ru.zalmevia.motivation.ui.createtask

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.zalmevia.motivation.data.model.WeekDay
import ru.zalmevia.motivation.data.model.reminder.ReminderInterval
import ru.zalmevia.motivation.data.network.NetworkErrorHandler
import ru.zalmevia.motivation.data.network.notice.NoticeRequest
import ru.zalmevia.motivation.data.network.notice.NoticeType
import ru.zalmevia.motivation.data.network.tasktemplate.CreateTaskRequest
import ru.zalmevia.motivation.data.repository.TaskRepository
import ru.zalmevia.motivation.ui.core.UiState

@HiltViewModel
class CreateTaskViewModel @Inject constructor(
    private val application: Application,
    private val taskRepository: TaskRepository,
    private val networkErrorHandler: NetworkErrorHandler,
) : ViewModel() {

    private var createTaskJob: Job? = null

    /**
     * Localized label of the 15-minute interval. It is the starting and reset value of the
     * interval field, and onApplyClick matches it back to a ReminderInterval.
     */
    private val reminderDefaultTimeMultipleInterval: String =
        application.getString(ReminderInterval._15_MINUTES.text)

    private val _state = MutableStateFlow<UiState>(UiState.Success)
    val state = _state.asStateFlow()
    /**
     * The first element tells whether the chosen icon has an image, and the second is that image;
     * both follow the same selection as createTaskRequest.iconId.
     */
    val icon = MutableLiveData<Pair<Boolean, String?>>()
    val dateType = MutableLiveData(DateType.WEEK_DAYS)
    val reminderActive = MutableLiveData(false)
    val reminderState = MutableLiveData(ReminderState.GONE)
    val reminderTimeSingle = MutableLiveData(DEFAULT_START_HOURS to DEFAULT_START_MINUTES)
    val reminderTimeMultipleStart = MutableLiveData(DEFAULT_START_HOURS to DEFAULT_START_MINUTES)
    val reminderTimeMultipleEnd = MutableLiveData(DEFAULT_END_HOURS to DEFAULT_END_MINUTES)
    val reminderTimeMultipleInterval = MutableLiveData(reminderDefaultTimeMultipleInterval)
    val navigateBack = MutableLiveData<Unit>()

    var progressTotal: Int = 1

    var selectedWeekDays: List<WeekDay> = emptyList()
    /**
     * Rebuilt with copy whenever the icon or the reminder changes, and sent unchanged by
     * onApplyClick.
     */
    var createTaskRequest = CreateTaskRequest(null, null, null, null, null, 1, null, false, null)

    fun onStart() {
        // The manager is a process-wide object, so it is cleared first; the StateFlow then replays
        // Empty to the new collector, and no earlier icon carries into this request.
        SelectedTaskIconManager.reset()
        SelectedTaskIconManager
            .flow
            .onEach { icon ->
                val iconValue = when (icon) {
                    is SelectedTaskIconManager.Value.Item -> icon.value
                    SelectedTaskIconManager.Value.Empty -> null
                }
                // True only for a selected item whose image is non-null; Empty gives false and
                // null.
                val withIcon = iconValue?.image != null
                createTaskRequest = createTaskRequest.copy(
                    iconId = iconValue?.id,
                )
                this.icon.value = withIcon to iconValue?.image
            }
            .launchIn(viewModelScope)
    }

    fun onDateTypeClicked(type: DateType) {
        dateType.value = type
    }

    /**
     * Keeps the days in week order, so the request lists them Monday first.
     */
    fun onWeekDaySelected(selected: Boolean, day: WeekDay) {
        selectedWeekDays = if (selected) (selectedWeekDays + day).distinct().sorted() else selectedWeekDays - day
    }

    /**
     * Flips the passed previous value and always restores the default times. For example, oldState
     * false gives reminderActive true, state SINGLE and a single time of 10:00.
     */
    fun onReminderChange(oldState: Boolean) {
        reminderActive.value = !oldState
        reminderState.value = if (!oldState) ReminderState.SINGLE else ReminderState.GONE
        reminderTimeSingle.value = DEFAULT_START_HOURS to DEFAULT_START_MINUTES
        reminderTimeMultipleStart.value = DEFAULT_START_HOURS to DEFAULT_START_MINUTES
        reminderTimeMultipleEnd.value = DEFAULT_END_HOURS to DEFAULT_END_MINUTES
        reminderTimeMultipleInterval.value = reminderDefaultTimeMultipleInterval
    }

    fun onReminderModeChange(reminderType: ReminderType) {
        reminderState.value = when (reminderType) {
            ReminderType.SINGLE -> ReminderState.SINGLE
            else -> ReminderState.MULTIPLE_START
        }
    }

    fun onReminderModeMultipleTypeChange(reminderMultipleSetting: ReminderMultipleSetting) {
        reminderState.value = when (reminderMultipleSetting) {
            ReminderMultipleSetting.START -> ReminderState.MULTIPLE_START
            ReminderMultipleSetting.END -> ReminderState.MULTIPLE_END
            ReminderMultipleSetting.INTERVAL -> ReminderState.MULTIPLE_INTERVAL
        }
    }

    fun onApplyClick(
        enabled: Boolean,
        reminderType: ReminderType,
        singleHours: String,
        singleMinutes: String,
        multipleStartHours: String,
        multipleStartMinutes: String,
        multipleEndHours: String,
        multipleEndMinutes: String,
        multipleInterval: String,
    ) {
        if (enabled) {
            // Finds the value by comparing the shown label with each interval's localized text; a
            // label with no match gives null.
            val interval = ReminderInterval
                .values()
                .firstOrNull { application.getString(it.text) == multipleInterval }
                ?.value
            // Times are sent as hours:minutes:00 strings built from the raw inputs, so 10 and 00
            // give 10:00:00; single reminders have no end or interval.
            val (timeStart, timeEnd, intervalMinutes) = when (reminderType) {
                ReminderType.SINGLE -> Triple(
                    singleHours + ":" + singleMinutes + ":" + "00",
                    null,
                    null
                )

                ReminderType.MULTIPLE -> Triple(
                    multipleStartHours + ":" + multipleStartMinutes + ":" + "00",
                    multipleEndHours + ":" + multipleEndMinutes + ":" + "00",
                    interval
                )
            }
            val noticeType = when (reminderType) {
                ReminderType.SINGLE -> NoticeType.SINGLE
                ReminderType.MULTIPLE -> NoticeType.MULTIPLE
            }
            val noticeRequest = NoticeRequest(
                type = noticeType.value,
                start = timeStart,
                end = timeEnd,
                interval = intervalMinutes,
                active = true,
            )
            createTaskRequest = createTaskRequest.copy(notice = noticeRequest)
        } else {
            createTaskRequest = createTaskRequest.copy(notice = null)
        }
        // A new tap cancels any create job still running, so at most one job is active at a time.
        createTaskJob?.cancel()
        createTaskJob = viewModelScope.launch {
            _state.emit(UiState.Loading)
            try {
                taskRepository.createTask(createTaskRequest)
                _state.emit(UiState.Success)
                delay(300)
                navigateBack.value = Unit
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Returns to Success so the screen leaves the loading state, then reports the
                // error with a toast.
                _state.emit(UiState.Success)
                networkErrorHandler.showErrorToast(e)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        createTaskJob?.cancel()
    }

    enum class DateType {
        WEEK_DAYS,
        RANGE,
    }

    /**
     * Which reminder panel the screen shows: GONE while reminders are off, and each MULTIPLE_
     * value names the setting being edited.
     */
    enum class ReminderState {
        GONE,
        SINGLE,
        MULTIPLE_START,
        MULTIPLE_END,
        MULTIPLE_INTERVAL,
    }

    enum class ReminderType {
        SINGLE,
        MULTIPLE,
    }

    enum class ReminderMultipleSetting {
        START,
        END,
        INTERVAL,
    }

    /**
     * The defaults are strings because they go straight into the LiveData pairs and into the time
     * strings that onApplyClick builds.
     */
    companion object {
        private const val DEFAULT_START_HOURS = "10"
        private const val DEFAULT_START_MINUTES = "00"
        private const val DEFAULT_END_HOURS = "18"
        private const val DEFAULT_END_MINUTES = "00"
    }
}
