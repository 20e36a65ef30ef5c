/*
 * Runs the reminder section of a task detail screen by turning task data and user actions into
 * `ViewState` snapshots that are pushed through a `BehaviorRelay`. `onStart` has to come first: it
 * sets `taskId` and subscribes to the task stream, and `handleGetTaskSuccess` then caches the
 * `ReminderModel`. Each user action checks that cached model and then either emits a local state
 * or sends a create/update `NoticeRequest` through `ReminderRepository`. While a request runs, the
 * screen shows LOADING. The result handlers map the response back to a state, cache the returned
 * model and ask the task repository to fetch the task again. Every emission is a new `ViewState`,
 * and any field that emission does not set is null.
 */
package ru.zalmevia.motivation.ui.taskinfo.reminder

import android.content.res.Resources
import android.widget.Toast
import androidx.lifecycle.ViewModel
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.zalmevia.motivation.App
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.datasource.Store
import ru.zalmevia.motivation.data.datasource.TaskInfoStore
import ru.zalmevia.motivation.data.model.reminder.ReminderInterval
import ru.zalmevia.motivation.data.model.reminder.ReminderModel
import ru.zalmevia.motivation.data.network.core.ErrorResponse
import ru.zalmevia.motivation.data.network.core.Result
import ru.zalmevia.motivation.data.network.notice.NoticeRequest
import ru.zalmevia.motivation.data.network.notice.NoticeType
import ru.zalmevia.motivation.data.repository.ReminderRepository
import ru.zalmevia.motivation.data.repository.TaskInfoRepository
import ru.zalmevia.motivation.ui.core.disposeSafe
import timber.log.Timber

/**
 * `application` serves as the `Context` for every `Toast`. `resources` turns `ReminderInterval`
 * text ids into the labels that the interval picker shows and sends back.
 */
class TaskDetailReminderViewModel @Inject constructor(
    private val application: App,
    private val resources: Resources,
    private val reminderRepository: ReminderRepository,
    private val taskInfoRepository: TaskInfoRepository
) : ViewModel() {

    /**
     * Only the read-only `Observable` side of the relay is exposed, so nothing outside this class
     * can push states. `BehaviorRelay` replays the latest state to each new subscriber.
     */
    val viewState: Observable<ViewState>
        get() = viewStateRelay
    private val viewStateRelay: BehaviorRelay<ViewState> = BehaviorRelay.create()

    /**
     * Each of these holds at most one live subscription. Starting a new load or update disposes
     * the old one first, so a stale response cannot overwrite a newer one.
     */
    private var getTaskDisposable: Disposable? = null
    private var updateNoticeDisposable: Disposable? = null

    /**
     * Stays null until the first successful task load. `onReminderChange`, `onEditClick` and
     * `onApplyClick` do nothing while it is null.
     */
    private var reminderModel: ReminderModel? = null
    /**
     * Set only in `onStart`. The apply and toggle handlers read it to refetch the task, so
     * reaching them before `onStart` would throw `UninitializedPropertyAccessException`.
     */
    private lateinit var taskId: String

    fun onStart(taskId: String) {
        this.taskId = taskId
        // Shows an empty, switched-off section right away, before any task data arrives.
        viewStateRelay.accept(ViewState(screenState = ScreenState.EMPTY, active = false))

        // Disposing first keeps repeated `onStart` calls, such as after a configuration change,
        // from stacking several subscriptions to the task stream.
        getTaskDisposable?.disposeSafe()
        // Errors from the task stream are only logged. In that case the screen keeps the empty
        // state emitted just above.
        getTaskDisposable = taskInfoRepository.getTaskInfo(taskId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = { handleGetTaskOnNext(it) }
            )
    }

    /**
     * Only `TaskInfoStore.Success` is handled. Every other store state is ignored, so the last
     * emitted view state stays on screen.
     */
    private fun handleGetTaskOnNext(state: Store.State) {
        when (state) {
            is TaskInfoStore.Success -> handleGetTaskSuccess(state.value.reminder)
        }
    }

    private fun handleGetTaskSuccess(reminderModel: ReminderModel) {
        this.reminderModel = reminderModel
        val notice = reminderModel.notice
        // A task without a notice gets `content = true` with pre-filled editors: one time of
        // 10:00, a range of 10:00 to 18:00, and the label of the 15-minute interval.
        if (notice == null) {
            val defaultInterval = resources.getString(ReminderInterval._15_MINUTES.text)
            viewStateRelay.accept(
                ViewState(
                    content = true,
                    screenState = ScreenState.EMPTY,
                    active = false,
                    editTimeSingle = Pair(DEFAULT_START_HOURS, DEFAULT_START_MINUTES),
                    editTimeMultipleStart = Pair(DEFAULT_START_HOURS, DEFAULT_START_MINUTES),
                    editTimeMultipleEnd = Pair(DEFAULT_END_HOURS, DEFAULT_END_MINUTES),
                    editTimeMultipleInterval = defaultInterval,
                )
            )
        } else {
            // An end time is offered only when both hour and minute exist. A single-time notice
            // leaves the range-end editor unset.
            val multipleEnd = if (notice.endTimeHours != null && notice.endTimeMinutes != null)
                Pair(notice.endTimeHours, notice.endTimeMinutes) else null
            // A notice of unknown type is shown as a single reminder.
            val resultState = when (notice.type) {
                NoticeType.SINGLE -> ResultState.SINGLE
                NoticeType.MULTIPLE -> ResultState.MULTIPLE
                NoticeType.UNKNOWN -> ResultState.SINGLE
            }

            viewStateRelay.accept(
                ViewState(
                    active = notice.active,
                    screenState = if (notice.active) ScreenState.RESULT else ScreenState.EMPTY,
                    editTimeSingle = Pair(notice.startTimeHours, notice.startTimeMinutes),
                    editTimeMultipleStart = Pair(notice.startTimeHours, notice.startTimeMinutes),
                    editTimeMultipleEnd = multipleEnd,
                    editTimeMultipleInterval = notice.intervalTime,

                    resultState = resultState,
                    resultSingleValue = notice.startTime,
                    resultMultipleStart = notice.startTime,
                    resultMultipleEnd = notice.endTime ?: "",
                    resultMultipleInterval = notice.intervalTime ?: "",
                )
            )
        }
    }

    /**
     * Handles the on/off switch. With no notice yet, nothing is sent: turning it on opens the
     * single-time editor with default values, and turning it off returns to EMPTY. With an
     * existing notice, only its active flag is changed on the server.
     */
    fun onReminderChange(active: Boolean) {
        val reminderModel = reminderModel ?: return
        val notice = reminderModel.notice
        if (notice == null) {
            val defaultInterval = resources.getString(ReminderInterval._15_MINUTES.text)
            viewStateRelay.accept(
                ViewState(
                    active = active,
                    screenState = if (active) ScreenState.EDIT else ScreenState.EMPTY,
                    editTimeSingle = Pair(DEFAULT_START_HOURS, DEFAULT_START_MINUTES),
                    editTimeMultipleStart = Pair(DEFAULT_START_HOURS, DEFAULT_START_MINUTES),
                    editTimeMultipleEnd = Pair(DEFAULT_END_HOURS, DEFAULT_END_MINUTES),
                    editTimeMultipleInterval = defaultInterval,
                    editState = if (active) EditState.SINGLE else null
                )
            )
        } else {
            // Reuses the notice's stored `start`, `end` and `interval` as they are, so only
            // `active` differs from what the server already holds.
            val request = NoticeRequest(
                type = notice.type.value,
                start = notice.start,
                end = notice.end,
                interval = notice.interval,
                active = active
            )

            updateNoticeDisposable?.disposeSafe()
            updateNoticeDisposable = reminderRepository
                .updateReminder(notice.id, reminderModel.taskTemplateId, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewStateRelay.accept(ViewState(screenState = ScreenState.LOADING)) }
                .subscribeBy(
                    onError = { handleOnReminderChangeError(it, active) },
                    onNext = { handleOnReminderChangeSuccess(it, active) }
                )
        }
    }

    /**
     * Handles a response that arrived. A success rebuilds the state from the returned notice. An
     * error response shows the server message and puts the switch back to where it was before the
     * user touched it.
     */
    private fun handleOnReminderChangeSuccess(
        result: Result<ReminderModel, ErrorResponse>,
        active: Boolean
    ) {
        when (result) {
            is Result.Success -> {
                reminderModel = result.value
                val notice = result.value.notice
                // The server answered without a notice, so the section is shown empty and switched
                // off.
                if (notice == null) {
                    //hide notice
                    viewStateRelay.accept(ViewState(screenState = ScreenState.EMPTY, active = false))
                } else {
                    // The screen follows the server's `active` flag rather than the value the user
                    // asked for.
                    val screenState =
                        if (notice.active) ScreenState.RESULT else ScreenState.EMPTY
                    val resultState = when (notice.type) {
                        NoticeType.SINGLE -> ResultState.SINGLE
                        NoticeType.MULTIPLE -> ResultState.MULTIPLE
                        NoticeType.UNKNOWN -> ResultState.SINGLE
                    }
                    val multipleEnd = if (notice.endTimeHours != null && notice.endTimeMinutes != null)
                        Pair(notice.endTimeHours, notice.endTimeMinutes) else null

                    viewStateRelay.accept(
                        ViewState(
                            active = notice.active,
                            screenState = screenState,
                            editTimeSingle = Pair(notice.startTimeHours, notice.startTimeMinutes),
                            editTimeMultipleStart = Pair(
                                notice.startTimeHours,
                                notice.startTimeMinutes
                            ),
                            editTimeMultipleEnd = multipleEnd,
                            editTimeMultipleInterval = notice.intervalTime,

                            resultState = resultState,
                            resultSingleValue = notice.startTime,
                            resultMultipleStart = notice.startTime,
                            resultMultipleEnd = notice.endTime ?: "",
                            resultMultipleInterval = notice.intervalTime ?: "",
                        )
                    )
                }
            }
            is Result.Error -> {
                val errorMessage = result.value.message
                Toast.makeText(application, errorMessage, Toast.LENGTH_SHORT).show()
                // switch back to the previous position
                val activeError = !active
                val screenState = if (activeError) ScreenState.RESULT else ScreenState.EMPTY
                viewStateRelay.accept(ViewState(active = activeError, screenState = screenState))
            }
        }

        // Runs after both success and error responses, but not after a thrown failure.
        taskInfoRepository.fetchTaskInfo(taskId)
    }

    /**
     * Handles transport failures such as a lost connection. It shows the generic internet error
     * and reverts the switch the same way an error response does.
     */
    private fun handleOnReminderChangeError(throwable: Throwable, active: Boolean) {
        Timber.e(throwable)
        Toast.makeText(application, R.string.error_internet, Toast.LENGTH_SHORT).show()

        // switch back to the previous position
        val activeError = !active
        val screenState = if (activeError) ScreenState.RESULT else ScreenState.EMPTY
        viewStateRelay.accept(ViewState(active = activeError, screenState = screenState))
    }

    /**
     * Opens the editor. With no notice it starts on the single-time tab with default values.
     * Otherwise it pre-fills the editors from the notice and selects the tab that matches its
     * type.
     */
    fun onEditClick() {
        val reminderModel = reminderModel ?: return
        val notice = reminderModel.notice
        if (notice == null) {
            val defaultInterval = resources.getString(ReminderInterval._15_MINUTES.text)
            viewStateRelay.accept(
                ViewState(
                    screenState = ScreenState.EDIT,
                    editTimeSingle = Pair(DEFAULT_START_HOURS, DEFAULT_START_MINUTES),
                    editTimeMultipleStart = Pair(DEFAULT_START_HOURS, DEFAULT_START_MINUTES),
                    editTimeMultipleEnd = Pair(DEFAULT_END_HOURS, DEFAULT_END_MINUTES),
                    editTimeMultipleInterval = defaultInterval,
                    editState = EditState.SINGLE
                )
            )
        } else {
            val editState = when (notice.type) {
                NoticeType.SINGLE -> EditState.SINGLE
                // A repeating notice opens on its start-time sub-setting.
                NoticeType.MULTIPLE -> EditState.MULTIPLE_START
                NoticeType.UNKNOWN -> EditState.SINGLE
            }
            val multipleEnd = if (notice.endTimeHours != null && notice.endTimeMinutes != null)
                Pair(notice.endTimeHours, notice.endTimeMinutes) else null
            viewStateRelay.accept(
                ViewState(
                    screenState = ScreenState.EDIT,
                    editTimeSingle = Pair(notice.startTimeHours, notice.startTimeMinutes),
                    editTimeMultipleStart = Pair(notice.startTimeHours, notice.startTimeMinutes),
                    editTimeMultipleEnd = multipleEnd,
                    editTimeMultipleInterval = notice.intervalTime,

                    editState = editState
                )
            )
        }
    }

    /**
     * Emits only `editState`, so this state carries no times, `screenState` or `active`.
     */
    fun onModeChange(reminderType: ReminderType) {
        val editState = when (reminderType) {
            ReminderType.SINGLE -> EditState.SINGLE
            ReminderType.MULTIPLE -> EditState.MULTIPLE_START
        }
        viewStateRelay.accept(ViewState(editState = editState))
    }

    /**
     * Switches between the start, end and interval sub-editors of a repeating reminder. Like
     * `onModeChange`, it sets nothing but `editState`.
     */
    fun onModeMultipleTypeChange(reminderMultipleSetting: ReminderMultipleSetting) {
        val editState = when (reminderMultipleSetting) {
            ReminderMultipleSetting.START -> EditState.MULTIPLE_START
            ReminderMultipleSetting.END -> EditState.MULTIPLE_END
            ReminderMultipleSetting.INTERVAL -> EditState.MULTIPLE_INTERVAL
        }
        viewStateRelay.accept(ViewState(editState = editState))
    }

    /**
     * Saves the edited reminder. The picker strings are joined into time strings with zero
     * seconds; for example, hours "09" and minutes "30" become "09:30:00". The interval is found
     * by comparing each `ReminderInterval` label with `multipleInterval`.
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
        val reminderModel = reminderModel ?: return
        val notice = reminderModel.notice
        val interval = ReminderInterval.values().firstOrNull {
            resources.getString(it.text) == multipleInterval
        }
        // If no label matches, `intervalValue` is null, and a repeating request is sent without an
        // interval.
        val intervalValue = interval?.value?.toLong()

        val (startTime, endTime, intervalTime) = when (reminderType) {
            // A single reminder sends only a start time, with no end and no interval.
            ReminderType.SINGLE -> Triple("$singleHours:$singleMinutes:00", null, null)
            ReminderType.MULTIPLE -> Triple(
                "$multipleStartHours:$multipleStartMinutes:00",
                "$multipleEndHours:$multipleEndMinutes:00",
                intervalValue
            )
        }
        val noticeType = when (reminderType) {
            ReminderType.SINGLE -> NoticeType.SINGLE
            ReminderType.MULTIPLE -> NoticeType.MULTIPLE
        }

        // Creates a notice when the task has none and updates the existing one otherwise. Only the
        // create request also carries `taskTemplateId` in its body. Either way the saved reminder
        // is marked active.
        val observable = if (notice == null) {
            val request = NoticeRequest(
                type = noticeType.value,
                start = startTime,
                end = endTime,
                interval = intervalTime,
                taskTemplateId = reminderModel.taskTemplateId,
                active = true
            )
            reminderRepository.createReminder(reminderModel.taskTemplateId, request)
        } else {
            val request = NoticeRequest(
                type = noticeType.value,
                start = startTime,
                end = endTime,
                interval = intervalTime,
                active = true
            )
            reminderRepository.updateReminder(notice.id, reminderModel.taskTemplateId, request)
        }

        // Shares its disposable with the toggle request, so applying cancels a toggle that is
        // still running and the other way round.
        updateNoticeDisposable?.disposeSafe()
        updateNoticeDisposable = observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewStateRelay.accept(ViewState(screenState = ScreenState.LOADING)) }
            .subscribeBy(
                onError = this::handleOnApplyError,
                onNext = this::handleOnApplySuccess
            )
    }

    /**
     * On success, shows the saved reminder as active in the RESULT view. On an error response, it
     * shows the message and returns to the editor.
     */
    private fun handleOnApplySuccess(result: Result<ReminderModel, ErrorResponse>) {
        when (result) {
            is Result.Success -> {
                reminderModel = result.value
                val notice = result.value.notice
                // A success without a notice still shows an active single result, with an empty
                // value and default editor times.
                if (notice == null) {
                    val defaultInterval = resources.getString(ReminderInterval._15_MINUTES.text)
                    viewStateRelay.accept(
                        ViewState(
                            active = true,
                            screenState = ScreenState.RESULT,
                            editTimeSingle = Pair(DEFAULT_START_HOURS, DEFAULT_START_MINUTES),
                            editTimeMultipleStart = Pair(DEFAULT_START_HOURS, DEFAULT_START_MINUTES),
                            editTimeMultipleEnd = Pair(DEFAULT_END_HOURS, DEFAULT_END_MINUTES),
                            editTimeMultipleInterval = defaultInterval,

                            resultState = ResultState.SINGLE,
                            resultSingleValue = ""
                        )
                    )
                } else {
                    val multipleEnd = if (notice.endTimeHours != null && notice.endTimeMinutes != null)
                        Pair(notice.endTimeHours, notice.endTimeMinutes) else null
                    val resultState = when (notice.type) {
                        NoticeType.SINGLE -> ResultState.SINGLE
                        NoticeType.MULTIPLE -> ResultState.MULTIPLE
                        NoticeType.UNKNOWN -> ResultState.SINGLE
                    }


                    viewStateRelay.accept(
                        ViewState(
                            active = true,
                            screenState = ScreenState.RESULT,
                            editTimeSingle = Pair(notice.startTimeHours, notice.startTimeMinutes),
                            editTimeMultipleStart = Pair(notice.startTimeHours, notice.startTimeMinutes),
                            editTimeMultipleEnd = multipleEnd,
                            editTimeMultipleInterval = notice.intervalTime,

                            resultState = resultState,
                            resultSingleValue = notice.startTime,
                            resultMultipleStart = notice.startTime,
                            resultMultipleEnd = notice.endTime ?: "",
                            resultMultipleInterval = notice.intervalTime ?: "",
                        )
                    )
                }
            }
            is Result.Error -> {
                val errorMessage = result.value.message
                Toast.makeText(application, errorMessage, Toast.LENGTH_SHORT).show()
                // Only the screen state is sent, so the editor fields and `editState` in this
                // emission are null.
                viewStateRelay.accept(ViewState(screenState = ScreenState.EDIT))
            }
        }

        // Runs after both success and error responses, but not after a thrown failure.
        taskInfoRepository.fetchTaskInfo(taskId)
    }

    /**
     * Keeps the user in the editor after a transport failure so the values can be applied again.
     */
    private fun handleOnApplyError(throwable: Throwable) {
        Timber.e(throwable)
        Toast.makeText(application, R.string.error_internet, Toast.LENGTH_SHORT).show()
        viewStateRelay.accept(ViewState(screenState = ScreenState.EDIT))
    }

    /**
     * Disposes both subscriptions so no callback runs on this `ViewModel` after it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        getTaskDisposable?.disposeSafe()
        updateNoticeDisposable?.disposeSafe()
    }


    /**
     * A snapshot for one emission. Each pair holds the hour and minute strings for a time editor.
     * The `result*` fields hold the texts for the saved-reminder view, and `content` is set only
     * for a task without a notice.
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
        val resultMultipleInterval: String? = null
    )

    /**
     * Selects which part of the reminder section is visible.
     */
    enum class ScreenState {
        LOADING,
        EMPTY,
        EDIT,
        RESULT
    }

    /**
     * Selects the editor tab: the single time, or the start, end or interval part of a repeating
     * reminder.
     */
    enum class EditState {
        SINGLE,
        MULTIPLE_START,
        MULTIPLE_END,
        MULTIPLE_INTERVAL
    }

    /**
     * Selects whether the saved-reminder view shows one time or a start, end and interval.
     */
    enum class ResultState {
        SINGLE,
        MULTIPLE,
    }

    /**
     * The reminder kind chosen in the editor. It maps to `NoticeType` when a request is built.
     */
    enum class ReminderType {
        SINGLE,
        MULTIPLE,
    }

    /**
     * The sub-setting of a repeating reminder being edited. `onModeMultipleTypeChange` maps it to
     * an `EditState`.
     */
    enum class ReminderMultipleSetting {
        START,
        END,
        INTERVAL
    }

    /**
     * Default editor values kept as hour and minute strings: a start of 10:00 and an end of 18:00.
     */
    companion object {
        private const val DEFAULT_START_HOURS = "10"
        private const val DEFAULT_START_MINUTES = "00"

        private const val DEFAULT_END_HOURS = "18"
        private const val DEFAULT_END_MINUTES = "00"
    }
}
