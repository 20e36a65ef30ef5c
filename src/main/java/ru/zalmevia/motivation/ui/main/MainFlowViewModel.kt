/*
 * Runs the main flow's startup and session refresh. onStart begins watching the user profile and
 * schedules the periodic pedometer work. A profile with no sex set fires a one-shot event for the
 * UI. refreshTokens waits a second, stores new tokens and tells all screens to reload through the
 * controller. A 401 wipes the stored session and resets navigation to onboarding, and any other
 * failure shows a toast.
 */
package ru.zalmevia.motivation.ui.main

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.WorkManager
import com.zhuinden.simplestack.Backstack
import com.zhuinden.simplestack.History
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ru.zalmevia.motivation.data.network.NetworkErrorHandler
import ru.zalmevia.motivation.data.network.auth.RefreshTokenRequest
import ru.zalmevia.motivation.data.datasource.AuthDataSource
import ru.zalmevia.motivation.data.repository.AuthRepository
import ru.zalmevia.motivation.data.repository.UserProfileRepository
import ru.zalmevia.motivation.ui.core.SingleLiveEvent
import ru.zalmevia.motivation.ui.onboarding.OnBoardingKey
import ru.zalmevia.motivation.ui.pedometer.PedometerSensorWorker

@HiltViewModel
class MainFlowViewModel @Inject constructor(
    private val application: Application,
    private val userProfileRepository: UserProfileRepository,
    private val authRepository: AuthRepository,
    private val authDataSource: AuthDataSource,
    private val networkErrorHandler: NetworkErrorHandler,
) : ViewModel() {

    /**
     * Holds the latest refresh so that a new call can cancel it and onCleared can stop it.
     */
    private var refreshTokenJob: Job? = null

    private var profileJob: Job? = null

    val showChooseSexLiveData = SingleLiveEvent<Unit>()

    fun onStart() {
        collectProfileFlow()
        // KEEP leaves any work already queued under this name as it is, so calling onStart again
        // does not restart its schedule.
        WorkManager
            .getInstance(application)
            .enqueueUniquePeriodicWork(
                "pedometer_sensor_work",
                ExistingPeriodicWorkPolicy.KEEP,
                PedometerSensorWorker.createPeriodicWorkRequest()
            )
    }

    private fun collectProfileFlow() {
        // Repeated onStart calls keep one collector, so each profile emission fires the event at
        // most once.
        if (profileJob?.isActive == true) return
        profileJob = viewModelScope.launch {
            userProfileRepository.getUserProfileInfo()
                .collect { profile ->
                    if (profile.sex == null) {
                        // Fires on every emission whose sex is still null, not only on the first.
                        showChooseSexLiveData.value = Unit
                    }
                }
        }
    }

    fun refreshTokens(mainFlowController: MainFlowController, backstack: Backstack) {
        // A call made during the one-second delay cancels the earlier job, so a burst of calls
        // sends a single request.
        refreshTokenJob?.cancel()
        refreshTokenJob = viewModelScope.launch {
            delay(1_000)
            try {
                val refreshTokenResponse = authRepository.getNewTokens(
                    RefreshTokenRequest(authDataSource.refreshToken ?: "")
                )
                authDataSource.accessToken = refreshTokenResponse.accessToken
                authDataSource.refreshToken = refreshTokenResponse.refreshToken
                mainFlowController.refreshAllScreens.emit(Unit)
            } catch (e: Exception) {
                // Only a 401 counts as an ended session; other HTTP codes and network errors go to
                // the toast branch.
                if (e is HttpException && e.code() == 401) {
                    // Session is no longer valid: drop credentials and return to onboarding
                    userProfileRepository.resetCache()
                    authDataSource.accessToken = null
                    authDataSource.refreshToken = null
                    authDataSource.emailConfirmed = true
                    authDataSource.sentPushToken = null
                    // In simple-stack, direction 0 is a replace: the whole history becomes just
                    // onboarding, with no back entry to the main flow.
                    backstack.setHistory(History.of(OnBoardingKey()), 0)
                } else {
                    val message = networkErrorHandler.handle(e)
                    Toast.makeText(application, message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        refreshTokenJob?.cancel()
    }
}
