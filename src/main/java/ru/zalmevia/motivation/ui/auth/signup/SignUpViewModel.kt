/*
 * Runs the sign-up screen logic: onStart stores the username and emits the starting state, and
 * onTextChange re-emits a state as the fields change. onSignUpClick checks the email and then the
 * password locally, and only then launches a coroutine that calls AuthRepository.signUpByEmail.
 * Each outcome replaces the whole SignUpViewState held in the StateFlow. onStart must run before a
 * sign-up request, because that request reads the lateinit username. Only one request runs at a
 * time, since a new click or onCleared cancels the previous job.
 */
package ru.zalmevia.motivation.ui.auth.signup

import android.app.Application
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.util.PatternsCompat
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

import retrofit2.HttpException

import ru.zalmevia.motivation.App
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.model.user.Sex
import ru.zalmevia.motivation.data.network.NetworkErrorHandler
import ru.zalmevia.motivation.data.repository.AuthRepository
import ru.zalmevia.motivation.yandexmetrica.AnalyticsEvent

import timber.log.Timber

@HiltViewModel
class SignUpViewModel @Inject constructor(
    private val application : Application,
    private val repository : AuthRepository,
    private val networkErrorHandler: NetworkErrorHandler
) : ViewModel() {

    /**
     * Holds the running sign-up coroutine, so a repeated click or onCleared can cancel it.
     */
    private var signUpJob : Job? = null
    /**
     * Set only by onStart; the sign-up coroutine reads it, so reading it before onStart throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var username : String
    private val _viewState =
        MutableStateFlow(
            SignUpViewState()
        )

    /**
     * Read-only view of _viewState; each emission replaces the previous state outright rather than
     * merging fields into it.
     */
    val viewState: StateFlow<SignUpViewState> = _viewState.asStateFlow()

    fun onStart(username: String) {
        this.username = username
        val colorText = ContextCompat.getColor(application, R.color.primary_black_text)
        // tryEmit on a MutableStateFlow never suspends and always succeeds, which is why it works
        // from these non-suspending methods.
        _viewState.tryEmit(
            SignUpViewState(false, true,
            colorText, null, colorText,
            null, false, false)
        )
    }

    /**
     * Called as the text changes; the last argument is true only when both strings are non-empty,
     * so "a" and "" give false.
     */
    fun onTextChange(email : String, password : String) {
        val nickNameFilled = email.isNotEmpty()
        val passwordFilled = password.isNotEmpty()

        _viewState.tryEmit(
            SignUpViewState(null,
                null,
                ContextCompat.getColor(application, R.color.primary_black_text),
                null,
                ContextCompat.getColor(application, R.color.primary_black_text),
                null, false,
                nickNameFilled && passwordFilled)
        )

    }

    fun onSignUpClick(
        sex : Sex?,
        email : String,
        password : String
    ) {

        val emailAddressPattern = PatternsCompat.EMAIL_ADDRESS

        // The email is checked first and the method returns early, so when both fields are wrong
        // only the email error is shown.
        if(!emailAddressPattern.matcher(email).matches()) {
            val colorError = ContextCompat.getColor(application, R.color.red)
            _viewState.tryEmit(
                SignUpViewState(null,
                    null,
                    colorError,
                    true,
                    null,
                    application.getString(R.string.auth_incorrect_email), true)
            )
            // The same analytics key is sent with "false" here and with "true" in the password
            // branch, which records which check failed.
            val masError = "правильный_адрес_мейл" to "false"
            App.instance.analyticsHelper.dispatchEvent(AnalyticsEvent.REGISTRATION_LOGIN, hashMapOf(masError))
            return
        }

        // The minimum length is 6 characters: "12345" is rejected, while "123456" goes on to the
        // request.
        if (password.length < 6) {
            _viewState.tryEmit(
                SignUpViewState(null,
                    null,
                    null,
                    false,
                    ContextCompat.getColor(application, R.color.red),
                    application.getString(R.string.auth_incorrect_password),
                    true)
            )

            val masError = "правильный_адрес_мейл" to "true"
            App.instance.analyticsHelper.dispatchEvent(AnalyticsEvent.REGISTRATION_LOGIN, hashMapOf(masError))

            return
        }

        // Cancelling the previous job keeps only one request in flight; that job's
        // CancellationException is rethrown below, so it emits no error state.
        signUpJob?.cancel()
        signUpJob = viewModelScope.launch {

            // Emitted before the network call, so the in-progress state is visible while the
            // coroutine is suspended in the repository.
            _viewState.emit(
                SignUpViewState(true, false,
                    null, null,
                    null, null,
                    null, null,
                    Unit)
            )

            try {
                repository.signUpByEmail(
                    username = username,
                    sex = sex,
                    email = email,
                    password = password
                )

                _viewState.emit(
                    SignUpViewState(false, true,
                        null, null,
                        null, null,
                        false, null,
                        null,
                        Unit
                    )
                )

            } catch (e : Exception) {

                // A CancellationException is rethrown so that cancellation ends the coroutine
                // instead of being reported as a sign-up failure.
                when (e) {

                    is CancellationException -> throw e

                    is HttpException -> {
                        // HTTP failures take their message from NetworkErrorHandler and pass the
                        // same red colour for both colour arguments.
                        val colorError = ContextCompat.getColor(application, R.color.red)

                        _viewState.emit(
                            SignUpViewState(false, true,
                                colorError,
                                null,
                                colorError,
                                networkErrorHandler.handle(e),
                                true
                            )
                        )

                    }

                    else -> {
                        // Any other exception is logged and shown as a generic internet-error
                        // toast, and the state is reset to its two-argument form.
                        Timber.e(e)
                        Toast.makeText(application, R.string.error_internet, Toast.LENGTH_SHORT).show()
                        _viewState.emit(
                            SignUpViewState(false, true)
                        )
                    }
                }
            }

        }

    }

    override fun onCleared() {
        super.onCleared()
        // Stops a pending request so that no state is emitted after the view model is cleared.
        signUpJob?.cancel()
    }

}
