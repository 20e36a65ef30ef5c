/*
 * Runs the sign-in screen: it turns the typed email and password into view states, checks them
 * locally, signs in through the auth repository and reports the result. Each change is a whole new
 * SignInViewState pushed into one StateFlow that the screen observes, so any field not set in an
 * emission is null. onStart sets neutral colors, onTextChange gates the button while typing, and
 * onSignInClick validates and then signs in inside viewModelScope, sending an analytics event on
 * success or on an HTTP failure.
 */
package ru.zalmevia.motivation.ui.auth.signin

import android.app.Application
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.util.PatternsCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ru.zalmevia.motivation.App
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.network.NetworkErrorHandler
import ru.zalmevia.motivation.data.repository.AuthRepository
import ru.zalmevia.motivation.yandexmetrica.AnalyticsEvent
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class SignInViewModel @Inject constructor(
    private val application: Application,
    private val repository: AuthRepository,
    private val networkErrorHandler: NetworkErrorHandler
) : ViewModel() {
    /**
     * Private mutable source; the screen only sees the read-only viewStateObservable, and tryEmit
     * on a MutableStateFlow always succeeds by replacing the current value.
     */
    private val viewState: MutableStateFlow<SignInViewState> = MutableStateFlow(SignInViewState())
    val viewStateObservable: StateFlow<SignInViewState> = viewState

    fun onStart() {
        viewState.tryEmit(
            SignInViewState(
                loading = false,
                content = true,
                emailInputColor = ContextCompat.getColor(application, R.color.primary_black_text),
                passwordInputColor = ContextCompat.getColor(
                    application,
                    R.color.primary_black_text
                ),
                signInEnabled = false,
                errorVisible = false,
            )
        )
    }

    /**
     * Enables sign-in once both fields are non-empty, so "a" with "" gives false; format and
     * length are checked only on click, and loading and content stay null here.
     */
    fun onTextChange(email: String, password: String) {
        val isValidEmail = email.isNotEmpty()
        val isValidPassword = password.isNotEmpty()
        viewState.tryEmit(
            SignInViewState(
                emailInputColor = ContextCompat.getColor(application, R.color.primary_black_text),
                passwordInputColor = ContextCompat.getColor(
                    application,
                    R.color.primary_black_text
                ),
                signInEnabled = isValidEmail && isValidPassword,
                errorVisible = false,
            )
        )
    }

    fun onSignInClick(email: String, password: String) {
        if (PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()) {
            if (password.length >= 6) {
                viewModelScope.launch {
                    // Shows loading and asks to hide the keyboard before the suspending call, so
                    // the spinner is up while the request runs.
                    viewState.tryEmit(
                        SignInViewState(
                            loading = true,
                            content = false,
                            hideKeyboard = Unit,
                        )
                    )
                    try {
                        repository.signInByEmail(email, password)
                        viewState.tryEmit(
                            SignInViewState(navigateToMainScreen = Unit)
                        )
                        // Analytics gets the "true" flag only after sign-in returned without
                        // throwing.
                        App.instance.analyticsHelper.dispatchEvent(AnalyticsEvent.LOG_IN_EMAIL, hashMapOf(Pair("правильный_пароль", "true")))
                    } catch (e: CancellationException) {
                        // Rethrown so cancelling viewModelScope stops the coroutine instead of
                        // being reported as a sign-in failure by the generic catch below.
                        throw e
                    } catch (e: Exception) {
                        // An HTTP error response marks both fields red, shows the message from
                        // NetworkErrorHandler and sends a "false" analytics flag; any other
                        // exception is logged and shown as a connection toast.
                        if (e is HttpException) {
                            val color = ContextCompat.getColor(application, R.color.red)
                            viewState.tryEmit(
                                SignInViewState(
                                    loading = false,
                                    content = true,
                                    emailInputColor = color,
                                    passwordInputColor = color,
                                    error = networkErrorHandler.handle(exception = e),
                                    errorVisible = true,
                                )
                            )
                            App.instance.analyticsHelper.dispatchEvent(AnalyticsEvent.LOG_IN_EMAIL, hashMapOf(Pair("правильный_пароль", "false")))
                        } else {
                            Timber.e(e)
                            Toast.makeText(application, R.string.error_internet, Toast.LENGTH_SHORT).show()
                            viewState.tryEmit(
                                SignInViewState(
                                    loading = false,
                                    content = true,
                                )
                            )
                        }
                    }
                }
            } else {
                // A password shorter than six characters turns only the password field red, and no
                // request is made.
                viewState.tryEmit(
                    SignInViewState(
                        passwordInputColor = ContextCompat.getColor(application, R.color.red),
                        error = application.getString(R.string.auth_incorrect_password),
                        errorVisible = true,
                    )
                )
            }
        } else {
            viewState.tryEmit(
                SignInViewState(
                    emailInputColor = ContextCompat.getColor(application, R.color.red),
                    error = application.getString(R.string.auth_incorrect_email),
                    errorVisible = true,
                )
            )
        }
    }
}
