/*
 * Connects a music-player screen to the repositories. Player commands write into
 * MusicPlayerRepository's shared playerInfo state, its rewind flow and its seek-bar value, and
 * song exposes that same state read-only. onStart loads task details in viewModelScope and emits
 * either the TaskInfo or a handled error message as a one-shot event. Only one task load runs at a
 * time, and it is cancelled when the view model is cleared.
 */
package ru.zalmevia.motivation.ui.musicplayer

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.model.taskinfo.TaskInfo
import ru.zalmevia.motivation.data.network.NetworkErrorHandler
import ru.zalmevia.motivation.data.repository.MusicPlayerRepository
import ru.zalmevia.motivation.data.repository.TaskRepository

@HiltViewModel
class MusicPlayerViewModel @Inject constructor(
    private val application: Application,
    private val musicPlayerRepository: MusicPlayerRepository,
    private val networkErrorHandler: NetworkErrorHandler,
    private val taskRepository: TaskRepository
) : ViewModel() {

    /**
     * Holds the latest task load so that a repeated onStart or onCleared can cancel it.
     */
    private var taskInfoJob: Job? = null
    val song: StateFlow<PlayerInfo> = musicPlayerRepository.playerInfo.asStateFlow()
    /**
     * One buffered slot lets the non-suspending tryEmit in showCongratulation succeed while a
     * collector is busy; with replay at zero, events emitted before anyone collects are not
     * replayed.
     */
    val showCongratulation = MutableSharedFlow<String>(extraBufferCapacity = 1)
    private val _taskInfo = MutableSharedFlow<TaskInfo>(extraBufferCapacity = 1)
    val taskInfo: SharedFlow<TaskInfo> = _taskInfo.asSharedFlow()

    private val _showErrorToast = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val showErrorToast: SharedFlow<String> = _showErrorToast.asSharedFlow()

    fun onStart(id: String) {
        taskInfoJob?.cancel()
        taskInfoJob = viewModelScope.launch {
            try {
                val result = taskRepository.getTaskInfo(id)
                _taskInfo.emit(result)
            } catch (e: Exception) {
                // Any exception, not only network ones, is turned into a toast message here.
                val message = networkErrorHandler.handle(e)
                _showErrorToast.emit(message)
            }
        }
    }

    fun showCongratulation() {
        showCongratulation.tryEmit(application.getString(R.string.congratulation))
    }

    fun startStop(play: Boolean) {
        // Writes a new copy so collectors of the shared state see a change; all other fields are
        // kept.
        musicPlayerRepository.playerInfo.value = if (play)
            musicPlayerRepository.playerInfo.value.copy(playerStartStop = true)
        else musicPlayerRepository.playerInfo.value.copy(
            playerStartStop = false
        )
    }

    fun skip(forward: Boolean) {
        musicPlayerRepository.playerRewind.tryEmit(forward)
    }

    fun rewindToSeekBarPosition(position: Long) {
        musicPlayerRepository.playerRewindWithSeekBar.value = position
    }

    override fun onCleared() {
        super.onCleared()
        taskInfoJob?.cancel()
    }
}
