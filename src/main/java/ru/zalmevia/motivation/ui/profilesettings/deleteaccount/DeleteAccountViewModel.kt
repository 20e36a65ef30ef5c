/*
 * Deletes the user's account from a confirmation dialog. It then clears the cached profile, turns
 * the analytics dialog-show flags back on and resets navigation to onboarding. Each call to
 * deleteAccount cancels any earlier run and launches the work in viewModelScope. onCleared cancels
 * the run that is still in flight. A failure other than cancellation shows a toast, and the dialog
 * and navigation stay as they were.
 */
package ru.zalmevia.motivation.ui.profilesettings.deleteaccount

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zhuinden.simplestack.Backstack
import com.zhuinden.simplestack.History
import com.zhuinden.simplestack.StateChange
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.datasource.AnalyticsDataSource
import ru.zalmevia.motivation.data.repository.AuthRepository
import ru.zalmevia.motivation.data.repository.UserProfileRepository
import ru.zalmevia.motivation.ui.onboarding.OnBoardingKey

@HiltViewModel
class DeleteAccountViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val analyticsDataSource: AnalyticsDataSource,
    private val application: Application,
    private val userProfileRepository: UserProfileRepository,
) : ViewModel() {
    private var backstack: Backstack? = null
    private var dialog: DeleteAccountDialog? = null

    private var deleteJob: Job? = null

    fun deleteAccount(
        backstack: Backstack,
        dialog: DeleteAccountDialog,
        needToFacebookLogout: Boolean,
    ) {
        this.backstack = backstack
        this.dialog = dialog
        // Only one delete runs at a time, so a repeated tap restarts the request instead of
        // running two of them.
        deleteJob?.cancel()
        deleteJob = viewModelScope.launch {
            try {
                // If this throws, none of the steps below run, so the cache and flags change only
                // after a successful deletion.
                authRepository.deleteAccount(needToFacebookLogout)
                userProfileRepository.resetCache()
                analyticsDataSource.setChooseSexDialogShow(true)
                analyticsDataSource.setFillBirthdayDialogShow(true)
                analyticsDataSource.setSignUpDialogShow(true)

                // REPLACE with a history holding only OnBoardingKey drops every earlier screen, so
                // Back cannot return to the deleted account's screens.
                backstack.setHistory(History.of(OnBoardingKey()), StateChange.REPLACE)
                dialog.dismiss()
            } catch (e: CancellationException) {
                // Rethrowing keeps a cancellation from onCleared or from a newer call from being
                // shown as a network error.
                throw e
            } catch (e: Exception) {
                Toast.makeText(application, R.string.error_internet, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()

        deleteJob?.cancel()
    }
}
