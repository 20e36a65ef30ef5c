/*
 * Drives the email confirmation screen by turning text input and send clicks into
 * ConfirmEmailViewState objects pushed through a BehaviorRelay. onStart emits the idle state.
 * onTextChange toggles the send button and the input color. onCodeSendClick calls
 * AuthRepository.confirmEmail on the io scheduler and reports the outcome on the main thread. The
 * single request disposable is shared with onCleared, so a pending confirmation is dropped when
 * the ViewModel goes away.
 */
package ru.zalmevia.motivation.ui.auth.confirmemail

import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.zalmevia.motivation.App
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.network.core.Result
import ru.zalmevia.motivation.data.repository.AuthRepository
import ru.zalmevia.motivation.ui.core.disposeSafe
import ru.zalmevia.motivation.yandexmetrica.AnalyticsEvent
import timber.log.Timber

class ConfirmEmailViewModel @Inject constructor(
    private val application: App,
    private val repository: AuthRepository
) : ViewModel() {

    /**
     * Only the latest state is kept, and it is replayed on subscribe, so a view that resubscribes,
     * for example after rotation, gets the current screen at once.
     */
    private val viewStateRelay = BehaviorRelay.create<ConfirmEmailViewState>()

    fun getViewStateObservable(): Observable<ConfirmEmailViewState> = viewStateRelay

    /**
     * This holds the one confirmation that may be in flight. It is replaced on each send and
     * disposed in onCleared.
     */
    private var confirmEmailDisposable: Disposable? = null

    fun onStart() {
        val codeInputColor = ContextCompat.getColor(application, R.color.dark_gray)

        viewStateRelay.accept(
            ConfirmEmailViewState(
                loading = false,
                content = true,
                codeInputColor = codeInputColor,
                sendEnabled = false,
                errorVisible = false
            )
        )
    }

    /**
     * An empty code gives dark gray and a disabled send button. Any non-empty code, such as "1",
     * gives green and enables the button. Loading and content stay null here.
     */
    fun onTextChange(code: String) {
        val codeInputColor: Int
        val codeSendEnabled: Boolean

        if (code.isNotEmpty()) {
            codeInputColor = ContextCompat.getColor(application, R.color.primary_green)
            codeSendEnabled = true
        } else {
            codeInputColor = ContextCompat.getColor(application, R.color.dark_gray)
            codeSendEnabled = false
        }

        viewStateRelay.accept(
            ConfirmEmailViewState(
                codeInputColor = codeInputColor,
                sendEnabled = codeSendEnabled,
                errorVisible = false
            )
        )
    }

    fun onCodeSendClick(code: String) {
        // The previous request is dropped first so that an older response cannot overwrite the
        // state set by a newer send.
        confirmEmailDisposable?.disposeSafe()
        confirmEmailDisposable = repository
            .confirmEmail(code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // This runs at subscription, before the repository work starts, so the loader
                // appears and the keyboard is asked to hide right after the click.
                viewStateRelay.accept(
                    ConfirmEmailViewState(
                        loading = true,
                        content = false,
                        errorVisible = false,
                        hideKeyboard = Unit
                    )
                )
            }
            .subscribeBy(
                onError = {
                    Timber.e(it)

                    Toast.makeText(application, R.string.error_internet, Toast.LENGTH_SHORT).show()

                    viewStateRelay.accept(
                        ConfirmEmailViewState(
                            loading = false,
                            content = true
                        )
                    )
                },
                onNext = {
                    when (it) {
                        is Result.Success -> {
                            // On success, navigateToMainScreen is set and an analytics event with
                            // a correct-code flag is logged. A thrown error instead only shows the
                            // internet-error toast and restores the content.
                            viewStateRelay.accept(
                                ConfirmEmailViewState(
                                    loading = false,
                                    content = true,
                                    navigateToMainScreen = Unit
                                )
                            )

                            App.getInstance().analyticsHelper.dispatchEvent(
                                AnalyticsEvent.REGISTRATION_CODE, hashMapOf("isCorrectCode" to "true")
                            )
                        }
                        is Result.Error -> {
                            // A rejected code turns the input red and shows the message carried by
                            // the error result, while the content stays visible.
                            val codeInputColor = ContextCompat.getColor(application, R.color.red)

                            viewStateRelay.accept(
                                ConfirmEmailViewState(
                                    loading = false,
                                    content = true,
                                    codeInputColor = codeInputColor,
                                    error = it.value.message,
                                    errorVisible = true
                                )
                            )

                            App.getInstance().analyticsHelper.dispatchEvent(
                                AnalyticsEvent.REGISTRATION_CODE, hashMapOf("isCorrectCode" to "false")
                            )
                        }
                    }
                }
            )
    }

    override fun onCleared() {
        super.onCleared()

        // Releases the pending confirmation, if any, when the ViewModel is cleared.
        confirmEmailDisposable?.disposeSafe()
    }
}
