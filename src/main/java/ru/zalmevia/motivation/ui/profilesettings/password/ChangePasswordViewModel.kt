/*
 * Submits a new password and publishes UiState through state for the screen to observe.
 * updateUserProfile cancels any earlier run and emits Loading. It then sends the request, starts a
 * background profile refresh, jumps to the root of the backstack and sets a green banner message
 * on MainFlowController. On an exception, the text from NetworkErrorHandler is shown as a toast
 * and Error is emitted. onCleared cancels the pending job.
 */
package ru.zalmevia.motivation.ui.profilesettings.password

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zhuinden.simplestack.Backstack
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.network.NetworkErrorHandler
import ru.zalmevia.motivation.data.network.UserProfileRequest
import ru.zalmevia.motivation.data.repository.DataRepository
import ru.zalmevia.motivation.data.repository.UserProfileRepository
import ru.zalmevia.motivation.ui.core.UiState
import ru.zalmevia.motivation.ui.main.MainFlowController

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    private val application: Application,
    private val userProfileRepository: UserProfileRepository,
    private val dataRepository: DataRepository,
    private val networkErrorHandler: NetworkErrorHandler,
) : ViewModel() {
    private var backstack: Backstack? = null
    private var mainFlowController: MainFlowController? = null
    private var updateJob: Job? = null

    /**
     * Starts as Success so the screen opens idle, not showing a loader.
     */
    private val _state = MutableStateFlow<UiState>(UiState.Success)
    val state: StateFlow<UiState> = _state.asStateFlow()

    fun updateUserProfile(
        password: String?,
        backstack: Backstack,
        mainFlowController: MainFlowController,
    ) {
        this.backstack = backstack
        this.mainFlowController = mainFlowController
        // Only the password is set in the request; the other fields keep their defaults.
        val request = UserProfileRequest(password = password)

        // A new submit cancels the previous one, so only the latest request updates state.
        updateJob?.cancel()
        updateJob = viewModelScope.launch {
            _state.emit(UiState.Loading)
            try {
                dataRepository.updateUserProfile(request)
                userProfileRepository.fetchUserProfileInBackground()

                // Navigation happens before the banner is set. The banner goes to the controller
                // passed in, not to this view model's state.
                backstack.jumpToRoot()
                mainFlowController.showTopGreenBanner.value = R.string.auth_password_changed
                _state.emit(UiState.Success)
            } catch (e: Exception) {
                // Whatever fails here, whether the update, the refresh call or the navigation, is
                // reported through the same handler message and ends in Error.
                val message = networkErrorHandler.handle(e)
                Toast.makeText(application, message, Toast.LENGTH_SHORT).show()
                _state.emit(UiState.Error)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()

        updateJob?.cancel()
    }
}
