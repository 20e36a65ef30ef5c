/*
 * Drives the profile screen by holding Compose state for the user profile, promo codes, statistics
 * and commerce banners, filled from injected repositories. onStart must run first. It stores the
 * MainFlowController that the profile collector uses to show dialogs, starts two flow collectors
 * once, then triggers the same four fetches that refresh() triggers. The promo code and statistics
 * loads both write the shared state field, so whichever finishes last decides between Loading,
 * Success and Error. A photo upload posts the file, waits, then asks for the profile again so the
 * collector receives the new data.
 */
package ru.zalmevia.motivation.ui.profile

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import ru.zalmevia.motivation.data.model.PromoCode
import ru.zalmevia.motivation.data.model.banner.CommerceBanner
import ru.zalmevia.motivation.data.model.user.UserProfile
import ru.zalmevia.motivation.data.model.user.UserStatistics
import ru.zalmevia.motivation.data.network.NetworkErrorHandler
import ru.zalmevia.motivation.data.network.mapUserStatResponseToUserStatisticList
import ru.zalmevia.motivation.data.repository.CommerceBannersRepository
import ru.zalmevia.motivation.data.repository.DataRepository
import ru.zalmevia.motivation.data.repository.PromoCodeRepository
import ru.zalmevia.motivation.data.repository.UserProfileRepository
import ru.zalmevia.motivation.ui.core.UiState
import ru.zalmevia.motivation.ui.main.MainFlowController

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val userProfileRepository: UserProfileRepository,
    private val dataRepository: DataRepository,
    private val promoCodeRepository: PromoCodeRepository,
    private val commerceBannersRepository: CommerceBannersRepository,
    private val networkErrorHandler: NetworkErrorHandler
) : ViewModel() {

    /**
     * Each job field keeps the latest launch of its operation. A new call cancels the previous
     * one, so at most one upload, one promo code load and one statistics load run at a time.
     */
    private var uploadPhotoJob: Job? = null
    private var fetchPromocodeJob: Job? = null
    private var fetchUserStatJob: Job? = null
    /**
     * Set before subscribing so repeated onStart calls never add a second set of collectors.
     */
    private var repositoriesSubscribed = false

    /**
     * Assigned in onStart before subscribeRepositories runs, because the profile collector reads
     * it when it emits dialogs.
     */
    private lateinit var mainFlowController: MainFlowController

    var state by mutableStateOf<UiState>(UiState.Loading)

    var userProfileLiveData by mutableStateOf<UserProfile?>(null)

    var promocodes by mutableStateOf<List<PromoCode>>(emptyList())

    var userStatistics by mutableStateOf<List<UserStatistics>>(emptyList())

    var rvBonusesVisible by mutableStateOf(false)

    var bonusesFormVisible by mutableStateOf(false)

    var commerceBannersVisible by mutableStateOf(false)

    var commerceBanners by mutableStateOf<List<CommerceBanner>>(emptyList())

    private fun subscribeRepositories() {

        userProfileRepository.getUserProfileInfo().onEach {
            userProfileLiveData = it
            // For an adult, a complete form shows the bonus list and an incomplete one shows the
            // form. For a non-adult, both flags are false.
            rvBonusesVisible = it.isAdult && it.isFormComplete
            bonusesFormVisible = it.isAdult && !it.isFormComplete

            commerceBannersVisible = it.type == 1

            // Checked on every profile emission, so each fetch that returns dayActive 5 with no
            // birthDate emits the dialog again.
            if (it.dayActive == 5 && it.birthDate == null) {
                mainFlowController.showFillBirthDateDialog.emit(Unit)
            }

            if (it.dayActive == 3 && it.authProvider == null) {
                mainFlowController.showSignUpDialog.emit(it)
            }
        }.launchIn(viewModelScope)

        commerceBannersRepository.banners.onEach {
            commerceBanners = it
        }.launchIn(viewModelScope)

    }

    fun onStart(mainFlowController: MainFlowController) {
        this.mainFlowController = mainFlowController
        // The first call starts one pair of collectors in viewModelScope; they stop only when the
        // ViewModel is cleared.
        if (!repositoriesSubscribed) {
            repositoriesSubscribed = true
            subscribeRepositories()
        }
        userProfileRepository.fetchUserProfileInBackground()
        fetchPromoCodes()
        getUserStat()
        commerceBannersRepository.fetchCommerceBannersInBackground()
    }

    /**
     * Does not start collectors or set the controller, so results only reach the UI after onStart
     * has run.
     */
    fun refresh() {
        userProfileRepository.fetchUserProfileInBackground()
        fetchPromoCodes()
        getUserStat()
        commerceBannersRepository.fetchCommerceBannersInBackground()
    }

    fun getUserStat() {
        fetchUserStatJob?.cancel()
        fetchUserStatJob = viewModelScope.launch {
            // Shares state with fetchPromoCodes. Either call resets the screen to Loading, even
            // while the other has already succeeded.
            state = UiState.Loading
            try {
                val userStatistics = dataRepository.getUserStat()
                this@ProfileViewModel.userStatistics = mapUserStatResponseToUserStatisticList(userStatistics)
                state = UiState.Success
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Exception) {
                state = UiState.Error
                networkErrorHandler.showErrorToast(ex)
            }
        }
    }

    fun updateUserPhoto(photoFile: File?) {
        var photo: MultipartBody.Part? = null
        // A null file builds no part. The job then skips the upload but still waits and re-fetches
        // the profile.
        photoFile?.let {
            photo = MultipartBody.Part.createFormData(
                "avatar",
                photoFile.name,
                photoFile.asRequestBody("image/*".toMediaTypeOrNull())
            )
        }
        uploadPhotoJob?.cancel()
        uploadPhotoJob = viewModelScope.launch {
            try {
                photo?.let { dataRepository.updateUserPhoto(it) }
                // The profile is re-requested 300 ms after the upload call returns, not straight
                // away.
                delay(300)
                userProfileRepository.fetchUserProfileInBackground()
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Exception) {
                networkErrorHandler.showErrorToast(ex)
            }
        }
    }

    fun fetchPromoCodes() {
        fetchPromocodeJob?.cancel()
        fetchPromocodeJob = viewModelScope.launch {
            state = UiState.Loading
            try {
                promocodes = promoCodeRepository.getPromoCodes()
                state = UiState.Success
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Exception) {
                state = UiState.Error
                networkErrorHandler.showErrorToast(ex)
            }
        }
    }

    /**
     * Cancels the three tracked jobs; the collectors launched with launchIn end with
     * viewModelScope.
     */
    override fun onCleared() {
        super.onCleared()
        uploadPhotoJob?.cancel()
        fetchPromocodeJob?.cancel()
        fetchUserStatJob?.cancel()
    }
}
