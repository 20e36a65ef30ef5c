/*
 * Loads challenges from the repository and flattens them into section headers and challenge rows
 * for the list screen. onStart and onRefresh run the same fetch, which cancels any earlier one so
 * only the latest result is published. Progress goes out through state, and the built list goes
 * out through challengeListLiveData.
 */
package ru.zalmevia.motivation.ui.challenges.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.model.challenge.ChallengeItem
import ru.zalmevia.motivation.data.network.NetworkErrorHandler
import ru.zalmevia.motivation.data.repository.DataRepository
import ru.zalmevia.motivation.ui.core.UiState

@HiltViewModel
class ChallengeListViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val networkErrorHandler: NetworkErrorHandler
) : ViewModel() {
    /**
     * Starts as Error rather than Loading, so observers see Error until the first fetch emits
     * Loading.
     */
    private val _state = MutableStateFlow<UiState>(UiState.Error)
    val state: StateFlow<UiState> = _state.asStateFlow()

    private var fetchChallengesJob: Job? = null
    
    /**
     * Assigned only on success, so a failed fetch leaves the previous list in place.
     */
    val challengeListLiveData = MutableLiveData<List<BaseChallengeListItem>>()

    fun onStart() {
        fetchChallenges()
    }

    fun onRefresh() {
        fetchChallenges()
    }

    private fun fetchChallenges() {
        // Cancelling first stops an older, slower request from overwriting a newer list.
        fetchChallengesJob?.cancel()
        fetchChallengesJob = viewModelScope.launch {
            _state.emit(UiState.Loading)
            try {
                val listChallenge = dataRepository.getChallenges()
                val list = mutableListOf<BaseChallengeListItem>()

                // Each nonempty group adds a header and then its rows, always in the order
                // challenges, games, marathons. For example, 2 challenges, 0 games and 1 marathon
                // give header, 2 rows, header, 1 row. If all groups are empty, the list is empty
                // but still reports Success.
                if (listChallenge.challenge.isNotEmpty()) {
                    list.add(BaseChallengeListItem.HeaderItem(R.string.challenge_header_challenges))
                    list.addAll(mapChallengeItemToBaseChallengeItem(listChallenge.challenge))
                }

                if (listChallenge.game.isNotEmpty()) {
                    list.add(BaseChallengeListItem.HeaderItem(R.string.challenge_header_games))
                    list.addAll(mapChallengeItemToBaseChallengeItem(listChallenge.game))
                }

                if (listChallenge.marathon.isNotEmpty()) {
                    list.add(BaseChallengeListItem.HeaderItem(R.string.challenge_header_marathons))
                    list.addAll(mapChallengeItemToBaseChallengeItem(listChallenge.marathon))
                }

                // Assigning value directly works here because viewModelScope runs on the main
                // thread.
                challengeListLiveData.value = list
                _state.emit(UiState.Success)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                networkErrorHandler.showErrorToast(e)
                _state.emit(UiState.Error)
            }
        }
    }

    /**
     * Copies fields one to one and keeps the input order.
     */
    private fun mapChallengeItemToBaseChallengeItem(challengeList: List<ChallengeItem>): List<BaseChallengeListItem> {
        val list = mutableListOf<BaseChallengeListItem>()

        for (challengeItem in challengeList) {
            list.add(
                BaseChallengeListItem.ChallengeItem(
                    id = challengeItem.id,
                    title = challengeItem.title,
                    subtitle = challengeItem.subtitle,
                    image = challengeItem.image,
                    status = challengeItem.status,
                    active = challengeItem.active
                )
            )
        }

        return list
    }

    override fun onCleared() {
        super.onCleared()
        fetchChallengesJob?.cancel()
    }
}
