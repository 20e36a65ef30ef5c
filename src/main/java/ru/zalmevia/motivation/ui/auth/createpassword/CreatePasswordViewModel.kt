/*
 * Runs the create-password screen by emitting whole CreatePasswordViewState objects that the
 * screen collects, one new object per user action. onStart must run before onActionClick, because
 * it stores the backstack and key that the network step and navigation read from lateinit fields.
 * A click first checks the length of each password, then checks that they match. Only then does it
 * launch one coroutine at a time that sends the key's code and email with the new password. On
 * success it replaces the navigation history. On failure it turns the server message red or shows
 * a toast.
 */
package ru.zalmevia.motivation.ui.auth.createpassword

import android.app.Application
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zhuinden.simplestack.Backstack
import com.zhuinden.simplestack.History
import com.zhuinden.simplestack.StateChange

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlin.random.Random

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import retrofit2.HttpException

import ru.zalmevia.motivation.App
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.network.NetworkErrorHandler
import ru.zalmevia.motivation.data.repository.AuthRepository
import ru.zalmevia.motivation.ui.auth.signin.SignInKey
import ru.zalmevia.motivation.ui.auth.signinby.SignInByKey
import ru.zalmevia.motivation.ui.onboarding.OnBoardingKey
import ru.zalmevia.motivation.yandexmetrica.AnalyticsEvent

import timber.log.Timber

@HiltViewModel
class CreatePasswordViewModel @Inject constructor(
    private val application: Application,
    private val repository: AuthRepository,
    private val networkErrorHandler: NetworkErrorHandler
) : ViewModel() {

    /**
     * Holds the in-flight submit coroutine, so a repeated click cancels the previous request and
     * onCleared can stop it.
     */
    private var actionJob: Job? = null
    private val _viewStateFlow = MutableStateFlow(CreatePasswordViewState())
    val viewStateFlow: StateFlow<CreatePasswordViewState> = _viewStateFlow.asStateFlow()
    /**
     * Both lateinit fields throw if onActionClick reaches the coroutine before onStart has set
     * them.
     */
    private lateinit var backstack: Backstack
    private lateinit var key: CreatePasswordKey

    fun onStart(backstack: Backstack, key: CreatePasswordKey) {
        this.backstack = backstack
        this.key = key
        val textColor = ContextCompat.getColor(application, R.color.primary_black_text)
        // tryEmit on a MutableStateFlow never suspends and always succeeds, so calling it from a
        // non-suspending function is enough here.
        _viewStateFlow.tryEmit(
            CreatePasswordViewState(
                loading = false,
                content = true,
                subtitle = application.getString(R.string.create_password_subtitle),
                subtitleColor = ContextCompat.getColor(application, R.color.primary_black_text),
                passwordInput1Color = textColor,
                passwordInput2Color = textColor,
                actionEnabled = false
            )
        )
    }

    /**
     * The button is enabled only when both fields are non-empty, for example "a" and "" gives
     * false. Length and match rules are checked later in onActionClick.
     */
    fun onTextChange(password1: String, password2: String) {
        val textColor = ContextCompat.getColor(application, R.color.primary_black_text)
        _viewStateFlow.tryEmit(
            CreatePasswordViewState(
                loading = false,
                content = true,
                subtitle = application.getString(R.string.create_password_subtitle),
                subtitleColor = ContextCompat.getColor(application, R.color.primary_black_text),
                passwordInput1Color = textColor,
                passwordInput2Color = textColor,
                actionEnabled = password1.isNotEmpty() && password2.isNotEmpty()
            )
        )
    }

    fun onActionClick(password1: String, password2: String) {
        // password1 is checked first, so if both are too short only the first input turns red. For
        // example, "abc12" has length 5 and stops here.
        if (password1.length < 6) {
            val errorColor = ContextCompat.getColor(application, R.color.red)
            // Only the error fields are set; every other field falls back to the state class
            // defaults.
            _viewStateFlow.tryEmit(
                CreatePasswordViewState(
                    subtitle = application.getString(R.string.create_password_error_invalid),
                    subtitleColor = errorColor,
                    passwordInput1Color = errorColor
                )
            )
            return
        }

        // Reached only when password1 has at least 6 characters.
        if (password2.length < 6) {
            val errorColor = ContextCompat.getColor(application, R.color.red)
            _viewStateFlow.tryEmit(
                CreatePasswordViewState(
                    subtitle = application.getString(R.string.create_password_error_invalid),
                    subtitleColor = errorColor,
                    passwordInput2Color = errorColor
                )
            )
            return
        }

        // Two valid passwords that differ, such as "abcdef" and "abcdeg", skip the request and
        // fall through to the mismatch error below.
        if (password1 == password2) {
            actionJob?.cancel()
            actionJob = viewModelScope.launch {
                // The first emission switches to loading and requests that the keyboard be hidden
                // before the network call suspends.
                _viewStateFlow.emit(
                    CreatePasswordViewState(
                        loading = true,
                        content = false,
                        hideKeyboard = Unit
                    )
                )
                try {
                    // Any exception thrown here, network or server, goes to the catch below. The
                    // code and email come from the key stored in onStart.
                    repository.restorePasswordByEmailChange(key.code, key.email, password1)
                    val textColor = ContextCompat.getColor(application, R.color.primary_black_text)
                    // The showPasswordChanged event goes out before navigation, so the screen can
                    // react while it is still attached.
                    _viewStateFlow.emit(
                        CreatePasswordViewState(
                            loading = false,
                            content = true,
                            subtitle = application.getString(R.string.create_password_subtitle),
                            subtitleColor = textColor,
                            passwordInput1Color = textColor,
                            passwordInput2Color = textColor,
                            showPasswordChanged = Unit
                        )
                    )
                    // Success is reported to analytics with the flag set to "true".
                    App.instance.analyticsHelper.dispatchEvent(
                        AnalyticsEvent.NEW_PASSWORD,
                        hashMapOf("правильный_код" to "true")
                    )
                    // Restart the auth flow at the sign-in screen
                    val newHistory = History.of(
                        OnBoardingKey(),
                        SignInByKey(),
                        SignInKey(placeHolder = Random.nextInt())
                    )
                    // setHistory swaps the whole stack for the three keys, so this screen and the
                    // earlier auth screens leave the history. REPLACE is the direction passed with
                    // the change.
                    backstack.setHistory(newHistory, StateChange.REPLACE)
                } catch (e: Exception) {
                    // The handler turns any exception into a user-facing message. That message is
                    // used in both branches below.
                    val message = networkErrorHandler.handle(e)
                    // HTTP errors keep the user on the form with the server message as a red
                    // subtitle and both inputs red.
                    if (e is HttpException) {
                        val errorColor = ContextCompat.getColor(application, R.color.red)
                        _viewStateFlow.emit(
                            CreatePasswordViewState(
                                loading = false,
                                content = true,
                                subtitle = message,
                                subtitleColor = errorColor,
                                passwordInput1Color = errorColor,
                                passwordInput2Color = errorColor
                            )
                        )
                    } else {
                        // Only non-HTTP failures send the analytics event with the flag "false".
                        App.instance.analyticsHelper.dispatchEvent(
                            AnalyticsEvent.NEW_PASSWORD,
                            hashMapOf("правильный_код" to "false")
                        )
                        Timber.e(message)
                        Toast.makeText(application, message, Toast.LENGTH_SHORT).show()
                        // After the toast the form is restored without error colouring, so the
                        // user can submit again.
                        _viewStateFlow.emit(
                            CreatePasswordViewState(
                                loading = false,
                                content = true
                            )
                        )
                    }
                }
            }
        } else {
            // This branch shows the mismatch text, which differs from the length error text, and
            // colours both inputs red.
            val errorColor = ContextCompat.getColor(application, R.color.red)
            _viewStateFlow.tryEmit(
                CreatePasswordViewState(
                    subtitle = application.getString(R.string.create_password_error),
                    subtitleColor = errorColor,
                    passwordInput1Color = errorColor,
                    passwordInput2Color = errorColor
                )
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // This cancels a pending request when the ViewModel is destroyed. viewModelScope also
        // cancels it; the explicit call keeps the field's job stopped either way.
        actionJob?.cancel()
    }

}
