/*
 * Loads one challenge's details by id, exposes them through LiveData and a loading/success/error
 * state flow, and lets the user start the challenge. onStart must run first, because it sets the
 * id, backstack and flow controller that every later fetch and start reads. A start click checks
 * whether a counter task needs pedometer permissions, either asks for them or calls the server,
 * and then navigates. Both network paths share one error routine: log, toast, Error state.
 */
package ru.zalmevia.motivation.ui.challenges.detail

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zhuinden.simplestack.Backstack
import com.zhuinden.simplestack.History
import com.zhuinden.simplestack.StateChange
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.zalmevia.motivation.App
import ru.zalmevia.motivation.data.model.challenge.ChallengeDetail
import ru.zalmevia.motivation.data.model.challenge.ChallengeStatus
import ru.zalmevia.motivation.data.network.NetworkErrorHandler
import ru.zalmevia.motivation.data.network.TaskType
import ru.zalmevia.motivation.data.repository.DataRepository
import ru.zalmevia.motivation.ui.core.PedometerHelper
import ru.zalmevia.motivation.ui.core.SingleLiveEvent
import ru.zalmevia.motivation.ui.core.UiState
import ru.zalmevia.motivation.ui.main.MainFlowController
import ru.zalmevia.motivation.ui.main.MainFlowKey
import ru.zalmevia.motivation.ui.main.NavigationStack
import ru.zalmevia.motivation.yandexmetrica.AnalyticsEvent
import timber.log.Timber

@HiltViewModel
class ChallengeDetailViewModel @Inject constructor(
    private val application: Application,
    private val dataRepository: DataRepository,
    private val networkErrorHandler: NetworkErrorHandler
) : ViewModel() {

    /**
     * Starts as Error, so before the first fetch begins the screen shows the error state rather
     * than content.
     */
    private val _state = MutableStateFlow<UiState>(UiState.Error)
    val state: StateFlow<UiState> = _state.asStateFlow()

    val dataLiveData = MutableLiveData<ChallengeDetail>()
    val startChallengeVisibleLiveData = MutableLiveData<Boolean>()
    val requestPermissionsLiveData = SingleLiveEvent<Unit>()
    /**
     * The one-slot extra buffer lets emit return at once for a collector that has not yet taken
     * the previous item. With no collector the event is simply lost.
     */
    val showChallengeWillBeginTomorrow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)


    /**
     * Set only in onStart. Calling onRefresh or starting a challenge earlier throws an
     * uninitialized-property error.
     */
    private lateinit var id: String
    private lateinit var mainFlowController: MainFlowController

    private lateinit var backstack: Backstack

    private var fetchChallengeDetailJob: Job? = null
    private var startChallengeJob: Job? = null

    fun onStart(backstack: Backstack, key: ChallengeDetailKey, mainFlowController: MainFlowController) {
        this.backstack = backstack
        this.id = key.id
        this.mainFlowController = mainFlowController
        fetchChallengeDetail()
    }

    fun onRefresh() {
        fetchChallengeDetail()
    }

    private fun fetchChallengeDetail() {
        // Cancelling the previous job means only the latest refresh writes data and state.
        fetchChallengeDetailJob?.cancel()
        fetchChallengeDetailJob = viewModelScope.launch {
            _state.emit(UiState.Loading)
            try {
                val data = dataRepository.getChallengeDetail(id)
                // The start button is hidden for COMPLETED or STARTED challenges and shown for
                // every other status.
                val visible = when (data.status) {
                    ChallengeStatus.COMPLETED,
                    ChallengeStatus.STARTED -> false
                    else -> true
                }
                dataLiveData.value = data
                startChallengeVisibleLiveData.value = visible
                _state.emit(UiState.Success)
            } catch (e: Exception) {
                handleErrorFetchChallengeDetail(e)
            }
        }
    }

    private suspend fun handleErrorFetchChallengeDetail(throwable: Exception) {
        val errorMsg = networkErrorHandler.handle(throwable)
        Timber.e(errorMsg)
        Toast.makeText(application, errorMsg, Toast.LENGTH_SHORT).show()
        _state.emit(UiState.Error)
    }

    fun onStartClick() {
        // Does nothing until a fetch has stored data.
        val taskTemplates = dataLiveData.value?.taskTemplates ?: return
        // If any template is a COUNTER task, the pedometer needs permissions. For example,
        // templates [COUNTER, other] with permissions missing only raise the permission request.
        // With no COUNTER template, find returns null and the elvis branch starts at once.
        taskTemplates.find { it.type == TaskType.COUNTER }?.let {
            if (PedometerHelper.arePermissionsGranted(application)) {
                startChallenge()
            } else {
                requestPermissionsLiveData.value = Unit
            }
        } ?: startChallenge()
    }

    /**
     * Meant to be called after the permission request succeeds, skipping the permission check that
     * onStartClick makes.
     */
    fun onPedometerPermissionsGranted() {
        startChallenge()
    }

    /**
     * Cancels a start still in flight, so repeated clicks leave only one navigation run going.
     */
    private fun startChallenge() {
        startChallengeJob?.cancel()
        startChallengeJob = viewModelScope.launch {
            _state.emit(UiState.Loading)
            try {
                dataRepository.startChallenge(id)
                val data = dataLiveData.value
                data?.title?.let {
                    App.instance.analyticsHelper.dispatchEvent(
                        AnalyticsEvent.CHALLENGE_START,
                        hashMapOf("имя" to it)
                    )
                }
                // Runs only after the server call succeeds, so the challenge lists refresh and
                // navigation resets only for a challenge that really started.
                mainFlowController.refreshChallenges.emit(Unit)
                mainFlowController.resetNavigationLiveData.value = Unit
                // In the afternoon the user is told the challenge begins tomorrow
                if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 12) {
                    showChallengeWillBeginTomorrow.emit(Unit)
                    backstack.goBack()
                    mainFlowController.selectStackLiveData.value = NavigationStack.CHALLENGE
                } else {
                    // Before noon, for example at 11:59 (hour 11), the whole history is replaced
                    // by the main flow alone. From 12:00 onward the other branch pops just this
                    // screen.
                    backstack.setHistory(History.of(MainFlowKey()), StateChange.REPLACE)
                }
                _state.emit(UiState.Success)
            } catch (e: Exception) {
                handleErrorStartChallenge(e)
            }
        }
    }

    /**
     * Same steps as the fetch error path. The state goes to Error, so a failed start leaves the
     * detail screen in its error state.
     */
    private suspend fun handleErrorStartChallenge(throwable: Exception) {
        val errorMsg = networkErrorHandler.handle(throwable)
        Timber.e(errorMsg)
        Toast.makeText(application, errorMsg, Toast.LENGTH_SHORT).show()
        _state.emit(UiState.Error)
    }

    override fun onCleared() {
        super.onCleared()
        startChallengeJob?.cancel()
        fetchChallengeDetailJob?.cancel()
    }
}
