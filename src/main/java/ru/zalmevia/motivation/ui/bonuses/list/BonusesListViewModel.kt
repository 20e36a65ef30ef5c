/*
 * Loads promo codes for the bonuses list and publishes the screen state through LiveData flags and
 * the item list. onStart and onRefresh both go through fetchPromoCodes, which cancels the earlier
 * job, shows loading and launches the repository call. A list or an HTTP error goes to
 * handleGetPromoCodeSuccess, and any other exception goes to handleGetPromoCodeError. Each path
 * clears loading and enables either the content or the refresh control.
 */
package ru.zalmevia.motivation.ui.bonuses.list

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ru.zalmevia.motivation.App
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.model.PromoCode
import ru.zalmevia.motivation.data.network.NetworkErrorHandler
import ru.zalmevia.motivation.data.network.core.ErrorResponse
import ru.zalmevia.motivation.data.network.core.Result
import ru.zalmevia.motivation.data.repository.PromoCodeRepository
import ru.zalmevia.motivation.yandexmetrica.AnalyticsEvent
import timber.log.Timber

@HiltViewModel
class BonusesListViewModel @Inject constructor(
    private val application: Application,
    private val repository: PromoCodeRepository,
    private val networkErrorHandler: NetworkErrorHandler
) : ViewModel() {

    /**
     * Screen-state flags start false; a successful load ends with content true, and a failed one
     * ends with refresh enabled true.
     */
    val loadingLiveData = MutableLiveData<Boolean>(false)
    val contentLiveData = MutableLiveData<Boolean>(false)
    val refreshEnabledLiveData = MutableLiveData<Boolean>(false)
    val emptyLiveData = MutableLiveData<Boolean>(false)
    val itemsLiveData = MutableLiveData<List<PromoCode>>(emptyList())

    private var fetchPromoCodeJob: Job? = null

    fun onStart() {
        fetchPromoCodes()
    }

    fun onRefresh() {
        fetchPromoCodes()
    }

    private fun fetchPromoCodes() {
        // Drops any in-flight request so a refresh never has two requests writing the same
        // LiveData.
        fetchPromoCodeJob?.cancel()
        // Setting value needs the main thread, so fetches must start from it.
        loadingLiveData.value = true
        contentLiveData.value = false
        refreshEnabledLiveData.value = false
        emptyLiveData.value = false
        // viewModelScope runs on the main dispatcher, so the handlers below can set LiveData
        // values directly.
        fetchPromoCodeJob = viewModelScope.launch {
            try {
                handleGetPromoCodeSuccess(Result.Success(repository.getPromoCodes()))
            } catch (e: CancellationException) {
                // Rethrown so that cancellation from a refresh or from onCleared is not caught by
                // the Exception branch and reported as a network failure.
                throw e
            } catch (e: HttpException) {
                // The server's answer: its message is shown.
                handleGetPromoCodeSuccess(Result.Error(ErrorResponse(networkErrorHandler.handle(e))))
            } catch (e: Exception) {
                handleGetPromoCodeError(e)
            }
        }
    }

    private fun handleGetPromoCodeSuccess(result: Result<List<PromoCode>, ErrorResponse>) {
        when (result) {
            is Result.Success -> {
                loadingLiveData.value = false
                contentLiveData.value = true
                refreshEnabledLiveData.value = false
                // A zero-length list still counts as content: content and empty are both true, so
                // the screen can show its empty state.
                emptyLiveData.value = result.value.isEmpty()
                itemsLiveData.value = result.value

                val listType = if (result.value.isEmpty()) "empty" else "hascode"
                App.instance.analyticsHelper.dispatchEvent(
                    AnalyticsEvent.BONUSES_VIEW_LIST,
                    hashMapOf("list" to listType)
                )
            }

            is Result.Error -> {
                // The application context is used so the toast does not depend on an activity that
                // may already be gone.
                Toast.makeText(application, result.value.message, Toast.LENGTH_SHORT).show()
                loadingLiveData.value = false
                contentLiveData.value = false
                refreshEnabledLiveData.value = true
            }
        }
    }

    /**
     * Handles every other exception from the launched block, including one raised while handling a
     * success, by logging it and showing the generic error_internet text.
     */
    private fun handleGetPromoCodeError(throwable: Throwable) {
        Timber.e(throwable)
        Toast.makeText(application, R.string.error_internet, Toast.LENGTH_SHORT).show()
        loadingLiveData.value = false
        contentLiveData.value = false
        emptyLiveData.value = false
        refreshEnabledLiveData.value = true
    }

    override fun onCleared() {
        super.onCleared()
        fetchPromoCodeJob?.cancel()
    }
}
