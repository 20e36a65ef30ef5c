/*
 * Loads promo code terms into a shared PromoCodeTermsStore. fetch maps the response with
 * mapPromoCodeTermsResponseToModel and converts it to a Result. It then writes Loading, Success or
 * Error to the store. get subscribes callers to the store and starts fetch when reload is set or
 * the store is still None. clear delegates to the store's own clear.
 */
package ru.zalmevia.motivation.data.repository

import android.content.res.Resources

import com.squareup.moshi.Moshi

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.datasource.PromoCodeTermsStore
import ru.zalmevia.motivation.data.datasource.Store
import ru.zalmevia.motivation.data.model.mapPromoCodeTermsResponseToModel
import ru.zalmevia.motivation.data.network.core.AuthorizationApiService
import ru.zalmevia.motivation.data.network.core.Result
import ru.zalmevia.motivation.data.network.core.responseToResultTransformer
import ru.zalmevia.motivation.ui.core.disposeSafe

import timber.log.Timber

@Singleton
class PromoCodeTermsRepository @Inject constructor(
    private val resources: Resources,
    private val moshi: Moshi,
    private val authorizationApiService: AuthorizationApiService,
    private val promoCodeTermsStore : PromoCodeTermsStore
) {

    /**
     * Tracks the one in-flight request so the next fetch can drop it.
     */
    private var disposable: Disposable? = null

    fun fetch() {
        // Drops any earlier request so that only the latest one can update the store.
        disposable?.disposeSafe()
        disposable = authorizationApiService
            .getPromoCodeTerms()
            .map(::mapPromoCodeTermsResponseToModel)
            .compose(responseToResultTransformer(moshi))
            .subscribeOn(Schedulers.io())
            .doOnSubscribe{
                // Loading is set at subscription time, before the response comes back.
                promoCodeTermsStore.set(Store.State.Loading)
            }
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    promoCodeTermsStore.set(Store.State.Error(resources.getString(R.string.error_internet)))
                },
                onNext = { result ->
                    if (result is Result.Success) {
                        promoCodeTermsStore.set(PromoCodeTermsStore.Success(result.value))
                    } else if (result is Result.Error) {
                        // A server error carries its own message, whereas exceptions in the stream
                        // fall back to the fixed internet-error string.
                        promoCodeTermsStore.set(Store.State.Error(result.value.message))
                    }
                }
            )
    }

    fun get(reload: Boolean = false): Observable<Store.State> {
        return promoCodeTermsStore.getObservable().doOnSubscribe {
            // Subscribing triggers a request only on reload or while the store is None. Otherwise
            // the caller just observes whatever state the store holds.
            if (reload || promoCodeTermsStore.get() == Store.State.None) {
                fetch()
            }
        }
    }

    fun clear() {
        promoCodeTermsStore.clear()
    }
}
