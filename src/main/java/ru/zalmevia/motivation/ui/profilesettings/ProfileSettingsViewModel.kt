/*
 * Runs logout from the profile settings screen in one coroutine. The steps are the auth logout
 * call, then clearing the cached profile, then turning three analytics dialog flags back on, and
 * only then the caller's success callback. If any step throws, the remaining steps are skipped and
 * the error is shown as a toast.
 */
package ru.zalmevia.motivation.ui.profilesettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.zalmevia.motivation.data.datasource.AnalyticsDataSource
import ru.zalmevia.motivation.data.network.NetworkErrorHandler
import ru.zalmevia.motivation.data.repository.AuthRepository
import ru.zalmevia.motivation.data.repository.UserProfileRepository

@HiltViewModel
class ProfileSettingsViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val analyticsDataSource: AnalyticsDataSource,
    private val networkErrorHandler: NetworkErrorHandler,
    private val userProfileRepository: UserProfileRepository
) : ViewModel() {

    private var logoutJob: Job? = null

    override fun onCleared() {
        super.onCleared()
        logoutJob?.cancel()
    }

    fun onLogoutClick(authProviderName: String, onSuccess: () -> Unit) {
        // A second tap cancels the logout still running, so only the newest launch can reach
        // onSuccess.
        logoutJob?.cancel()
        logoutJob = viewModelScope.launch {
            try {
                // The flag is true only for an exact, case-sensitive match of "FACEBOOK".
                authRepository.logout(authProviderName == "FACEBOOK")
                userProfileRepository.resetCache()
                with(analyticsDataSource) {
                    setChooseSexDialogShow(true)
                    setFillBirthdayDialogShow(true)
                    setSignUpDialogShow(true)
                }
                onSuccess.invoke()
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                networkErrorHandler.showErrorToast(exception)
            }
        }
    }
}
