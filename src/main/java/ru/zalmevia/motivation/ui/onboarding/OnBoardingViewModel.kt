/*
 * Drives the onboarding screen. The pager's selected position goes to onPageChanged, which
 * publishes a two-colour diagonal gradient through backgroundDrawableLiveData and reports a
 * per-page analytics event. registration signs up a temporary account and holds state at Loading
 * while it runs. On success it replaces the whole navigation history with the main flow on the map
 * tab. On failure it shows a toast built from the error handler's message, and in both cases state
 * returns to Success; each call cancels the previous sign-up coroutine.
 */
package ru.zalmevia.motivation.ui.onboarding

import android.app.Application
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zhuinden.simplestack.Backstack
import com.zhuinden.simplestack.History
import com.zhuinden.simplestack.StateChange
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.zalmevia.motivation.App
import ru.zalmevia.motivation.data.network.NetworkErrorHandler
import ru.zalmevia.motivation.data.repository.AuthRepository
import ru.zalmevia.motivation.ui.core.UiState
import ru.zalmevia.motivation.ui.core.createLinearGradientDrawable
import ru.zalmevia.motivation.ui.main.MainFlowKey
import ru.zalmevia.motivation.ui.main.NavigationStack
import ru.zalmevia.motivation.yandexmetrica.AnalyticsEvent

@HiltViewModel
class OnBoardingViewModel @Inject constructor(
    private val repository: AuthRepository,
    private val application: Application,
    private val networkErrorHandler: NetworkErrorHandler
) : ViewModel() {
    /**
     * Job of the latest sign-up, kept so a repeated tap cancels the earlier request instead of
     * running two at once.
     */
    private var signUpTemporaryJob: Job? = null

    /**
     * Written with the value setter, so onPageChanged must be called on the main thread.
     */
    val backgroundDrawableLiveData = MutableLiveData<Drawable>()

    /**
     * Starts at Success, which here means idle; Loading lasts only while a sign-up coroutine is
     * running.
     */
    private val _state: MutableStateFlow<UiState> = MutableStateFlow(UiState.Success)
    val state: StateFlow<UiState> = _state.asStateFlow()

    @Suppress("TooGenericExceptionCaught")
    fun registration(backstack: Backstack) {
        // Cancelling first leaves only the newest sign-up attempt alive.
        signUpTemporaryJob?.cancel()

        signUpTemporaryJob = viewModelScope.launch {
            // Emitted before the network call so the UI can block input while it waits.
            _state.emit(UiState.Loading)
            try {
                // Signs up with a fixed name string and null; any exception thrown here skips the
                // navigation below and goes straight to the catch.
                repository.signUpTemporary(
                    "Аноним",
                    null
                )
                // REPLACE swaps the entire history for a single main-flow key opened on the map
                // tab, so onboarding is no longer in the stack to go back to.
                backstack.setHistory(History.of(MainFlowKey(NavigationStack.MAP)), StateChange.REPLACE)
                // Returns state to idle after navigation has been requested.
                _state.emit(UiState.Success)
            } catch (e: Exception) {
                // Uses the application context because the coroutine holds no view; the message
                // text for any exception type comes from networkErrorHandler.
                Toast.makeText(
                    application,
                    networkErrorHandler.handle(e),
                    Toast.LENGTH_SHORT
                )
                    .show()
                // A failure also ends in Success, so the UI unlocks for a retry; there is no
                // separate error state.
                _state.emit(UiState.Success)
            }
        }
    }

    /**
     * Receives the pager's selected index; positions outside 0..4 match no branch and change
     * nothing.
     */
    fun onPageChanged(position: Int) {
        when (position) {
            PAGE_1_POSITION -> {
                // A new drawable is built on every page change, even when the user returns to a
                // page already shown.
                backgroundDrawableLiveData.value = createLinearGradientDrawable(
                    colors = PAGE_1_COLORS,
                    orientation = GradientDrawable.Orientation.TL_BR
                )
                // Analytics go through the global App instance rather than an injected dependency.
                App.instance.analyticsHelper.dispatchEvent(AnalyticsEvent.ONBOARDING_1)
            }
            PAGE_2_POSITION -> {
                backgroundDrawableLiveData.value = createLinearGradientDrawable(
                    colors = PAGE_2_COLORS,
                    orientation = GradientDrawable.Orientation.TL_BR
                )
                App.instance.analyticsHelper.dispatchEvent(AnalyticsEvent.ONBOARDING_2)
            }
            PAGE_3_POSITION -> {
                backgroundDrawableLiveData.value = createLinearGradientDrawable(
                    colors = PAGE_3_COLORS,
                    orientation = GradientDrawable.Orientation.TL_BR
                )
                App.instance.analyticsHelper.dispatchEvent(AnalyticsEvent.ONBOARDING_3)
            }
            PAGE_4_POSITION -> {
                backgroundDrawableLiveData.value = createLinearGradientDrawable(
                    colors = PAGE_4_COLORS,
                    orientation = GradientDrawable.Orientation.TL_BR
                )
                App.instance.analyticsHelper.dispatchEvent(AnalyticsEvent.ONBOARDING_4)
            }
            PAGE_5_POSITION -> {
                backgroundDrawableLiveData.value = createLinearGradientDrawable(
                    colors = PAGE_5_COLORS,
                    orientation = GradientDrawable.Orientation.TL_BR
                )
                // The last page reports a distinct ONBOARDING_LAST event rather than a numbered
                // one.
                App.instance.analyticsHelper.dispatchEvent(AnalyticsEvent.ONBOARDING_LAST)
            }
        }
    }

    companion object {
        /**
         * Matches the five positions, 0 through 4, that onPageChanged handles.
         */
        const val PAGE_COUNT = 5
        const val PAGE_1_POSITION = 0
        const val PAGE_2_POSITION = 1
        const val PAGE_3_POSITION = 2
        const val PAGE_4_POSITION = 3
        const val PAGE_5_POSITION = 4

        /**
         * Each page's gradient is a start and end colour, parsed once when the companion
         * initialises; TL_BR runs them from top-left to bottom-right.
         */
        val PAGE_1_COLORS = intArrayOf(
            Color.parseColor("#0CD68D"),
            Color.parseColor("#22C4CE")
        )

        val PAGE_2_COLORS = intArrayOf(
            Color.parseColor("#22C4CE"),
            Color.parseColor("#ED89F1")
        )

        val PAGE_3_COLORS = intArrayOf(
            Color.parseColor("#FF6C7E"),
            Color.parseColor("#FFAA47")
        )

        val PAGE_4_COLORS = intArrayOf(
            Color.parseColor("#9B1CFF"),
            Color.parseColor("#5483FB")
        )

        val PAGE_5_COLORS = intArrayOf(
            Color.parseColor("#25DADA"),
            Color.parseColor("#2FB6C9")
        )
    }
}
