/*
 * Drives the email confirmation screen. onStart stores the backstack and key and emits the idle
 * state, and onCodeChange joins the four digit fields and starts a confirmation request once four
 * characters are present. The request emits a loading state that hides the keyboard, then calls
 * the repository. Success emits a green state with a navigation signal, an HTTP failure shows the
 * handler's message in red, and any other failure is logged and toasted. Every state replaces the
 * previous one whole through a single MutableStateFlow, so fields left unset become null.
 */
package ru.zalmevia.motivation.ui.auth.confirmemail.create

import android.app.Application
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zhuinden.simplestack.Backstack

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import retrofit2.HttpException

import ru.zalmevia.motivation.App
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.network.NetworkErrorHandler
import ru.zalmevia.motivation.data.repository.AuthRepository
import ru.zalmevia.motivation.yandexmetrica.AnalyticsEvent

import timber.log.Timber

@HiltViewModel
class ConfirmEmailViewModel @Inject constructor(
    private val application: Application,
    private val repository: AuthRepository,
    private val networkErrorHandler: NetworkErrorHandler
) : ViewModel() {

    /**
     * Holds an all-null state until onStart emits the idle one; tryEmit on a MutableStateFlow
     * always succeeds because only the latest value is kept.
     */
    val viewStateFlow = MutableStateFlow(ConfirmEmailViewState())

    private lateinit var backstack: Backstack
    private var key: ConfirmEmailKey? = null
    /**
     * Kept so that a newer code entry or onCleared can cancel a confirmation that is still
     * running.
     */
    private var confirmEmailJob: Job? = null

    fun onStart(
        backstack: Backstack,
        key: ConfirmEmailKey
    ) {
        this.backstack = backstack
        this.key = key
        viewStateFlow.tryEmit(
            ConfirmEmailViewState(
                loading = false,
                content = true,
                information = application.resources.getString(R.string.confirm_email_information),
                informationColor = ContextCompat.getColor(application, R.color.primary_black_text),
                codeColor = ContextCompat.getColor(application, R.color.primary_black_text),
                codeBackgroundRes = R.drawable.background_confirm_email_code
            )
        )
    }

    /**
     * Runs on every digit edit and first emits a neutral state with loading and content null,
     * which clears any red error styling left by a previous wrong code.
     */
    fun onCodeChange(code1: String, code2: String, code3: String, code4: String) {
        val code = code1 + code2 + code3 + code4
        viewStateFlow.tryEmit(
            ConfirmEmailViewState(
                information = application.resources.getString(R.string.confirm_email_information),
                informationColor = ContextCompat.getColor(application, R.color.primary_black_text),
                codeColor = ContextCompat.getColor(application, R.color.primary_black_text),
                codeBackgroundRes = R.drawable.background_confirm_email_code
            )
        )
        // For example, fields "1","2","3","" give "123", so length 3 sends nothing, while
        // "1","2","3","4" give length 4 and start the request.
        if (code.length >= codeLength) {
            confirmEmail(code)
        }
    }

    private fun confirmEmail(code: String) {
        // Cancelling first means only the most recently entered code can emit a result state.
        confirmEmailJob?.cancel()
        confirmEmailJob = viewModelScope.launch {
            // The loading state leaves codeColor and codeBackgroundRes null, and it sets
            // hideKeyboard to Unit as the signal to close the keyboard.
            viewStateFlow.emit(
                ConfirmEmailViewState(
                    loading = true,
                    content = false,
                    information = application.resources.getString(R.string.confirm_email_information),
                    informationColor = ContextCompat.getColor(application, R.color.primary_black_text),
                    hideKeyboard = Unit
                )
            )
            try {
                repository.confirmEmail(code)
                // Reached only when the repository call returns without throwing.
                handleSuccessConfirmEmail()
            } catch (e: Exception) {
                val error = networkErrorHandler.handle(e)
                // An HTTP error counts as a rejected code and is shown on the code fields. Any
                // other exception is logged and toasted instead.
                if (e is HttpException) handleWrongCode(error)
                else {
                    Timber.e(error)
                    Toast.makeText(application, error, Toast.LENGTH_SHORT).show()
                    // Only loading and content are set here, so the information text, colours and
                    // background all come through as null.
                    viewStateFlow.emit(
                        ConfirmEmailViewState(
                            loading = false,
                            content = true
                        )
                    )
                }
            }
        }
    }

    /**
     * Setting navigateToMainScreen to Unit tells the UI to leave for the main screen. The
     * analytics event then records the code as correct.
     */
    private suspend fun handleSuccessConfirmEmail() {
        viewStateFlow.emit(
            ConfirmEmailViewState(
                loading = false,
                content = true,
                information = application.resources.getString(R.string.confirm_email_information),
                informationColor = ContextCompat.getColor(
                    application,
                    R.color.primary_black_text
                ),
                codeColor = ContextCompat.getColor(application, R.color.primary_green),
                codeBackgroundRes = R.drawable.background_confirm_email_code_success,
                navigateToMainScreen = Unit
            )
        )
        App.instance.analyticsHelper.dispatchEvent(
            AnalyticsEvent.REGISTRATION_CODE,
            hashMapOf("правильный_код" to true.toString())
        )
    }

    /**
     * The information text is the message from networkErrorHandler, shown in red with the error
     * background.
     */
    private suspend fun handleWrongCode(information: String) {
        viewStateFlow.emit(
            ConfirmEmailViewState(
                loading = false,
                content = true,
                information = information,
                informationColor = ContextCompat.getColor(application, R.color.red),
                codeColor = ContextCompat.getColor(application, R.color.red),
                codeBackgroundRes = R.drawable.background_confirm_email_code_error
            )
        )
        App.instance.analyticsHelper.dispatchEvent(
            AnalyticsEvent.REGISTRATION_CODE,
            hashMapOf("правильный_код" to false.toString())
        )
    }

    override fun onCleared() {
        super.onCleared()
        confirmEmailJob?.cancel()
    }

    private companion object {
        /**
         * The combined length of the four fields that triggers a confirmation.
         */
        const val codeLength = 4
    }
}
