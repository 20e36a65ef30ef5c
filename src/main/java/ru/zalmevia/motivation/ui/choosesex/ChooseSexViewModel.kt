/*
 * Drives the sex-selection screen through a UiState flow and a one-shot navigation event. The
 * state starts as Error, and onStart switches it to Success. onSexChose sends the chosen value as
 * a profile update and then signals navigation back. It next starts a background profile refetch
 * and emits Success. On an exception it shows a toast with the handler's message and emits Error.
 * A new choice cancels any earlier update, so only the latest choice runs, and onCleared cancels
 * whatever update is still pending.
 */
package ru.zalmevia.motivation.ui.choosesex

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.zalmevia.motivation.data.model.user.Sex
import ru.zalmevia.motivation.data.network.NetworkErrorHandler
import ru.zalmevia.motivation.data.network.UserProfileRequest
import ru.zalmevia.motivation.data.repository.DataRepository
import ru.zalmevia.motivation.data.repository.UserProfileRepository
import ru.zalmevia.motivation.ui.core.SingleLiveEvent
import ru.zalmevia.motivation.ui.core.UiState

@HiltViewModel
class ChooseSexViewModel @Inject constructor(
    private val application: Application,
    private val dataRepository: DataRepository,
    private val userProfileRepository: UserProfileRepository,

    private val networkErrorHandler: NetworkErrorHandler
) : ViewModel() {

    /**
     * Initial value is Error, so observers see Error until onStart or an update emits something
     * else.
     */
    private val _state = MutableStateFlow<UiState>(UiState.Error)
    val state: StateFlow<UiState> = _state.asStateFlow()

    /**
     * Fires once per successful profile update.
     */
    val navigateBackLiveData = SingleLiveEvent<Unit>()

    fun onStart() {
        // tryEmit on a MutableStateFlow never suspends and always accepts the value.
        _state.tryEmit(UiState.Success)
    }

    fun onSexChose(sex: Sex) {
        val request = UserProfileRequest(sex = sex.value)

        // Cancelling first means that after a quick double tap only the last chosen sex completes
        // its request.
        updateSexJob?.cancel()
        updateSexJob = viewModelScope.launch {
            _state.emit(UiState.Loading)
            try {
                dataRepository.updateUserProfile(request)
                // Navigation is signalled before the refetch starts, so the screen does not wait
                // for the refreshed profile.
                navigateBackLiveData.setValue(Unit)
                userProfileRepository.fetchUserProfileInBackground()
                _state.emit(UiState.Success)
            } catch (exception: Exception) {
                val errorMessage = networkErrorHandler.handle(exception)
                Toast.makeText(application, errorMessage, Toast.LENGTH_SHORT).show()
                _state.emit(UiState.Error)
            }
        }
    }

    /**
     * Holds the most recently launched update so that it can be cancelled.
     */
    private var updateSexJob: Job? = null

    override fun onCleared() {
        super.onCleared()
        updateSexJob?.cancel()
    }

}
