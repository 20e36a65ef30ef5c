/*
 * Keeps the birth-date dialog's state and, on a first-launch save, sends the date as a profile
 * update and then refetches the profile. onStart shows the form. onDateSelected swaps the form for
 * a progress indicator. On success it emits a one-shot navigate-back event; on failure it shows a
 * toast and restores the form. Each new call cancels the previous job, so only the latest update
 * runs.
 */
package ru.zalmevia.motivation.ui.birthdate

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.zalmevia.motivation.data.network.NetworkErrorHandler
import ru.zalmevia.motivation.data.network.UserProfileRequest
import ru.zalmevia.motivation.data.repository.DataRepository
import ru.zalmevia.motivation.data.repository.UserProfileRepository
import ru.zalmevia.motivation.ui.core.SingleLiveEvent

@HiltViewModel
class FillBirthDateViewModel @Inject constructor(
    private val application: Application,
    private val userProfileRepository: UserProfileRepository,
    private val dataRepository: DataRepository,
    private val networkErrorHandler: NetworkErrorHandler
) : ViewModel() {

    /**
     * Both stay unset until onStart gives them values.
     */
    val loadingLiveData = MutableLiveData<Boolean>()
    val contentFillBirthDateLiveData = MutableLiveData<Boolean>()

    val navigateBackLiveData = SingleLiveEvent<Unit>()

    private var updateUserProfileJob: Job? = null

    fun onStart() {

        loadingLiveData.value = false
        contentFillBirthDateLiveData.value = true
    }

    fun onDateSelected(year: Int, month: Int, dayOfMonth: Int) {
        // The month arrives zero-based from the picker, so 1990, 2, 5 becomes 1990-3-5.
        val date = "$year-${month + 1}-$dayOfMonth"
        val request = UserProfileRequest(
            birdDate = date
        )

        updateUserProfileJob?.cancel()
        updateUserProfileJob = viewModelScope.launch {
            loadingLiveData.value = true
            contentFillBirthDateLiveData.value = false

            try {
                dataRepository.updateUserProfile(
                    request
                )
                // Starts only after the update call returns without throwing.
                userProfileRepository.fetchUserProfileInBackground()

                // The progress indicator stays visible because the dialog is about to close.
                loadingLiveData.value = true
                navigateBackLiveData.value = Unit
            } catch (error: Exception) {
                // Any exception from the update or the refetch lands here, and the error handler
                // supplies the message.
                Toast.makeText(
                    application,
                    networkErrorHandler.handle(error),
                    Toast.LENGTH_SHORT
                ).show()

                loadingLiveData.value = false
                contentFillBirthDateLiveData.value = true
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops any pending update when the view model is discarded.
        updateUserProfileJob?.cancel()
    }
}
