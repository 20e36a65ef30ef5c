/*
 * Loads one mentor by id from the repository and exposes it to the screen as a LiveData value,
 * with loading, success or error reported on a StateFlow. onStart must run first, because it sets
 * the id that the fetch reads. On failure, the error handler turns the exception into a short
 * toast message.
 */
package ru.zalmevia.motivation.ui.mentor

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.zalmevia.motivation.data.model.Mentor
import ru.zalmevia.motivation.data.network.NetworkErrorHandler
import ru.zalmevia.motivation.data.repository.DataRepository
import ru.zalmevia.motivation.ui.core.UiState

@HiltViewModel
class MentorViewModel @Inject constructor(
    private val application: Application,
    private val dataRepository: DataRepository,
    private val networkErrorHandler: NetworkErrorHandler
) : ViewModel() {

    private lateinit var id: String
    /**
     * The state starts as Error, so observers see Error until onStart begins a load.
     */
    private val _state = MutableStateFlow<UiState>(UiState.Error)
    val state: StateFlow<UiState> = _state.asStateFlow()

    val mentorLiveData = MutableLiveData<Mentor>()

    private var getMentorJob: Job? = null

    fun onStart(id: String) {
        this.id = id
        fetchMentor()
    }

    private fun fetchMentor() {
        // Cancelling the previous fetch stops an older, slower response from overwriting the
        // mentor of a newer call.
        getMentorJob?.cancel()
        getMentorJob = viewModelScope.launch {
            _state.emit(UiState.Loading)
            try {
                // Setting value directly is allowed here because viewModelScope runs on the main
                // thread.
                mentorLiveData.value = dataRepository.getDirectionMentor(id)
                _state.emit(UiState.Success)
            } catch (e: Exception) {
                Toast.makeText(
                    application,
                    networkErrorHandler.handle(e),
                    Toast.LENGTH_SHORT
                ).show()
                _state.emit(UiState.Error)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        getMentorJob?.cancel()
    }
}
