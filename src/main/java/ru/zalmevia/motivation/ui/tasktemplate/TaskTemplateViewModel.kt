/*
 * Loads a task template by id and publishes the screen's loading and content flags as a StateFlow.
 * onStart stores the id and starts a fetch. Each fetch cancels the previous job, emits a loading
 * state and calls the repository. On success it emits content with initPages set; on failure it
 * shows a toast and emits a state with neither loading nor content.
 */
package ru.zalmevia.motivation.ui.tasktemplate

import android.app.Application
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
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.repository.TaskRepository

@HiltViewModel
class TaskTemplateViewModel @Inject constructor(
    private val application: Application,
    private val repository: TaskRepository
) : ViewModel() {

    private val _state = MutableStateFlow(TaskTemplateViewState())
    val state: StateFlow<TaskTemplateViewState> = _state.asStateFlow()

    private var fetchTaskTemplateJob: Job? = null
    /**
     * Set by onStart; fetchTaskTemplate reads it, so running a fetch before onStart throws on the
     * uninitialised lateinit.
     */
    private lateinit var id: String

    fun onStart(id: String) {
        this.id = id
        fetchTaskTemplate()
    }

    private fun fetchTaskTemplate() {
        // Cancelling first means repeated onStart calls leave only the latest request able to emit
        // state.
        fetchTaskTemplateJob?.cancel()
        fetchTaskTemplateJob = viewModelScope.launch {
            _state.emit(TaskTemplateViewState(loading = true, content = false))
            try {
                repository.fetchTaskTemplateInfo(id)
                // Setting initPages to Unit tells the view to build its pages; the repository's
                // return value is not kept here.
                _state.emit(TaskTemplateViewState(loading = false, content = true, initPages = Unit))
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Exception) {
                Toast.makeText(application, R.string.error_internet, Toast.LENGTH_SHORT).show()
                _state.emit(TaskTemplateViewState(loading = false, content = false))
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        fetchTaskTemplateJob?.cancel()
    }
}
