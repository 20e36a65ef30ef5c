/*
 * Drives the task-icon picker screen and publishes each step as a new ViewState. onStart loads the
 * icon list from TaskRepository, together with the icon already held by SelectedTaskIconManager.
 * The selection callbacks keep the chosen icon in selectedTaskIcon and toggle saveEnabled.
 * onSaveClick writes that icon back to the manager and signals navigation back.
 */
package ru.zalmevia.motivation.ui.createtask.taskicons

import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.zalmevia.motivation.App
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.network.TaskIconResponse
import ru.zalmevia.motivation.data.repository.TaskRepository
import ru.zalmevia.motivation.ui.createtask.SelectedTaskIconManager
import timber.log.Timber

@HiltViewModel
class TaskIconsViewModel @Inject constructor(
    private val taskRepository: TaskRepository,
) : ViewModel() {

    private val _viewState: MutableStateFlow<ViewState> = MutableStateFlow(ViewState())
    val viewState: StateFlow<ViewState> = _viewState.asStateFlow()

    /**
     * Held so that a repeated onStart, or onCleared, can cancel a load that is still running.
     */
    private var getTaskIconJob: Job? = null
    private var selectedTaskIcon: TaskIconResponse? = null

    fun onStart() {
        getTaskIconJob?.cancel()
        getTaskIconJob = viewModelScope.launch {
            _viewState.emit(ViewState(loading = true, content = false, saveEnabled = false))
            try {
                // Any manager value other than Item gives null, so the list shows with nothing
                // preselected.
                val selectedTaskIcon = (SelectedTaskIconManager.value as? SelectedTaskIconManager.Value.Item)?.value
                _viewState.emit(
                    ViewState(
                        loading = false,
                        content = true,
                        items = taskRepository.getTaskIcons() to selectedTaskIcon,
                    )
                )
            } catch (e: Exception) {
                // A cancel from a restarted onStart or from onCleared must end the coroutine, not
                // show the network-error toast.
                if (e is CancellationException) throw e
                Timber.e(e)
                Toast.makeText(App.instance, R.string.error_internet, Toast.LENGTH_SHORT).show()
                _viewState.emit(ViewState(loading = false))
            }
        }
    }

    fun onIconSelected(item: TaskIconResponse) {
        selectedTaskIcon = item
        // Each emission replaces the whole state, so only saveEnabled is set here and the other
        // fields stay null; MutableStateFlow.tryEmit always succeeds.
        _viewState.tryEmit(ViewState(saveEnabled = true))
    }

    fun onIconUnselected() {
        selectedTaskIcon = null
        _viewState.tryEmit(ViewState(saveEnabled = false))
    }

    fun onSaveClick() {
        // With no icon selected, the click does nothing.
        val selectedTaskIcon = selectedTaskIcon ?: return
        SelectedTaskIconManager.set(selectedTaskIcon)
        _viewState.tryEmit(ViewState(navigateBack = Unit))
    }

    override fun onCleared() {
        super.onCleared()
        getTaskIconJob?.cancel()
    }

}
