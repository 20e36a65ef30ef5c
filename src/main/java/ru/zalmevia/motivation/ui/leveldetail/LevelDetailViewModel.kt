/*
 * Runs the level detail screen. It loads one level by id, publishes loading, content, data and
 * start-button state through LiveData, and activates the level when the user starts it. onStart
 * must be called first because it sets the backstack, id and controller that every later call
 * reads. Fetching and activating each keep one job, which is cancelled before a new one is
 * launched. Starting a level that has a counter task first needs pedometer permissions, and
 * onPedometerPermissionsGranted resumes the start.
 */
package ru.zalmevia.motivation.ui.leveldetail

import android.app.Application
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
import kotlinx.coroutines.launch
import ru.zalmevia.motivation.App
import ru.zalmevia.motivation.data.datasource.AnalyticsDataSource
import ru.zalmevia.motivation.data.model.leveldetail.LevelDetail
import ru.zalmevia.motivation.data.network.LevelStatus
import ru.zalmevia.motivation.data.network.NetworkErrorHandler
import ru.zalmevia.motivation.data.network.TaskType
import ru.zalmevia.motivation.data.repository.DataRepository
import ru.zalmevia.motivation.data.repository.DirectionsProgressRepository
import ru.zalmevia.motivation.ui.core.PedometerHelper
import ru.zalmevia.motivation.ui.core.SingleLiveEvent
import ru.zalmevia.motivation.ui.main.MainFlowController
import ru.zalmevia.motivation.ui.main.MainFlowKey
import ru.zalmevia.motivation.yandexmetrica.AnalyticsEvent

@HiltViewModel
class LevelDetailViewModel @Inject constructor(
    private val application: Application,
    private val dataRepository: DataRepository,
    private val analyticsDataSource: AnalyticsDataSource,
    private val directionsProgressRepository: DirectionsProgressRepository,
    private val networkErrorHandler: NetworkErrorHandler
) : ViewModel() {
    /**
     * While a request runs, loading is true and content is false, and the two are set again when
     * it ends.
     */
    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    val contentLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    val dataLiveData: MutableLiveData<LevelDetail> = MutableLiveData()
    val startLevelVisibleLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val requestPermissionsLiveData: SingleLiveEvent<Unit> = SingleLiveEvent()

    /**
     * These lateinit fields are assigned only in onStart, so calling onRefresh or startLevel
     * before onStart throws.
     */
    private lateinit var backstack: Backstack
    private var fetchLevelDetailJob: Job? = null
    private lateinit var id: String
    private var activateLevelDetailJob: Job? = null
    private lateinit var mainFlowController: MainFlowController

    fun onStart(
        backstack: Backstack,
        key: LevelDetailKey,
        mainFlowController: MainFlowController
    ) {
        this.backstack = backstack
        this.id = key.id
        this.mainFlowController = mainFlowController
        fetchLevelDetail()
    }

    fun onRefresh() {
        fetchLevelDetail()
    }

    private fun fetchLevelDetail() {
        // The previous fetch is cancelled so that a stale response from an earlier refresh cannot
        // overwrite newer data.
        fetchLevelDetailJob?.cancel()
        fetchLevelDetailJob = viewModelScope.launch {
            loadingLiveData.value = true
            contentLiveData.value = false
            try {
                val levelDetail = dataRepository.getLevelDetail(id)
                dataLiveData.value = levelDetail
                // The start button is shown only for levels whose status is NOT_STARTED.
                startLevelVisibleLiveData.value = levelDetail.status == LevelStatus.NOT_STARTED
                loadingLiveData.value = false
                contentLiveData.value = true
            } catch (e: Exception) {
                val message = networkErrorHandler.handle(e)
                Toast.makeText(application, message, Toast.LENGTH_SHORT).show()
                loadingLiveData.value = false
                // On a failed load the content stays hidden because there is no level data to
                // show.
                contentLiveData.value = false
            }
        }
    }

    fun onStartClick() {
        // If the data has not loaded yet, or it has no task templates, the click does nothing.
        val detail = dataLiveData.value ?: return
        val templates = detail.taskTemplates ?: return
        // Counter tasks rely on the pedometer, so its permissions are needed first
        val counterTask = templates.firstOrNull { it.type == TaskType.COUNTER }
        if (counterTask == null) {
            startLevel()
            return
        }
        val permissionsGranted = PedometerHelper.arePermissionsGranted(application)
        if (permissionsGranted) {
            startLevel()
        } else {
            // The level is not started here, and the screen is signalled to ask for permissions
            // instead.
            requestPermissionsLiveData.value = Unit
        }
    }

    private fun startLevel() {
        // The event is sent before the request, so it is recorded even if activation fails.
        App.instance.analyticsHelper.dispatchEvent(AnalyticsEvent.START_LEVEL)
        activateLevelDetailJob?.cancel()
        activateLevelDetailJob = viewModelScope.launch {
            loadingLiveData.value = true
            contentLiveData.value = false
            try {
                dataRepository.activateLevel(id)
                mainFlowController.resetNavigationLiveData.value = Unit
                // The history is replaced with only MainFlowKey, which removes this screen. That
                // is why the loading flag is not cleared on success.
                backstack.setHistory(History.of(MainFlowKey()), StateChange.REPLACE)
                directionsProgressRepository.fetchDirectionsInBackground()
                // The rate-us prompt is emitted only when the analytics source reports the first
                // level as completed.
                if (analyticsDataSource.isFirstLevelCompleted()) {
                    mainFlowController.shouldShowRateUsDialog.emit(Unit)
                }
            } catch (e: Exception) {
                val message = networkErrorHandler.handle(e)
                Toast.makeText(application, message, Toast.LENGTH_SHORT).show()
                loadingLiveData.value = false
                // Unlike a failed fetch, the content is shown again, because the level detail
                // loaded earlier is still valid.
                contentLiveData.value = true
            }
        }
    }

    fun onPedometerPermissionsGranted() {
        startLevel()
    }

    override fun onCleared() {
        super.onCleared()
        // Both jobs are cancelled when the ViewModel is cleared.
        fetchLevelDetailJob?.cancel()
        activateLevelDetailJob?.cancel()
    }
}
