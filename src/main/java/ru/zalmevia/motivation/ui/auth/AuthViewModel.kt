/*
 * Drives Google and Facebook sign-up and sign-in for the auth screen. Each entry point cancels its
 * own earlier job and launches a coroutine in viewModelScope. That coroutine sets state to
 * Loading, calls the repository, then emits on authSuccess and sets state back to Success. Any
 * failure other than cancellation goes to handleException, which shows a toast. The four jobs are
 * tracked separately, so different flows can overlap, and onCleared cancels all of them.
 */
package ru.zalmevia.motivation.ui.auth

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.facebook.login.LoginManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ru.zalmevia.motivation.data.model.user.Sex
import ru.zalmevia.motivation.data.network.NetworkErrorHandler
import ru.zalmevia.motivation.data.repository.AuthRepository
import ru.zalmevia.motivation.ui.core.UiState

@HiltViewModel
class AuthViewModel @Inject constructor(
    private val application: Application,
    private val repository: AuthRepository,
    private val networkErrorHandler: NetworkErrorHandler
) : ViewModel() {

    /**
     * One job per flow: calling a flow again cancels only that flow's previous job, not the
     * others.
     */
    private var googleSignInJob: Job? = null
    private var googleAuthJob: Job? = null
    private var facebookSignInJob: Job? = null
    private var facebookSignUpJob: Job? = null

    private val _state = MutableStateFlow<UiState>(UiState.Success)

    val state: StateFlow<UiState> = _state.asStateFlow()

    /**
     * With no replay and no buffer, an emission made while nothing collects is dropped. When a
     * collector is present, emit suspends until it receives the value, so state becomes Success
     * only after that.
     */
    var authSuccess = MutableSharedFlow<Unit>()

    fun onGoogleIdTokenReceivedSignUp(googleToken: String, username: String, sex: Sex?) {
        googleAuthJob?.cancel()
        googleAuthJob = viewModelScope.launch {
            _state.emit(UiState.Loading)
            try {
                repository.signUpByGoogle(username, sex, googleToken)
                authSuccess.emit(Unit)
                _state.emit(UiState.Success)
            } catch (e: CancellationException) {
                // Rethrowing keeps a job cancelled by a newer call or by onCleared from showing an
                // error toast.
                throw e
            } catch (e: Exception) {
                handleException(e)
            }
        }
    }

    fun onGoogleIdTokenReceivedSignIn(googleToken: String) {
        googleSignInJob?.cancel()
        googleSignInJob = viewModelScope.launch {
            _state.emit(UiState.Loading)
            try {
                repository.signInByGoogle(googleToken)
                authSuccess.emit(Unit)
                _state.emit(UiState.Success)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                handleException(e)
            }
        }
    }

    fun onFacebookIdTokenReceivedSignUp(facebookToken: String, username: String, sex: Sex?) {
        facebookSignUpJob?.cancel()
        facebookSignUpJob = viewModelScope.launch {
            _state.emit(UiState.Loading)
            try {
                repository.signUpByFacebook(username, sex, facebookToken)
                authSuccess.emit(Unit)
                _state.emit(UiState.Success)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Only HTTP errors clear the Facebook SDK login; network or other exceptions leave
                // it in place.
                if (e is HttpException) {
                    LoginManager.getInstance().logOut()
                }
                handleException(e)
            }
        }
    }

    fun onFacebookIdTokenReceivedSignIn(facebookToken: String) {
        facebookSignInJob?.cancel()
        facebookSignInJob = viewModelScope.launch {
            // tryEmit on a MutableStateFlow never fails, so it behaves like emit in the other
            // flows.
            _state.tryEmit(UiState.Loading)
            try {
                repository.signInByFacebook(facebookToken)
                authSuccess.emit(Unit)
                _state.tryEmit(UiState.Success)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (e is HttpException) {
                    LoginManager.getInstance().logOut()
                }
                handleException(e)
            }
        }
    }

    // Leaves the loading state and shows the error message as a toast
    private suspend fun handleException(e: Exception) {
        // Success doubles as the idle state, so a failed attempt returns the screen to its normal
        // form rather than an error state.
        _state.emit(UiState.Success)
        val message = networkErrorHandler.handle(e)
        Toast.makeText(application, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Cancels any running auth request so no repository call or toast outlives the ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        googleSignInJob?.cancel()
        googleAuthJob?.cancel()
        facebookSignInJob?.cancel()
        facebookSignUpJob?.cancel()
    }
}
