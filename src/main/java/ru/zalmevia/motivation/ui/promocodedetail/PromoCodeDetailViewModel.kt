/*
 * Loads one promo code's details by id from DataRepository and reports progress as UiState.
 * onStart stores the id and launches a coroutine in viewModelScope that sets Loading, fetches the
 * detail, emits it on promoCodeDetailFlow and then sets Success. Any exception instead shows a
 * short toast with the text from NetworkErrorHandler and sets Error.
 */
package ru.zalmevia.motivation.ui.promocodedetail

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.zalmevia.motivation.data.model.PromoCodeDetail
import ru.zalmevia.motivation.data.network.NetworkErrorHandler
import ru.zalmevia.motivation.data.repository.DataRepository
import ru.zalmevia.motivation.ui.core.UiState

@HiltViewModel
class PromoCodeDetailViewModel @Inject constructor(
    private val application: Application,
    private val dataRepository: DataRepository,
    private val networkErrorHandler: NetworkErrorHandler
) : ViewModel() {

    /**
     * Holds the screen's current loading status; it reads Error until onStart starts a fetch.
     */
    private val _state = MutableStateFlow<UiState>(UiState.Error)
    val state: StateFlow<UiState> = _state.asStateFlow()

    /**
     * Carries each fetched detail as an event, separate from the status held in state.
     */
    private val _promoCodeDetailFlow = MutableSharedFlow<PromoCodeDetail>()
    val promoCodeDetailFlow: SharedFlow<PromoCodeDetail> = _promoCodeDetailFlow.asSharedFlow()

    /**
     * Set by onStart before fetchData reads it.
     */
    private lateinit var id: String

    fun onStart(id: String) {
        this.id = id
        fetchData()
    }

    private fun fetchData() {
        viewModelScope.launch {
            _state.emit(UiState.Loading)
            try {
                val promoCode = dataRepository.getPromoCode(id)
                // The detail is emitted before Success, so by the time a collector of state sees
                // Success, the detail has already been sent.
                _promoCodeDetailFlow.emit(promoCode)
                _state.emit(UiState.Success)
            } catch (ex: Exception) {
                Toast.makeText(
                    application,
                    networkErrorHandler.handle(ex),
                    Toast.LENGTH_SHORT
                ).show()
                _state.emit(UiState.Error)
            }
        }
    }
}
