/*
 * Keeps the levels screen state as a StateFlow of LevelsViewState snapshots, and each emission
 * replaces the previous state whole. onStart must run first, because fetchMap reads the lateinit
 * id that only onStart sets. onStart, onRefresh and onVisible all go through fetchMap, which loads
 * the direction's levels and, when animate is set, rewinds the statuses around the current level.
 * The view then calls onBackgroundReady, which shows the content and plays the rewound levels
 * forward one at a time, or calls onBackgroundError. Both coroutine jobs are cancelled in
 * onCleared.
 */
package ru.zalmevia.motivation.ui.levels

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zhuinden.simplestack.Backstack
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.network.DirectionLevelsResponse
import ru.zalmevia.motivation.data.network.Level
import ru.zalmevia.motivation.data.network.LevelStatus.CURRENT
import ru.zalmevia.motivation.data.network.LevelStatus.NOT_PASSED
import ru.zalmevia.motivation.data.network.LevelStatus.NOT_STARTED
import ru.zalmevia.motivation.data.network.LevelStatus.PASSED
import ru.zalmevia.motivation.data.network.status
import ru.zalmevia.motivation.data.repository.DataRepository
import timber.log.Timber

@HiltViewModel
class LevelsViewModel @Inject constructor(
    private val application: Application,
    private val repository: DataRepository
) : ViewModel() {

    /**
     * Set to the map name after each successful fetch, and stays null until the first one
     * succeeds.
     */
    var directionName: String? = null
    private var backstack: Backstack? = null
    private var fetchLevelJob: Job? = null
    private var levelAnimationJob: Job? = null
    private lateinit var id: String
    /**
     * One-shot flag that comes from the key or from onVisible. The first fetch that uses it clears
     * it, so later fetches show the real statuses.
     */
    private var animate: Boolean = false

    private val _viewStateFlow = MutableStateFlow(LevelsViewState())
    val viewStateFlow: StateFlow<LevelsViewState> = _viewStateFlow.asStateFlow()

    //
    // Lifecycle
    //

    fun onStart(backstack: Backstack, key: LevelsKey) {
        this.backstack = backstack
        this.id = key.id
        this.animate = key.animate
        fetchMap()
    }

    fun onRefresh() {
        // Replaces the whole state with defaults, keeping only refreshing = false, before it
        // fetches again.
        _viewStateFlow.tryEmit(LevelsViewState(refreshing = false))
        fetchMap()
    }

    fun onVisible(animate: Boolean) {
        this.animate = animate
        fetchMap()
    }

    //
    // Fetch Data
    //

    private fun fetchMap() {
        // Cancelling the earlier fetch means only the latest request emits, so a slow old response
        // cannot overwrite a newer one.
        fetchLevelJob?.cancel()
        fetchLevelJob = viewModelScope.launch {
            _viewStateFlow.emit(LevelsViewState(
                loading = true,
                content = false
            ))
            try {
                val result = repository.getDirectionLevels(this@LevelsViewModel.id)
                val(map, currentLevelIndex) = modifyingWithFakeLevelStatus(result)
                directionName = map.name
                _viewStateFlow.emit(
                    LevelsViewState(
                        levels = map,
                        mentorVisible = map.mentor,
                        levelsScrollPosition = currentLevelIndex
                    )
                )
            } catch (e: Exception) {
                // Rethrowing lets a fetch that was cancelled by a newer one or by onCleared end
                // quietly, without the network error toast.
                if (e is CancellationException) throw e
                Toast.makeText(application, R.string.error_internet, Toast.LENGTH_SHORT).show()
                _viewStateFlow.emit(LevelsViewState(
                    loading = false,
                    content = false
                ))
            }
        }
    }

    // When animating, levels around the current one get an earlier status,
    // so the animation can move them to their real status afterwards.
    private fun modifyingWithFakeLevelStatus(
        result: DirectionLevelsResponse
    ): Pair<DirectionLevelsResponse, Int> {
        val levels = result.levels.toMutableList()
        val indexOfFirstCurrent = levels.indexOfFirst { it.status == CURRENT }
        val indexOfFirstNotStarted = levels.indexOfFirst { it.status == NOT_STARTED }
        // Example: with statuses [PASSED, PASSED, NOT_STARTED] and no CURRENT, the first
        // NOT_STARTED is at 2, so the scroll goes to 1, the last passed level. If NOT_STARTED is
        // first, or neither status is present, the scroll goes to 0.
        val indexToScrollToPosition = when {
            indexOfFirstCurrent > -1 -> indexOfFirstCurrent
            indexOfFirstNotStarted > 0 -> indexOfFirstNotStarted - 1
            indexOfFirstNotStarted > -1 -> indexOfFirstNotStarted
            else -> 0
        }
        // Marks up to three indices: the first CURRENT, the first NOT_STARTED and the level before
        // it. An index of -1 or -2 matches nothing. Trace for [PASSED, PASSED, NOT_STARTED]: index
        // 1 goes from PASSED to CURRENT and index 2 from NOT_STARTED to NOT_PASSED, both with
        // animate = true, and the scroll index is 1.
        if (animate) {
            animate = false
            return result.copy(levels = levels.mapIndexed { index, level ->
                if (index == indexOfFirstCurrent ||
                    index == indexOfFirstNotStarted ||
                    index == indexOfFirstNotStarted - 1
                ) {
                    level.copy(
                        statusValue = when (level.status) {
                            NOT_STARTED -> NOT_PASSED
                            CURRENT -> NOT_PASSED
                            PASSED -> CURRENT
                            else -> level.status
                        }.value,
                        animate = true
                    )
                } else {
                    level
                }
            }) to indexToScrollToPosition
        } else {
            return result to indexToScrollToPosition
        }
    }

    //
    // Handle background
    //

    fun onBackgroundReady(levels: List<Level>) {
        // Content appears only after the view reports that its background is drawn.
        _viewStateFlow.tryEmit(LevelsViewState(
            loading = false,
            content = true
        ))
        showDelayedLevelAnimation(levels)
    }

    /**
     * Shows the same toast as a failed fetch and resets the state to defaults with loading off.
     */
    fun onBackgroundError() {
        Toast.makeText(application, R.string.error_internet, Toast.LENGTH_SHORT).show()
        _viewStateFlow.tryEmit(LevelsViewState(loading = false))
    }

    //
    // Level animation
    //

    private fun showDelayedLevelAnimation(levels: List<Level>) {
        levelAnimationJob?.cancel()
        levelAnimationJob = viewModelScope.launch {
            try {
                // Every flagged level steps forward one status (NOT_PASSED to CURRENT, CURRENT to
                // PASSED) with its flag cleared. The levels are emitted one at a time, 500 ms
                // after the previous step and followed by a 1000 ms pause, so each level takes 1.5
                // s.
                levels
                    .filter { it.animate }
                    .map {
                        when (it.status) {
                            NOT_PASSED -> it.copy(statusValue = CURRENT.value, animate = false)
                            CURRENT -> it.copy(statusValue = PASSED.value, animate = false)
                            else -> it.copy(statusValue = it.status.value, animate = false)
                        }
                    }.forEach { level ->
                        delay(500)
                        // Each step emits a fresh state that holds only the animated level and its
                        // index, looked up by id in the list that was passed in.
                        _viewStateFlow.emit(LevelsViewState(
                            levelAnimation = level to levels.indexOfFirst { it.id == level.id }
                        ))
                        delay(1000)
                    }
            } catch (e: Exception) {
                // Any failure is logged and stops the remaining steps.
                Timber.e(e)
            }
        }
    }

    //
    // Destroy
    //

    override fun onCleared() {
        super.onCleared()
        // Stops a pending fetch and any animation that is still running.
        fetchLevelJob?.cancel()
        levelAnimationJob?.cancel()
    }
}
