/*
 * Drives the goal picker dialog. onStart fills the LiveData with the goal list, the title, the
 * current selection and whether the action controls are visible. onGoalPickerChanged updates that
 * visibility as the picker moves. onActionClicked sends the chosen value through the repository,
 * then either emits a back-navigation event or shows an error toast and restores the form. The
 * loading and content flags are always set as opposites, and at most one update job is kept: a new
 * click cancels the previous one.
 */
package ru.zalmevia.motivation.ui.pedometer.goalchange

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.network.NetworkErrorHandler
import ru.zalmevia.motivation.data.network.pedometer.PedometerGoalUpdateRequest
import ru.zalmevia.motivation.data.repository.DataRepository
import ru.zalmevia.motivation.ui.core.SingleLiveEvent

@HiltViewModel
class PedometerGoalChangeViewModel @Inject constructor(
    private val application: Application,
    private val dataRepository: DataRepository,
    private val networkErrorHandler: NetworkErrorHandler
) : ViewModel() {

    private val _loadingLiveData = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> get() = _loadingLiveData

    private val _contentLiveData = MutableLiveData<Boolean>()
    val contentLiveData: LiveData<Boolean> get() = _contentLiveData

    private val _titleLiveData = MutableLiveData<String>()
    val titleLiveData: LiveData<String> get() = _titleLiveData

    private val _goalsLiveData = MutableLiveData<List<Int>>()
    val goalsLiveData: LiveData<List<Int>> get() = _goalsLiveData

    /**
     * Holds the index of the current goal in the goals list and the goal value. The index is -1
     * when the value is not in the list. It is only set in onStart when a goal was passed in.
     */
    private val _selectedGoalPositionLiveData = MutableLiveData<Pair<Int, Int>>()
    val selectedGoalPositionLiveData: LiveData<Pair<Int, Int>> get() = _selectedGoalPositionLiveData

    private val _actionsVisibleLiveData = MutableLiveData<Boolean>()
    val actionsVisibleLiveData: LiveData<Boolean> get() = _actionsVisibleLiveData

    private val _navigateBackLiveData = SingleLiveEvent<Unit>()
    val navigateBackLiveData: LiveData<Unit> get() = _navigateBackLiveData

    private var updateGoalJob: Job? = null

    fun onStart(goals: IntArray, selectedGoal: Int) {
        _loadingLiveData.value = false
        _contentLiveData.value = true
        _goalsLiveData.value = goals.toList()
        _actionsVisibleLiveData.value = false
        // A selectedGoal of -1 means no goal is set yet. For example, with goals [5000, 8000],
        // selectedGoal 8000 gives (1, 8000) and hides the actions. selectedGoal 7000 gives (-1,
        // 7000) and shows them, because the picker cannot display that value.
        if (selectedGoal != -1) {
            val selectedGoalIndex = goals.indexOfFirst { it == selectedGoal }
            _titleLiveData.value =
                application.resources.getString(R.string.dialog_pedometer_goal_change_title_change)
            _selectedGoalPositionLiveData.value = Pair(selectedGoalIndex, selectedGoal)
            _actionsVisibleLiveData.value = selectedGoalIndex == -1
        } else {
            _titleLiveData.value =
                application.resources.getString(R.string.dialog_pedometer_goal_change_title_set)
            _actionsVisibleLiveData.value = true
        }
    }

    /**
     * With no stored selection, any picker value can be saved. Otherwise the actions show only
     * when the value differs from the current goal: with the current goal at 8000, a picker value
     * of 10000 shows them.
     */
    fun onGoalPickerChanged(goal: Int) {
        val selectedGoalPosition = _selectedGoalPositionLiveData.value
        if (selectedGoalPosition == null) {
            _actionsVisibleLiveData.value = true
        } else {
            _actionsVisibleLiveData.value = selectedGoalPosition.second != goal
        }
    }

    fun onActionClicked(value: Int) {
        val request = PedometerGoalUpdateRequest(value)
        // Cancelling first means only the latest click's request can finish and update the screen.
        updateGoalJob?.cancel()
        updateGoalJob = viewModelScope.launch {
            _loadingLiveData.value = true
            _contentLiveData.value = false
            try {
                dataRepository.updatePedometerGoal(request)
                // This is reached only after the repository call returns without throwing, so the
                // host navigates back only on success.
                _navigateBackLiveData.value = Unit
            } catch (e: Exception) {
                // The handler turns the exception into the message to show. The form then comes
                // back so the user can try again.
                val errorMessage = networkErrorHandler.handle(e)
                Toast.makeText(application, errorMessage, Toast.LENGTH_SHORT).show()
                _loadingLiveData.value = false
                _contentLiveData.value = true
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        updateGoalJob?.cancel()
    }

}
