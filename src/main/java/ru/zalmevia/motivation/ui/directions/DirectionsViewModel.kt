/*
 * Loads the list of directions from the repository and publishes each stage as a fresh
 * DirectionsViewState: loading first, then either content with the list or an error state that
 * allows refresh. fetchDirections can be called repeatedly, and each call cancels the previous
 * load so only the newest one emits. onCleared cancels any load still running.
 */
package ru.zalmevia.motivation.ui.directions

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
import ru.zalmevia.motivation.data.network.NetworkErrorHandler
import ru.zalmevia.motivation.data.repository.DataRepository

@HiltViewModel
class DirectionsViewModel @Inject constructor(
    private val repository: DataRepository,
    private val networkErrorHandler: NetworkErrorHandler,
) : ViewModel() {
    private val _viewState = MutableStateFlow(DirectionsViewState())
    val viewState: StateFlow<DirectionsViewState> = _viewState.asStateFlow()

    private var fetchDirectionsJob: Job? = null
    fun fetchDirections() {
        // Cancelling first keeps an older, slower request from overwriting the state of a newer
        // one.
        fetchDirectionsJob?.cancel()
        fetchDirectionsJob = viewModelScope.launch {
            _viewState.emit(
                DirectionsViewState(
                    loading = true,
                    refreshingEnabled = false,
                    content = false,
                )
            )

            try {
                val allDirections = repository.getDirections()
                _viewState.emit(
                    DirectionsViewState(
                        loading = false,
                        refreshingEnabled = false,
                        content = true,
                        directions = allDirections,
                    )
                )
            } catch (throwable: Exception) {
                // Cancellation is rethrown so the coroutine really stops; otherwise a cancelled
                // load would show an error toast and an error state.
                if (throwable is CancellationException) throw throwable
                networkErrorHandler.showErrorToast(throwable)
                // refreshingEnabled is set to true only here, which lets the user retry after a
                // failure.
                _viewState.emit(
                    DirectionsViewState(
                        loading = false,
                        refreshingEnabled = true,
                        content = false,
                    )
                )
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        fetchDirectionsJob?.cancel()
    }
}
