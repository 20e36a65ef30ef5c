/*
 * Backs the personal data editing screen: it exposes the repository's profile flow for display and
 * sends the edited name, sex and birth date to the server. onStart must run before
 * updateUserProfile, because the save coroutine uses the backstack and flow controller stored
 * there. A save moves state to Loading, then to Success after refreshing the profile, returning to
 * the root screen and signalling the main flow, or to Error with a toast.
 */
package ru.zalmevia.motivation.ui.profilesettings.personaldata

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zhuinden.simplestack.Backstack
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.model.user.Sex
import ru.zalmevia.motivation.data.model.user.UserProfile
import ru.zalmevia.motivation.data.network.NetworkErrorHandler
import ru.zalmevia.motivation.data.network.UserProfileRequest
import ru.zalmevia.motivation.data.repository.DataRepository
import ru.zalmevia.motivation.data.repository.UserProfileRepository
import ru.zalmevia.motivation.ui.core.SingleLiveEvent
import ru.zalmevia.motivation.ui.core.UiState
import ru.zalmevia.motivation.ui.main.MainFlowController

@HiltViewModel
class PersonalDataViewModel @Inject constructor(
    private val application: Application,
    private val userProfileRepository: UserProfileRepository,
    private val dataRepository: DataRepository,
    private val networkErrorHandler: NetworkErrorHandler
) : ViewModel() {
    /**
     * Assigned only in onStart; reading either lateinit field before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var backstack: Backstack
    private lateinit var mainFlowController: MainFlowController
    private var updateJob: Job? = null

    private val _state = MutableStateFlow<UiState>(UiState.Success)
    val state: StateFlow<UiState> = _state.asStateFlow()
    val hideKeyboardLiveData = SingleLiveEvent<Unit>()

    /**
     * Written by the view; an empty value is sent as null in the request.
     */
    var newBirthDay = ""

    fun onStart(backstack: Backstack, mainFlowController: MainFlowController) {
        this.backstack = backstack
        this.mainFlowController = mainFlowController
    }

    fun collectPersonalData(): SharedFlow<UserProfile> = userProfileRepository.getUserProfileInfo()

    fun updateUserProfile(name: String, sex: Sex?) {

        val request = UserProfileRequest(
            name = name,
            birdDate = newBirthDay.ifEmpty { null },
            sex = sex?.value
        )
        // Only the newest save keeps running; an earlier unfinished one is cancelled first.
        updateJob?.cancel()
        updateJob = viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting the LiveData value directly
            // is allowed here.
            hideKeyboardLiveData.value = Unit
            _state.emit(UiState.Loading)
            try {
                dataRepository.updateUserProfile(request)
                // These steps run only after the update call returns without throwing, and an
                // exception from any of them also lands in the catch below.
                userProfileRepository.fetchUserProfileInBackground()
                backstack.jumpToRoot()
                mainFlowController.showTopGreenBanner.value = R.string.profile_data_changed
                mainFlowController.refreshDirectionsLiveData.value = Unit
                _state.emit(UiState.Success)
            } catch (e: Exception) {
                Toast.makeText(application, networkErrorHandler.handle(e), Toast.LENGTH_SHORT).show()
                _state.emit(UiState.Error)
            }
        }
    }

    /**
     * Cancels a save still in progress when the ViewModel is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        updateJob?.cancel()
    }
}
