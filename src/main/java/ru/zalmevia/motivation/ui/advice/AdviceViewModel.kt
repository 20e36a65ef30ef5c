/*
 * Loads one advice item by id from the repository, exposing progress as a UiState StateFlow and
 * the loaded item as a separate SharedFlow. onStart must run first, because it sets the id that
 * each fetch reads; a failure ends in the Error state plus a short toast built from the error
 * handler's message.
 */
package ru.zalmevia.motivation.ui.advice

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import ru.zalmevia.motivation.data.model.Advice
import ru.zalmevia.motivation.data.network.NetworkErrorHandler
import ru.zalmevia.motivation.data.repository.DataRepository
import ru.zalmevia.motivation.ui.core.UiState

@HiltViewModel
class AdviceViewModel @Inject constructor(
    private val application: Application,
    private val dataRepository: DataRepository,
    private val networkErrorHandler: NetworkErrorHandler
) : ViewModel() {

    private lateinit var id: String

    /**
     * Starts at Error, so collectors see Error until onStart triggers the first fetch.
     */
    private val _state = MutableStateFlow<UiState>(UiState.Error)
    val state: StateFlow<UiState> = _state.asStateFlow()

    /**
     * With no replay buffer, an advice emitted while nobody collects is lost, so the UI must
     * already be collecting when onStart is called.
     */
    private val _adviceFlow = MutableSharedFlow<Advice>()
    val adviceFLow: SharedFlow<Advice> = _adviceFlow.asSharedFlow()


    fun onStart(id: String) {
        this.id = id
        fetchAdvice()
    }

    private fun fetchAdvice() {
        viewModelScope.launch {
            _state.emit(UiState.Loading)
            try {
                val advice = dataRepository.getAdvice(id)
                // Emitted before Success, so the item reaches current collectors before the state
                // reports success.
                _adviceFlow.emit(advice)
                _state.emit(UiState.Success)
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the coroutine, for example when the ViewModel is
                // cleared, does not show an Error state or a toast.
                throw e
            } catch (e: Exception) {
                _state.emit(UiState.Error)
                val errorMessage = networkErrorHandler.handle(e)
                Toast.makeText(application, errorMessage, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
