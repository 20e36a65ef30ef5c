/*
 * Loads one test by id from the repository and exposes the load status, the test and its question
 * list as read-only state flows for the UI. onStart must be called first, since it stores the id
 * that the launched load reads. Later, updateQuestionList marks one answer of one question by
 * publishing a modified copy of the list. If the load fails, the state becomes Error and a short
 * toast shows the message from the network error handler.
 */
package ru.zalmevia.motivation.ui.test

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import okhttp3.internal.toImmutableList
import ru.zalmevia.motivation.data.model.tests.Answer
import ru.zalmevia.motivation.data.model.tests.Question
import ru.zalmevia.motivation.data.model.tests.Test
import ru.zalmevia.motivation.data.network.NetworkErrorHandler
import ru.zalmevia.motivation.data.repository.DataRepository
import ru.zalmevia.motivation.ui.core.UiState

@HiltViewModel
class TestViewModel @Inject constructor(
    private val application: Application,
    private val dataRepository: DataRepository,
    private val networkErrorHandler: NetworkErrorHandler
) : ViewModel() {
    /**
     * Reading this before onStart throws UninitializedPropertyAccessException, so fetchAdvice is
     * only reached through onStart.
     */
    private lateinit var testId: String
    /**
     * Starts as Error until onStart runs; each load then emits Loading followed by Success or
     * Error.
     */
    private val _state = MutableStateFlow<UiState>(UiState.Error)
    val state: StateFlow<UiState> = _state.asStateFlow()

    private val _testFlow = MutableStateFlow<Test?>(null)
    val testFLow = _testFlow.asStateFlow()

    private val _questions = MutableStateFlow(listOf<Question>())
    val question = _questions.asStateFlow()

    fun onStart(testId: String) {
        this.testId = testId
        fetchAdvice()
    }

    private fun fetchAdvice() {
        viewModelScope.launch {
            _state.emit(UiState.Loading)
            try {
                val test = dataRepository.getTest(testId)
                _testFlow.emit(test)
                // Questions go into their own flow because answer selection later rewrites this
                // list while the test flow keeps the original.
                _questions.emit(test.testQuestion)
                _state.emit(UiState.Success)
            } catch (e: Exception) {
                // Cancellation is rethrown so a cancelled load is not reported as an error with a
                // toast.
                if (e is CancellationException) throw e
                _state.emit(UiState.Error)
                val message = networkErrorHandler.handle(e)
                Toast.makeText(application, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    // Clears the flag on every answer of the question and sets it on the chosen one.
    fun updateQuestionList(questionIndex: Int, answerPosition: Int) {
        // runCatching discards an out-of-range index without changing anything; for example,
        // answerPosition 3 on a question with three answers throws at the assignment before the
        // list is published.
        runCatching {
            val currentList = _questions.value.toMutableList()
            val currentAnswers =
                currentList[questionIndex].questionAnswer.map { it.copy(isChecked = false) }
                    .toMutableList()
            currentAnswers[answerPosition] = currentAnswers[answerPosition].copy(
                isChecked = true
            )
            currentList[questionIndex] = currentList[questionIndex].copy(
                questionAnswer = currentAnswers
            )
            // Because the answers are data-class copies, choosing the already checked answer again
            // gives an equal list, which StateFlow does not re-emit.
            _questions.value = currentList.toImmutableList()
        }
    }
}
