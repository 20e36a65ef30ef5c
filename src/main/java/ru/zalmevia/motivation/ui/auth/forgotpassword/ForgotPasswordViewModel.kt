/*
 * Drives the forgot-password screen by publishing complete ForgotPasswordViewState snapshots
 * through viewState. Each handler builds a new state from scratch instead of copying the current
 * one, so any field it leaves out falls back to null. onStart sets the neutral subtitle and
 * colors. onTextChange sets sendEnabled from whether the field is empty. onSendCodeClick checks
 * the email format locally before launching one request job through AuthRepository, which moves
 * the state from loading to either a navigation state carrying the email or an error state.
 * sendCodeJob is shared with onCleared so that request can be cancelled.
 */
package ru.zalmevia.motivation.ui.auth.forgotpassword

import android.app.Application
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.util.PatternsCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.network.NetworkErrorHandler
import ru.zalmevia.motivation.data.repository.AuthRepository
import timber.log.Timber

@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(
    private val application: Application,
    private val repository: AuthRepository,
    private val networkErrorHandler: NetworkErrorHandler,
) : ViewModel() {

    /**
     * Starts as an all-null state until onStart runs. Because the state is a data class, StateFlow
     * drops a new value that equals the current one.
     */
    private val _viewState = MutableStateFlow(ForgotPasswordViewState())
    val viewState: StateFlow<ForgotPasswordViewState> = _viewState.asStateFlow()

    /**
     * Holds the running send request so that a repeated click or onCleared can cancel it.
     */
    private var sendCodeJob: Job? = null

    fun onStart() {
        val buttonTextColor = ContextCompat.getColor(application, R.color.primary_black_text)
        val subtitleColor = ContextCompat.getColor(application, R.color.primary_black_text)
        val subtitle = application.resources.getString(R.string.forgot_password_subtitle)
        // tryEmit on a MutableStateFlow always succeeds, so this non-suspending call replaces the
        // state at once.
        _viewState.tryEmit(
            ForgotPasswordViewState(
                loading = false,
                content = true,
                sendEnabled = null,
                navigateToCreatePasswordScreen = null,
                emailInputColor = buttonTextColor,
                subtitle = subtitle,
                subtitleColor = subtitleColor
            )
        )
    }

    fun onTextChange(email: String) {
        // True once any character is typed, so an empty field gives sendEnabled false and a single
        // letter such as "a" gives true; the format is checked only on click.
        val null_email = email.isNotEmpty()
        val subtitle = application.resources.getString(R.string.forgot_password_subtitle)
        val subtitleColor = ContextCompat.getColor(application, R.color.primary_black_text)
        val emailColor = ContextCompat.getColor(application, R.color.primary_black_text)

        _viewState.tryEmit(
            ForgotPasswordViewState(
                loading = false,
                content = true,
                sendEnabled = null_email,
                navigateToCreatePasswordScreen = null,
                emailInputColor = emailColor,
                subtitle = subtitle,
                subtitleColor = subtitleColor,
            )
        )
    }

    fun onSendCodeClick(email: String) {
        // В случае если почта содержит недопустимые символы
        val isValidEmail = PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()
        // For example, "abc" fails the pattern, so the field and subtitle turn red and no request
        // is made; loading and content stay null in this state.
        if (!isValidEmail) {
            val emailColor = ContextCompat.getColor(application, R.color.red)
            val subtitle = application.resources.getString(R.string.auth_incorrect_email)
            _viewState.tryEmit(
                ForgotPasswordViewState(
                    emailInputColor = emailColor,
                    subtitle = subtitle,
                    subtitleColor = ContextCompat.getColor(application, R.color.red)
                )
            )
            return
        }

        // Cancelling the earlier job first means only the latest click can emit a result.
        sendCodeJob?.cancel()

        sendCodeJob = viewModelScope.launch {

            val subtitle = application.resources.getString(R.string.forgot_password_subtitle)
            val subtitleColor = ContextCompat.getColor(application, R.color.primary_black_text)
            // The loading state hides the content and carries hideKeyboard = Unit as a signal; a
            // null emailInputColor leaves the input color unset.
            _viewState.emit(
                ForgotPasswordViewState(
                    loading = true,
                    content = false,
                    sendEnabled = null,
                    navigateToCreatePasswordScreen = null,
                    emailInputColor = null,
                    subtitle = subtitle,
                    subtitleColor = subtitleColor,
                    hideKeyboard = Unit
                )
            )

            try {
                repository.restorePasswordByEmailCode(email)
                // On success, the email travels in navigateToCreatePasswordScreen for the next
                // screen to use.
                val viewState = ForgotPasswordViewState(
                    loading = false,
                    content = true,
                    sendEnabled = null,
                    navigateToCreatePasswordScreen = email,
                    emailInputColor = null,
                    subtitle = subtitle,
                    subtitleColor = subtitleColor
                )
                _viewState.emit(viewState)
            } catch (e: Exception) {
                val errorMessage = networkErrorHandler.handle(e)
                // HTTP errors show the handled message as a red subtitle under a red field. Any
                // other failure is logged and shown as a Toast, and leaves the subtitle and colors
                // null.
                if (e is HttpException) {
                    val emailColor = ContextCompat.getColor(application, R.color.red)
                    _viewState.emit(
                        ForgotPasswordViewState(
                            loading = false,
                            content = true,
                            sendEnabled = null,
                            navigateToCreatePasswordScreen = null,
                            emailInputColor = emailColor,
                            subtitle = errorMessage,
                            subtitleColor = ContextCompat.getColor(application,R.color.red),
                        )
                    )
                } else {
                    Timber.e(errorMessage)
                    // viewModelScope runs on the main dispatcher, so the Toast can be shown here
                    // directly.
                    Toast.makeText(application, errorMessage, Toast.LENGTH_SHORT).show()
                    _viewState.emit(
                        ForgotPasswordViewState(
                            loading = false,
                            content = true,
                            sendEnabled = null,
                            navigateToCreatePasswordScreen = null,
                            emailInputColor = null,
                            subtitle = null,
                            subtitleColor = null
                        )
                    )
                }

            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        sendCodeJob?.cancel()
    }
}
