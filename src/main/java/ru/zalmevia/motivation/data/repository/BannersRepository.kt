/*
 * Loads banners from the network into a shared BannersStore and exposes that store's state.
 * fetchInBackground maps each response item to a model, drops UNKNOWN types and wraps the outcome
 * with responseToResultTransformer. It then writes Loading, Success or Error into the store.
 * getObservable lets a subscriber start that fetch. Only one request is tracked at a time, because
 * each new fetch disposes the previous one.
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
import ru.zalmevia.motivation.data.datasource.BannersStore
import ru.zalmevia.motivation.data.datasource.Store
import ru.zalmevia.motivation.data.mapper.BannerResponseToModelMapper
import ru.zalmevia.motivation.data.model.banner.BannerType
import ru.zalmevia.motivation.data.network.core.AuthorizationApiService
import ru.zalmevia.motivation.data.network.core.Result
import ru.zalmevia.motivation.data.network.core.responseToResultTransformer

import timber.log.Timber

@Singleton
class BannersRepository @Inject constructor(
    private val resources: Resources,
    private val moshi: Moshi,
    private val authorizationApiService: AuthorizationApiService,
    private val bannersStore : BannersStore,
    private val bannerResponseToModelMapper: BannerResponseToModelMapper
) {
    /**
     * Holds the running request so that a repeated call can cancel it.
     */
    private var fetchDisposable: Disposable? = null

    fun fetchInBackground() {
        // Cancelling first keeps an older, slower response from writing into the store after a
        // newer fetch has started.
        fetchDisposable?.dispose()
        fetchDisposable = authorizationApiService.getBanners().map { list ->
            list.map(bannerResponseToModelMapper)
        }.map { banners ->
            banners.filter { banner -> banner.type != BannerType.UNKNOWN }
        }.compose(responseToResultTransformer(moshi))
            .subscribeOn(Schedulers.io())
            .doOnSubscribe{
                // Loading is published as soon as the request is subscribed, before any response
                // arrives.
                bannersStore.set(Store.State.Loading)
            }
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    bannersStore.set(Store.State.Error(resources.getString(R.string.error_internet)))
                },
                onNext = { result ->
                    if (result is Result.Success) {
                        // Only Success and Error results change the store; any other Result leaves
                        // it as it was.
                        val banners = result.value
                        bannersStore.set(BannersStore.Success(banners))
                    } else if (result is Result.Error) {
                        // A server error keeps its own message, while stream failures in onError
                        // get the fixed internet-error string.
                        val error = result.value
                        bannersStore.set(Store.State.Error(error.message))
                    }
                }
            )
    }

    fun get(): Store.State {
        return bannersStore.get()
    }

    fun getObservable(reload: Boolean = false): Observable<Store.State> {
        return bannersStore.getObservable().doOnSubscribe {
            // Fetches only on an explicit reload or while the store is still None, so repeated
            // subscribers do not each start a request.
            if (reload || bannersStore.get() == Store.State.None) {
                fetchInBackground()
            }
        }
    }
}
