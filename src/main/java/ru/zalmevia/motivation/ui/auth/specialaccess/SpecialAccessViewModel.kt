/*
 * Checks an access code through the auth repository and reports the outcome to the screen. uiState
 * holds the lasting Loading, Success or Error state. The two shared flows carry one-shot events:
 * the welcome popup and a wrong-code message. A successful check emits the welcome event and then
 * starts a background profile fetch.
 */
package ru.zalmevia.motivation.ui.auth.specialaccess

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ru.zalmevia.motivation.data.network.NetworkErrorHandler
import ru.zalmevia.motivation.data.repository.AuthRepository
import ru.zalmevia.motivation.data.repository.UserProfileRepository
import ru.zalmevia.motivation.ui.core.UiState

@HiltViewModel
class SpecialAccessViewModel @Inject constructor(
    private val application: Application,
    private val networkErrorHandler: NetworkErrorHandler,
    private val authRepository: AuthRepository,
    private val userProfileRepository: UserProfileRepository,
) : ViewModel() {

    /**
     * With no replay and no buffer, an emit made while nothing is collecting is dropped. The
     * screen must therefore be collecting before a send finishes.
     */
    private val _showWelcomePopup = MutableSharedFlow<Unit>()
    val showWelcomePopup: SharedFlow<Unit> = _showWelcomePopup.asSharedFlow()

    /**
     * It starts as Success, so the idle screen shows neither a loader nor an error.
     */
    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.Success)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    private val _showWrongCodeError = MutableSharedFlow<String>()
    val showWrongCodeError: SharedFlow<String> = _showWrongCodeError.asSharedFlow()

    private var sendCodeJob: Job? = null

    fun onClickSend(code: String) {
        // A second tap cancels the request still running, so only the newest code's result updates
        // the flows.
        sendCodeJob?.cancel()
        sendCodeJob = viewModelScope.launch {
            _uiState.emit(UiState.Loading)
            try {
                authRepository.checkFosagroCode(code)
                _uiState.emit(UiState.Success)
                _showWelcomePopup.emit(Unit)
                // The welcome event goes out before the fetch begins. The fetch starts 500 ms
                // later, and a new send or clearing the view model during that wait skips it.
                delay(500)
                userProfileRepository.fetchUserProfileInBackground()
            } catch (e: Exception) {
                val errorMessage = networkErrorHandler.handle(e)
                // An HTTP error response counts as a rejected code: the state becomes Error and
                // the message goes to the screen. Any other failure, such as a network error,
                // returns the state to Success and shows a toast through the application context.
                if (e is HttpException) {
                    _uiState.emit(UiState.Error)
                    _showWrongCodeError.emit(errorMessage)
                } else {
                    _uiState.emit(UiState.Success)
                    Toast.makeText(application, errorMessage, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        sendCodeJob?.cancel()
    }
}
