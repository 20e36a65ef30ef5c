/*
 * Drives the reminder section of a task's detail screen: it loads the task, lets the user switch
 * its reminder on or off, edit it and save it, and publishes every step as a ViewState. onStart
 * must run first, because it stores the task's ReminderModel; until that succeeds, the toggle,
 * edit and apply handlers return without doing anything. Server answers from the repositories
 * replace the stored ReminderModel, and the view state is rebuilt from the returned notice.
 * Toggling and saving share one job, so starting either one cancels whatever request is still
 * running. Errors are logged or passed through NetworkErrorHandler and shown as a short Toast.
 */
package ru.zalmevia.motivation.ui.task.reminder

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ru.zalmevia.motivation.data.model.reminder.ReminderInterval
import ru.zalmevia.motivation.data.model.reminder.ReminderModel
import ru.zalmevia.motivation.data.network.NetworkErrorHandler
import ru.zalmevia.motivation.data.network.notice.NoticeRequest
import ru.zalmevia.motivation.data.network.notice.NoticeType
import ru.zalmevia.motivation.data.repository.ReminderRepository
import ru.zalmevia.motivation.data.repository.TaskRepository
import timber.log.Timber

@HiltViewModel
class TaskDetailReminderViewModel @Inject constructor(
    private val application: Application,
    private val reminderRepository: ReminderRepository,
    private val networkErrorHandler: NetworkErrorHandler,
    private val taskRepository: TaskRepository
) : ViewModel() {
    /**
     * Every emission builds a new ViewState, so any field that is not passed is null in the new
     * state rather than kept from the previous one. StateFlow drops a value equal to the current
     * one, so two identical states emitted in a row reach collectors only once.
     */
    private val _viewState: MutableStateFlow<ViewState> = MutableStateFlow(ViewState())
    val viewState: StateFlow<ViewState> = _viewState.asStateFlow()
    private var taskId: String? = null
    /**
     * Holds the running task fetch so that a repeated onStart can cancel it and an older result
     * cannot overwrite a newer one.
     */
    private var getTaskJob: Job? = null
    /**
     * Shared by onReminderChange and createReminder, so a toggle and an apply never run at the
     * same time; the later call cancels the earlier one.
     */
    private var reminderJob: Job? = null
    /**
     * Set from the loaded task and replaced after each successful update or create. Handlers check
     * isInitialized first because it stays unset if the first fetch fails.
     */
    private lateinit var reminderModel: ReminderModel

    fun onStart(taskId: String) {
        this.taskId = taskId

        getTaskJob?.cancel()
        // Emits an inactive EMPTY state before the request, so the previous task's reminder is not
        // shown while this one loads.
        getTaskJob = viewModelScope.launch {
            _viewState.emit(
                ViewState(
                    active = false,
                    screenState = ScreenState.EMPTY
                )
            )

            // Any failure, not only HTTP errors, leaves reminderModel as it was and shows a Toast;
            // no error state is emitted, so the screen stays EMPTY.
            try {
                val model = taskRepository.getTaskInfo(taskId)

                handleGetTaskSuccess(model.reminder)
            } catch (e: Exception) {
                Timber.e(e)
                Toast.makeText(
                    application,
                    networkErrorHandler.handle(e),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Turns the loaded reminder into the first full view state. It fills both the edit fields and
     * the result fields, so the EDIT and RESULT screens each open with data.
     */
    private fun handleGetTaskSuccess(reminderModel: ReminderModel) {
        this.reminderModel = reminderModel
        val noticeModel = reminderModel.notice
        // With no notice yet, the editors are filled with defaults: 10:00 for a single reminder
        // and for the multiple start, 18:00 for the end, and the 15-minute interval text. Only
        // this branch sets content to true.
        if (noticeModel == null) {
            _viewState.tryEmit(
                ViewState(
                    content = true,
                    active = false,
                    screenState = ScreenState.EMPTY,
                    editTimeSingle = DEFAULT_START_HOURS to DEFAULT_START_MINUTES,
                    editTimeMultipleStart = DEFAULT_START_HOURS to DEFAULT_START_MINUTES,
                    editTimeMultipleEnd = DEFAULT_END_HOURS to DEFAULT_END_MINUTES,
                    editTimeMultipleInterval = application.resources.getString(
                        ReminderInterval._15_MINUTES.text
                    )
                )
            )
            return
        }

        val editTimeMultipleEnd: Pair<String, String>?
        val resultState: ResultState

        val endHours = noticeModel.endTimeHours
        val endMinutes = noticeModel.endTimeMinutes
        // The end time is set only when both parts exist; a single-type notice may lack them, and
        // the end editor then gets null.
        if (endHours != null && endMinutes != null) {
            editTimeMultipleEnd = endHours to endMinutes
        } else {
            editTimeMultipleEnd = null
        }
        when (noticeModel.type) {
            NoticeType.SINGLE -> {
                resultState = ResultState.SINGLE
            }
            NoticeType.MULTIPLE -> {
                resultState = ResultState.MULTIPLE
            }
            // An unrecognised type is shown as a single reminder.
            NoticeType.UNKNOWN -> {
                resultState = ResultState.SINGLE
            }
        }

        _viewState.tryEmit(
            ViewState(
                active = noticeModel.active,
                screenState = if (noticeModel.active) ScreenState.RESULT else ScreenState.EMPTY,
                editTimeSingle = noticeModel.startTimeHours to noticeModel.startTimeMinutes,
                editTimeMultipleStart = noticeModel.startTimeHours to noticeModel.startTimeMinutes,
                editTimeMultipleEnd = editTimeMultipleEnd,
                editTimeMultipleInterval = noticeModel.intervalTime,
                resultState = resultState,
                resultSingleValue = noticeModel.startTime,
                resultMultipleStart = noticeModel.startTime,
                resultMultipleEnd = noticeModel.endTime ?: "",
                resultMultipleInterval = noticeModel.intervalTime ?: ""
            )
        )
    }

    /**
     * Handles the on/off switch. With no saved notice there is nothing to send, so it only opens
     * or closes the editor. Otherwise it resends the stored settings with the new active flag.
     */
    fun onReminderChange(active: Boolean) {
        if (!::reminderModel.isInitialized) return

        val noticeModel = reminderModel.notice

        if (noticeModel == null) {
            // Switching on with no notice opens the editor on the single tab with default times;
            // switching off shows EMPTY.
            _viewState.tryEmit(
                ViewState(
                    active = active,
                    screenState = if (active) ScreenState.EDIT else ScreenState.EMPTY,
                    editTimeSingle = DEFAULT_START_HOURS to DEFAULT_START_MINUTES,
                    editTimeMultipleStart = DEFAULT_START_HOURS to DEFAULT_START_MINUTES,
                    editTimeMultipleEnd = DEFAULT_END_HOURS to DEFAULT_END_MINUTES,
                    editTimeMultipleInterval = application.resources.getString(
                        ReminderInterval._15_MINUTES.text
                    ),
                    editState = if (active) EditState.SINGLE else null
                )
            )
            return
        }

        // Only active changes: type, start, end and interval are copied from the stored notice, so
        // the server keeps the current schedule.
        val notice = NoticeRequest(
            type = noticeModel.type.value,
            start = noticeModel.start,
            end = noticeModel.end,
            interval = noticeModel.interval,
            active = active
        )

        reminderJob?.cancel()
        reminderJob = viewModelScope.launch {
            // The LOADING state leaves active null, so the switch value is not part of this
            // intermediate state.
            _viewState.emit(
                ViewState(
                    screenState = ScreenState.LOADING
                )
            )
            try {
                val model = reminderRepository.updateReminder(
                    noticeModel.id, reminderModel.taskTemplateId, notice
                ).also {
                    // The stored model is replaced before the new notice is checked, so later
                    // edits and toggles work from the server's answer even if it has no notice.
                    reminderModel = it
                }
                val updatedNoticeModel = model.notice
                // If the server returns no notice, the reminder is shown as off.
                if (updatedNoticeModel == null) {
                    _viewState.emit(
                        ViewState(
                            active = false,
                            screenState = ScreenState.EMPTY
                        )
                    )
                    return@launch
                }

                val editTimeMultipleEnd: Pair<String, String>?
                val resultState: ResultState

                val endHours = updatedNoticeModel.endTimeHours
                val endMinutes = updatedNoticeModel.endTimeMinutes
                if (endHours != null && endMinutes != null) {
                    editTimeMultipleEnd = endHours to endMinutes
                } else {
                    editTimeMultipleEnd = null
                }
                when (updatedNoticeModel.type) {
                    NoticeType.SINGLE -> {
                        resultState = ResultState.SINGLE
                    }
                    NoticeType.MULTIPLE -> {
                        resultState = ResultState.MULTIPLE
                    }
                    NoticeType.UNKNOWN -> {
                        resultState = ResultState.SINGLE
                    }
                }

                _viewState.emit(
                    ViewState(
                        active = updatedNoticeModel.active,
                        screenState = if (updatedNoticeModel.active) ScreenState.RESULT else ScreenState.EMPTY,
                        editTimeSingle = updatedNoticeModel.startTimeHours to updatedNoticeModel.startTimeMinutes,
                        editTimeMultipleStart = updatedNoticeModel.startTimeHours to updatedNoticeModel.startTimeMinutes,
                        editTimeMultipleEnd = editTimeMultipleEnd,
                        editTimeMultipleInterval = updatedNoticeModel.intervalTime,
                        resultState = resultState,
                        resultSingleValue = updatedNoticeModel.startTime,
                        resultMultipleStart = updatedNoticeModel.startTime,
                        resultMultipleEnd = updatedNoticeModel.endTime ?: "",
                        resultMultipleInterval = updatedNoticeModel.intervalTime ?: ""
                    )
                )
            } catch (e: Exception) {
                // HTTP and other errors are handled the same way: a Toast, then the switch is set
                // back to !active. For example, a failed switch-on emits active = false with
                // EMPTY, and a failed switch-off emits active = true with RESULT.
                val errorMessage = networkErrorHandler.handle(e)
                // On failure the switch goes back to its previous position
                if (e is HttpException) {
                    Toast.makeText(
                        application,
                        errorMessage,
                        Toast.LENGTH_SHORT
                    ).show()
                    _viewState.emit(
                        ViewState(
                            active = !active,
                            screenState = if (!active) ScreenState.RESULT else ScreenState.EMPTY
                        )
                    )
                } else {
                    Toast.makeText(
                        application,
                        errorMessage,
                        Toast.LENGTH_SHORT
                    ).show()
                    _viewState.emit(
                        ViewState(
                            active = !active,
                            screenState = if (!active) ScreenState.RESULT else ScreenState.EMPTY
                        )
                    )
                }
            }
        }
    }

    /**
     * Opens the editor. With no notice it starts on the single tab with the default times;
     * otherwise the fields are filled from the stored notice. The result fields are left null.
     */
    fun onEditClick() {
        if (!::reminderModel.isInitialized) return

        val noticeModel = reminderModel.notice
        if (noticeModel == null) {
            _viewState.tryEmit(
                ViewState(
                    editTimeSingle = DEFAULT_START_HOURS to DEFAULT_START_MINUTES,
                    editTimeMultipleStart = DEFAULT_START_HOURS to DEFAULT_START_MINUTES,
                    editTimeMultipleEnd = DEFAULT_END_HOURS to DEFAULT_END_MINUTES,
                    editTimeMultipleInterval = application.resources.getString(
                        ReminderInterval._15_MINUTES.text
                    ),
                    screenState = ScreenState.EDIT,
                    editState = EditState.SINGLE
                )
            )
            return
        }

        val editState: EditState
        val editTimeMultipleEnd: Pair<String, String>?

        when (noticeModel.type) {
            NoticeType.SINGLE -> {
                editState = EditState.SINGLE
            }
            // A multiple reminder opens on the start-time tab; the end and interval tabs are
            // reached through onModeMultipleTypeChange.
            NoticeType.MULTIPLE -> {
                editState = EditState.MULTIPLE_START
            }
            NoticeType.UNKNOWN -> {
                editState = EditState.SINGLE
            }
        }

        val endHours = noticeModel.endTimeHours
        val endMinutes = noticeModel.endTimeMinutes
        if (endHours != null && endMinutes != null) {
            editTimeMultipleEnd = endHours to endMinutes
        } else {
            editTimeMultipleEnd = null
        }

        _viewState.tryEmit(
            ViewState(
                screenState = ScreenState.EDIT,
                editTimeSingle = noticeModel.startTimeHours to noticeModel.startTimeMinutes,
                editTimeMultipleStart = noticeModel.startTimeHours to noticeModel.startTimeMinutes,
                editTimeMultipleEnd = editTimeMultipleEnd,
                editTimeMultipleInterval = noticeModel.intervalTime,
                editState = editState
            )
        )
    }

    /**
     * Switches between the single and multiple editors. Any type other than SINGLE opens the
     * multiple editor on its start tab. Only editState is set, so all time fields in this state
     * are null.
     */
    fun onModeChange(reminderType: ReminderType) {
        val editState: EditState = when (reminderType) {
            ReminderType.SINGLE -> EditState.SINGLE
            else -> EditState.MULTIPLE_START
        }
        _viewState.tryEmit(
            ViewState(
                editState = editState
            )
        )
    }

    /**
     * Maps each multiple-reminder tab to its edit state one to one; like onModeChange, it emits
     * only editState.
     */
    fun onModeMultipleTypeChange(reminderMultipleSetting: ReminderMultipleSetting) {
        val editState: EditState = when (reminderMultipleSetting) {
            ReminderMultipleSetting.START -> EditState.MULTIPLE_START
            ReminderMultipleSetting.END -> EditState.MULTIPLE_END
            ReminderMultipleSetting.INTERVAL -> EditState.MULTIPLE_INTERVAL
        }
        _viewState.tryEmit(
            ViewState(
                editState = editState
            )
        )
    }

    /**
     * Builds the request from the editor's raw strings and sends it. It creates a reminder when
     * the task has no notice and updates the existing one otherwise. The new reminder is always
     * sent as active.
     */
    fun onApplyClick(
        reminderType: ReminderType,
        singleHours: String,
        singleMinutes: String,
        multipleStartHours: String,
        multipleStartMinutes: String,
        multipleEndHours: String,
        multipleEndMinutes: String,
        multipleInterval: String
    ) {
        if (!::reminderModel.isInitialized) return

        val noticeModel = reminderModel.notice

        // Find the interval whose displayed text matches the selected one
        var selectedInterval: ReminderInterval? = null
        // The interval arrives as its displayed text, so it is matched back to a ReminderInterval
        // by comparing against each localised string. If no text matches, the interval is null.
        for (interval in ReminderInterval.values()) {
            if (application.resources.getString(interval.text) == multipleInterval) {
                selectedInterval = interval
                break
            }
        }
        val multipleIntervalValue: Long? = selectedInterval?.value

        val startValue: String
        val endValue: String?
        val intervalValue: Long?
        when (reminderType) {
            ReminderType.SINGLE -> {
                // Times are joined as given, with seconds fixed to 00 and no padding or range
                // check; for example, "9" and "05" give "9:05:00".
                startValue = "$singleHours:$singleMinutes:00"
                endValue = null
                // A single reminder sends no end or interval, even if the multiple editor holds
                // values.
                intervalValue = null
            }
            ReminderType.MULTIPLE -> {
                startValue = "$multipleStartHours:$multipleStartMinutes:00"
                endValue = "$multipleEndHours:$multipleEndMinutes:00"
                intervalValue = multipleIntervalValue
            }
        }
        val typeValue: NoticeType = when (reminderType) {
            ReminderType.SINGLE -> NoticeType.SINGLE
            ReminderType.MULTIPLE -> NoticeType.MULTIPLE
        }

        // Only the create request carries taskTemplateId in its body; the update path passes the
        // id to the repository call separately.
        if (noticeModel == null) {
            val templateId = reminderModel.taskTemplateId
            val typeRequest = typeValue.value
            createReminder(
                NoticeRequest(
                    type = typeRequest,
                    start = startValue,
                    end = endValue,
                    interval = intervalValue,
                    taskTemplateId = templateId,
                    active = true
                ),
                forUpdate = false
            )
        } else {
            val typeRequest = typeValue.value
            createReminder(
                NoticeRequest(
                    type = typeRequest,
                    start = startValue,
                    end = endValue,
                    interval = intervalValue,
                    active = true
                ),
                forUpdate = true
            )
        }
    }

    /**
     * Sends a create or update request and shows the result. With forUpdate it updates the stored
     * notice by its id; otherwise it creates a reminder for the stored template. It replaces any
     * running toggle or apply job.
     */
    private fun createReminder(
        notice: NoticeRequest,
        forUpdate: Boolean
    ) {
        reminderJob?.cancel()
        reminderJob = viewModelScope.launch {
            _viewState.emit(
                ViewState(
                    screenState = ScreenState.LOADING
                )
            )

            try {
                val model = if (forUpdate) {
                    // If the stored notice has no id, no request is sent and model is null, which
                    // leads to the default-valued result below.
                    reminderModel.notice?.id?.let { id ->
                        reminderRepository.updateReminder(
                            id, reminderModel.taskTemplateId, notice
                        )
                    }
                } else {
                    reminderRepository.createReminder(
                        reminderModel.taskTemplateId, notice
                    )
                }

                model?.let { reminderModel = it }
                val updatedNoticeModel = model?.notice
                // With no notice in the answer, a single-type RESULT is still shown with an empty
                // value, and the editors are reset to the defaults.
                if (updatedNoticeModel == null) {
                    _viewState.emit(
                        ViewState(
                            active = true,
                            screenState = ScreenState.RESULT,
                            editTimeSingle = DEFAULT_START_HOURS to DEFAULT_START_MINUTES,
                            editTimeMultipleStart = DEFAULT_START_HOURS to DEFAULT_START_MINUTES,
                            editTimeMultipleEnd = DEFAULT_END_HOURS to DEFAULT_END_MINUTES,
                            editTimeMultipleInterval = application.resources.getString(
                                ReminderInterval._15_MINUTES.text
                            ),
                            updateTask = Unit,
                            resultState = ResultState.SINGLE,
                            resultSingleValue = "",
                        )
                    )
                    return@launch
                }

                val editTimeMultipleEnd: Pair<String, String>?
                val resultState: ResultState

                val endHours = updatedNoticeModel.endTimeHours
                val endMinutes = updatedNoticeModel.endTimeMinutes
                if (endHours != null && endMinutes != null) {
                    editTimeMultipleEnd = endHours to endMinutes
                } else {
                    editTimeMultipleEnd = null
                }
                when (updatedNoticeModel.type) {
                    NoticeType.SINGLE -> {
                        resultState = ResultState.SINGLE
                    }
                    NoticeType.MULTIPLE -> {
                        resultState = ResultState.MULTIPLE
                    }
                    NoticeType.UNKNOWN -> {
                        resultState = ResultState.SINGLE
                    }
                }

                _viewState.emit(
                    ViewState(
                        active = true,
                        screenState = ScreenState.RESULT,
                        editTimeSingle = updatedNoticeModel.startTimeHours to updatedNoticeModel.startTimeMinutes,
                        editTimeMultipleStart = updatedNoticeModel.startTimeHours to updatedNoticeModel.startTimeMinutes,
                        editTimeMultipleEnd = editTimeMultipleEnd,
                        editTimeMultipleInterval = updatedNoticeModel.intervalTime,
                        updateTask = Unit,
                        resultState = resultState,
                        resultSingleValue = updatedNoticeModel.startTime,
                        resultMultipleStart = updatedNoticeModel.startTime,
                        resultMultipleEnd = updatedNoticeModel.endTime ?: "",
                        resultMultipleInterval = updatedNoticeModel.intervalTime ?: ""
                    )
                )
            } catch (e: Exception) {
                // On any failure the screen goes back to EDIT. This state carries no edit fields
                // or editState, so all of them are null in it.
                val errorMessage = networkErrorHandler.handle(e)
                if (e is HttpException) {
                    Toast.makeText(
                        application,
                        errorMessage,
                        Toast.LENGTH_SHORT
                    ).show()
                    _viewState.emit(
                        ViewState(
                            screenState = ScreenState.EDIT
                        )
                    )
                } else {
                    Toast.makeText(
                        application,
                        errorMessage,
                        Toast.LENGTH_SHORT
                    ).show()
                    _viewState.emit(
                        ViewState(
                            screenState = ScreenState.EDIT
                        )
                    )
                }
            }
        }
    }

    /**
     * viewModelScope is also cancelled when the ViewModel is cleared; cancelling both jobs here
     * stops any request still running.
     */
    override fun onCleared() {
        super.onCleared()
        getTaskJob?.cancel()
        reminderJob?.cancel()
    }

    /**
     * Which part of the reminder section is shown: a spinner, the empty or off state, the editor,
     * or the saved reminder.
     */
    enum class ScreenState {
        LOADING,
        EMPTY,
        EDIT,
        RESULT
    }

    /**
     * Which editor tab is open: the single time, or the start, end or interval of a multiple
     * reminder.
     */
    enum class EditState {
        SINGLE,
        MULTIPLE_START,
        MULTIPLE_END,
        MULTIPLE_INTERVAL
    }

    /**
     * Chooses how the saved reminder is shown; an unknown notice type is shown as SINGLE.
     */
    enum class ResultState {
        SINGLE,
        MULTIPLE
    }

    /**
     * The reminder kind the user picked in the editor; onApplyClick maps it to NoticeType.
     */
    enum class ReminderType {
        SINGLE,
        MULTIPLE
    }

    /**
     * Tabs of the multiple-reminder editor; each maps to the EditState of the same name.
     */
    enum class ReminderMultipleSetting {
        START,
        END,
        INTERVAL
    }

    /**
     * Default hours and minutes, kept as strings because the edit fields are string pairs of hours
     * to minutes.
     */
    companion object {
        private const val DEFAULT_START_HOURS = "10"
        private const val DEFAULT_START_MINUTES = "00"
        private const val DEFAULT_END_HOURS = "18"
        private const val DEFAULT_END_MINUTES = "00"
    }

    /**
     * One complete screen snapshot. Every field may be null, and fields that are not passed stay
     * null. Time pairs hold hours first, then minutes. updateTask is Unit only after a reminder
     * has been saved successfully.
     */
    data class ViewState(
        val content: Boolean? = null,
        val active: Boolean? = null,
        val screenState: ScreenState? = null,
        val editTimeSingle: Pair<String, String>? = null,
        val editTimeMultipleStart: Pair<String, String>? = null,
        val editTimeMultipleEnd: Pair<String, String>? = null,
        val editTimeMultipleInterval: String? = null,
        val editState: EditState? = null,
        val resultState: ResultState? = null,
        val resultSingleValue: String? = null,
        val resultMultipleStart: String? = null,
        val resultMultipleEnd: String? = null,
        val resultMultipleInterval: String? = null,
        val updateTask: Unit? = null
    )
}
