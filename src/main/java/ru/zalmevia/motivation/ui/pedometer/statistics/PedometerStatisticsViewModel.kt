/*
 * Holds the pedometer statistics screen state as LiveData, loading statistics from DataRepository
 * in viewModelScope and exposing the slice for the selected period. onStart must run first: it
 * stores the HomeController that goal changes and removals notify, then triggers the first load.
 * Each load cancels the previous one and moves the flags through loading, then either content or
 * an error state with refresh enabled. The full statistics are cached so that switching periods
 * needs no network call. Goal editing is signalled through a one-shot event carrying the allowed
 * goals and the current one, and goal removal reloads after deleting.
 */
package ru.zalmevia.motivation.ui.pedometer.statistics

import android.app.Application
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import ru.zalmevia.motivation.data.model.pedometer.PedometerStatistics
import ru.zalmevia.motivation.data.model.pedometer.PedometerStatisticsGoal
import ru.zalmevia.motivation.data.model.pedometer.PedometerStatisticsPeriod
import ru.zalmevia.motivation.data.network.NetworkErrorHandler
import ru.zalmevia.motivation.data.repository.DataRepository
import ru.zalmevia.motivation.ui.core.SingleLiveEvent
import ru.zalmevia.motivation.ui.home.HomeController

@HiltViewModel
class PedometerStatisticsViewModel @Inject constructor(
        private val application: Application,
        private val dataRepository: DataRepository,
        private val networkErrorHandler: NetworkErrorHandler
) : ViewModel() {

    enum class Period {
        DAY,
        WEEK,
        MONTH,
        YEAR
    }

    val refreshEnabledLiveData = MutableLiveData(false)
    val loadingLiveData = MutableLiveData(false)
    val contentLiveData = MutableLiveData(false)
    val goalVisibleLiveData = MutableLiveData(false)
    val goalLiveData = MutableLiveData<PedometerStatisticsGoal>(null)
    val periodLiveData = MutableLiveData(Period.DAY)
    val periodStatisticsLiveData = MutableLiveData<PedometerStatisticsPeriod>(null)
    /**
     * Carries the selectable goal values and the current goal, which may be null, to the goal
     * change screen; the event is consumed once.
     */
    val navigateToPedometerGoalChange = SingleLiveEvent<Pair<IntArray, Int?>>()

    private var fetchDataJob: Job? = null
    private var deleteGoalJob: Job? = null

    val statisticsLiveData = MutableLiveData<PedometerStatistics>(null)

    /**
     * Set by onStart; onGoalChanged and onGoalRemoveClick read it, so calling either of them
     * before onStart throws.
     */
    private lateinit var homeController: HomeController

    fun onStart(homeController: HomeController) {
        this.homeController = homeController
        fetchData()
    }

    fun onRefresh() {
        fetchData()
    }

    private fun fetchData() {
        // Cancelling the previous load keeps an older response from overwriting a newer one.
        fetchDataJob?.cancel()
        fetchDataJob = viewModelScope.launch {
            loadingLiveData.value = true
            contentLiveData.value = false
            refreshEnabledLiveData.value = false

            try {
                val statistics = dataRepository.getPedometerStatistics()
                val period = statistics.let {
                    // A null period falls back to DAY, so the first load shows daily figures.
                    when (periodLiveData.value ?: Period.DAY) {
                        Period.DAY -> it.dayPeriod
                        Period.WEEK -> it.weekPeriod
                        Period.MONTH -> it.monthPeriod
                        Period.YEAR -> it.yearPeriod
                    }
                }

                loadingLiveData.value = false
                contentLiveData.value = true
                refreshEnabledLiveData.value = false
                goalVisibleLiveData.value = statistics.goal != null
                // A null goal leaves the previous goalLiveData value in place; only
                // goalVisibleLiveData hides it.
                statistics.goal?.let { goalLiveData.value = it }
                periodStatisticsLiveData.value = period
                statisticsLiveData.value = statistics
            } catch (e: Exception) {
                Toast.makeText(application, networkErrorHandler.handle(e), Toast.LENGTH_SHORT).show()
                loadingLiveData.value = false
                contentLiveData.value = false
                // Refresh is enabled only after a failure, letting the user retry through
                // onRefresh.
                refreshEnabledLiveData.value = true
            }
        }
    }

    fun onGoalEditClick() {
        val goal = goalLiveData.value ?: return
        navigateToPedometerGoalChange.value = Pair(goal.goals.toIntArray(), goal.goal)
    }

    fun onGoalChanged() {
        homeController.pedometerGoalChangeLiveData.value = Unit
        fetchData()
    }

    fun onGoalRemoveClick() {
        deleteGoalJob?.cancel()
        deleteGoalJob = viewModelScope.launch {
            loadingLiveData.value = true
            contentLiveData.value = false

            try {
                dataRepository.deletePedometerGoal()
                // fetchData starts its own job, so this coroutine carries on without waiting for
                // the reload.
                fetchData()
            } catch (e: Exception) {
                Toast.makeText(application, networkErrorHandler.handle(e), Toast.LENGTH_SHORT).show()
                loadingLiveData.value = false
                contentLiveData.value = true
            }

            // Runs after both success and failure, so home is notified even when the deletion
            // failed.
            homeController.pedometerGoalChangeLiveData.value = Unit
        }
    }

    fun onPeriodChanged(period: Period) {
        // Before the first successful load the selection is ignored, and periodLiveData keeps its
        // old value.
        val statistics = statisticsLiveData.value ?: return
        val result = when (period) {
            Period.DAY -> statistics.dayPeriod
            Period.WEEK -> statistics.weekPeriod
            Period.MONTH -> statistics.monthPeriod
            Period.YEAR -> statistics.yearPeriod
        }

        periodLiveData.value = period
        periodStatisticsLiveData.value = result
    }

    override fun onCleared() {
        super.onCleared()
        fetchDataJob?.cancel()
        deleteGoalJob?.cancel()
    }
}
