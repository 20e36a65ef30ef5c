/*
 * Loads the promo code terms text when the screen starts, exposing load progress as a UiState flow
 * and the text as LiveData. Each onStart cancels any earlier request before launching a new one in
 * viewModelScope, and a failure shows a toast with the handler's message.
 */
package ru.zalmevia.motivation.ui.bonuses.promocodeterms

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.zalmevia.motivation.data.network.NetworkErrorHandler
import ru.zalmevia.motivation.data.repository.DataRepository
import ru.zalmevia.motivation.ui.core.UiState

@HiltViewModel
class PromoCodeTermsViewModel @Inject constructor(
    private val application: Application,
    private val repository: DataRepository,
    private val networkErrorHandler: NetworkErrorHandler
) : ViewModel() {

	/**
	 * Starts as Error until the first onStart emits Loading.
	 */
	private val _state = MutableStateFlow<UiState>(UiState.Error)
	val state: StateFlow<UiState> = _state.asStateFlow()

	private var getTermsJob: Job? = null

	val textLiveData = MutableLiveData<CharSequence>("")

	fun onStart() {
		// Cancelling first keeps a slower older request from overwriting the text or state of a
		// newer one.
		getTermsJob?.cancel()
		getTermsJob = viewModelScope.launch {
			_state.emit(UiState.Loading)
			try {
				textLiveData.value = repository.getPromocodeTerms().text
				_state.emit(UiState.Success)
			} catch (ex: Exception) {
				Toast.makeText(application, networkErrorHandler.handle(ex), Toast.LENGTH_SHORT).show()
				_state.emit(UiState.Error)
			}
		}
	}

	override fun onCleared() {
		super.onCleared()
		getTermsJob?.cancel()
	}
}
