/*
 * Loads one task the same way as the plain detail screen but splits the result into separate
 * LiveData values for the title, the progress, a styled period text and the reminder resource id.
 * State becomes Success only after all of those values are set. onStart cancels any earlier load,
 * so only the latest id publishes. createPeriodSpannable builds the period sentence from a plurals
 * resource and then enlarges the number in it and sets it in a bold font.
 */
package ru.zalmevia.motivation.ui.task.pedometerdetail

import android.app.Application
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.network.NetworkErrorHandler
import ru.zalmevia.motivation.data.network.notice.NoticeType
import ru.zalmevia.motivation.data.repository.TaskRepository
import ru.zalmevia.motivation.ui.core.TypefaceSpanCompat
import ru.zalmevia.motivation.ui.core.UiState

@HiltViewModel
class TaskPedometerDetailViewModel @Inject constructor(
    private val application: Application,
    private val networkErrorHandler: NetworkErrorHandler,
    private val taskRepository: TaskRepository
) : ViewModel() {

    private var taskInfoJob: Job? = null

    private val _state = MutableStateFlow<UiState>(UiState.Loading)
    val state = _state.asStateFlow()

    /**
     * Starts as an empty string, so observers see "" until a load succeeds.
     */
    val titleLiveData = MutableLiveData("")
    /**
     * first is progressDone and second is progressTotal.
     */
    val progressLiveData = MutableLiveData<Pair<Int, Int>>()
    val periodLiveData = MutableLiveData<CharSequence>()
    val reminderTextResLiveData = MutableLiveData<Int>()

    fun onStart(id: String) {
        taskInfoJob?.cancel()
        taskInfoJob = viewModelScope.launch {
            _state.emit(UiState.Loading)

            try {
                val taskInfo = taskRepository.getTaskInfo(id)

                // Defaults to "none"; single or multiple is chosen only for an active notice of
                // that type.
                var reminderTextRes = R.string.task_info_reminder_none
                taskInfo.reminder.notice?.let { notice ->
                    if (notice.active) {
                        when (notice.type) {
                            NoticeType.SINGLE -> reminderTextRes = R.string.task_info_reminder_single
                            NoticeType.MULTIPLE -> reminderTextRes =
                                R.string.task_info_reminder_multiple
                            else -> {}
                        }
                    }
                }

                titleLiveData.value = taskInfo.name
                progressLiveData.value = Pair(taskInfo.progressDone, taskInfo.progressTotal)
                periodLiveData.value = createPeriodSpannable(taskInfo.period)
                reminderTextResLiveData.value = reminderTextRes
                // Emitted last, so observers reacting to Success already find the LiveData values
                // filled.
                _state.emit(UiState.Success)
            } catch (e: Exception) {
                Toast.makeText(application, networkErrorHandler.handle(e), Toast.LENGTH_SHORT)
                    .show()
                _state.emit(UiState.Error)
            }
        }
    }

    /**
     * The plurals resource picks the grammatical form for period and formats period into it. The
     * span covers the number and the space after it; for example, with period 3 the text "3 "
     * found at index 4 gives a span from 4 to 6.
     */
    private fun createPeriodSpannable(period: Int): Spannable {
        val periodString = "$period "
        val periodText = application.resources.getQuantityString(
            R.plurals.task_info_period,
            period,
            period
        )

        // indexOf finds the first match only, and it returns -1 when the number is not followed by
        // a space (for example, when it ends the text), which leaves the text unstyled.
        val start = periodText.indexOf(periodString)
        val end = start + periodString.length

        val periodSpannable = SpannableString(periodText)
        if (start != -1 && end != -1) {
            // Draws the number at 2.8 times the surrounding text size; with EXCLUSIVE_EXCLUSIVE,
            // text inserted at either edge of the span is not styled.
            periodSpannable.setSpan(
                RelativeSizeSpan(2.8f),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Both spans cover the same range, so the number is shown larger and in this font.
            val typeface = ResourcesCompat.getFont(application, R.font.muller_extra_bold)
            val periodTypefaceSpanCompat = TypefaceSpanCompat(typeface)
            periodSpannable.setSpan(
                periodTypefaceSpanCompat,
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return periodSpannable
    }

    override fun onCleared() {
        super.onCleared()
        // Stops any load still running when the ViewModel is destroyed.
        taskInfoJob?.cancel()
    }
}
