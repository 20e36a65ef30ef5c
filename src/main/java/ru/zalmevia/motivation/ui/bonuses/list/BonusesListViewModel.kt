package ru.zalmevia.motivation.ui.bonuses.list

import android.content.res.Resources
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.zalmevia.motivation.App
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.model.PromoCode
import ru.zalmevia.motivation.data.network.core.ErrorResponse
import ru.zalmevia.motivation.data.network.core.Result
import ru.zalmevia.motivation.data.repository.PromoCodeRepository
import ru.zalmevia.motivation.ui.core.disposeSafe
import ru.zalmevia.motivation.yandexmetrica.AnalyticsEvent
import timber.log.Timber

class BonusesListViewModel @Inject constructor(
    private val resources: Resources,
    private val application: App,
    private val repository: PromoCodeRepository
) : ViewModel() {

    val loadingLiveData = MutableLiveData<Boolean>(false)
    val contentLiveData = MutableLiveData<Boolean>(false)
    val refreshEnabledLiveData = MutableLiveData<Boolean>(false)
    val emptyLiveData = MutableLiveData<Boolean>(false)
    val itemsLiveData = MutableLiveData<List<PromoCode>>(emptyList())

    private var fetchPromoCodeDisposable: Disposable? = null

    fun onStart() {
        fetchPromoCodes()
    }

    fun onRefresh() {
        fetchPromoCodes()
    }

    private fun fetchPromoCodes() {
        // Drops any in-flight request so a refresh never has two streams writing the same
        // LiveData.
        fetchPromoCodeDisposable?.disposeSafe()
        fetchPromoCodeDisposable = repository
            .getPromoCodes()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // doOnSubscribe runs on the subscribing thread, not the main scheduler; setting
                // value needs the main thread, so fetches must start from it.
                loadingLiveData.value = true
                contentLiveData.value = false
                refreshEnabledLiveData.value = false
                emptyLiveData.value = false
            }
            .subscribeBy(
                onError = ::handleGetPromoCodeError,
                onNext = ::handleGetPromoCodeSuccess
            )
    }

    private fun handleGetPromoCodeSuccess(result: Result<List<PromoCode>, ErrorResponse>) {
        when (result) {
            is Result.Success -> {
                loadingLiveData.value = false
                contentLiveData.value = true
                refreshEnabledLiveData.value = false
                // An empty list still counts as content; the empty flag lets the view show its
                // placeholder.
                emptyLiveData.value = result.value.isEmpty()
                itemsLiveData.value = result.value

                // Analytics gets "empty" or "hascode" depending on whether any promo codes came
                // back.
                val listType = if (result.value.isEmpty()) "empty" else "hascode"
                App.getInstance().analyticsHelper.dispatchEvent(
                    AnalyticsEvent.BONUSES_VIEW_LIST,
                    hashMapOf("list" to listType)
                )
            }

            is Result.Error -> {
                // A server-reported error shows its own message; emptyLiveData keeps the false set
                // on subscribe.
                Toast.makeText(application, result.value.message, Toast.LENGTH_SHORT).show()
                loadingLiveData.value = false
                contentLiveData.value = false
                refreshEnabledLiveData.value = true
            }
        }
    }

    /**
     * Thrown failures never reach the Result branch, so they get the generic internet message.
     */
    private fun handleGetPromoCodeError(throwable: Throwable) {
        Timber.e(throwable)
        Toast.makeText(application, R.string.error_internet, Toast.LENGTH_SHORT).show()
        loadingLiveData.value = false
        contentLiveData.value = false
        emptyLiveData.value = false
        // Enabling refresh is the only retry path after a failure.
        refreshEnabledLiveData.value = true
    }

    override fun onCleared() {
        super.onCleared()
        fetchPromoCodeDisposable?.disposeSafe()
    }
}
