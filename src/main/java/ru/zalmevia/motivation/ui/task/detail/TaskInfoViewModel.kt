/*
 * Loads one task's details from TaskRepository and publishes them through three channels: a
 * UiState state flow, a shared flow of TaskInfo and a LiveData holding a string resource id for
 * the reminder text. Each onStart call cancels the previous load, so only the most recent id can
 * publish a result, and onCleared cancels whatever load is still running. On any exception a short
 * toast shows the text from NetworkErrorHandler and the state becomes Error.
 */
package ru.zalmevia.motivation.ui.task.detail

import android.app.Application
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.network.NetworkErrorHandler
import ru.zalmevia.motivation.data.network.notice.NoticeType
import ru.zalmevia.motivation.data.repository.TaskRepository
import ru.zalmevia.motivation.data.model.taskinfo.TaskInfo
import ru.zalmevia.motivation.ui.core.UiState

@HiltViewModel
class TaskInfoViewModel @Inject constructor(
    private val application: Application,
    private val taskRepository: TaskRepository,
    private val networkErrorHandler: NetworkErrorHandler
) : ViewModel() {

    /**
     * The load currently running, kept so the next onStart or onCleared can cancel it.
     */
    private var taskInfoJob: Job? = null

    val reminderTextResLiveData = MutableLiveData<Int>()

    /**
     * Created with no replay, so a collector that subscribes after the emit never sees that
     * TaskInfo.
     */
    private val _taskInfo = MutableSharedFlow<TaskInfo>()
    val taskInfo = _taskInfo.asSharedFlow()

    private val _state = MutableStateFlow<UiState>(UiState.Loading)
    val state = _state.asStateFlow()

    fun onStart(id: String) {
        // Cancelling first stops a slower earlier request from overwriting the result for the new
        // id.
        taskInfoJob?.cancel()
        taskInfoJob = viewModelScope.launch {
            _state.emit(UiState.Loading)

            try {
                val taskInfo = taskRepository.getTaskInfo(id)
                // The text stays "none" unless a notice exists and is active; other notice types
                // also leave it at "none".
                var reminderTextRes = R.string.task_info_reminder_none
                taskInfo.reminder.notice?.let { notice ->
                    if (notice.active) {
                        when (notice.type) {
                            NoticeType.SINGLE -> reminderTextRes = R.string.task_info_reminder_single
                            NoticeType.MULTIPLE -> reminderTextRes =
                                R.string.task_info_reminder_multiple
                            else -> {}
                        }
                    }
                }

                // Success is emitted before the TaskInfo and the reminder text are published.
                _state.emit(UiState.Success)
                _taskInfo.emit(taskInfo)
                reminderTextResLiveData.value = reminderTextRes
            } catch (e: Exception) {
                Toast.makeText(application, networkErrorHandler.handle(e), Toast.LENGTH_SHORT)
                    .show()
                _state.emit(UiState.Error)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        taskInfoJob?.cancel()
    }
}
