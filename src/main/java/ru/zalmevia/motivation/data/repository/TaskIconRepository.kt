/*
 * Loads the task icon list from the authorized API and publishes each stage of the load into the
 * shared TaskIconStore as Loading, Success or Error. Callers observe the store through
 * getTaskIconsObservable, and every new subscription there starts a new fetch.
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
import ru.zalmevia.motivation.data.datasource.Store
import ru.zalmevia.motivation.data.datasource.TaskIconStore
import ru.zalmevia.motivation.data.network.core.AuthorizationApiService
import ru.zalmevia.motivation.data.network.core.Result
import ru.zalmevia.motivation.data.network.core.responseToResultTransformer
import timber.log.Timber

@Singleton
class TaskIconRepository @Inject constructor(
    private val resources: Resources,
    private val moshi: Moshi,
    private val authorizationApiService: AuthorizationApiService,
    private val taskIconStore: TaskIconStore
) {
    /**
     * Holds the running fetch so that a repeated call can dispose it first.
     */
    private var fetchTaskIconsDisposable: Disposable? = null

    fun fetchTaskIcons() {
        // Disposes the previous request, so an older response cannot overwrite the store after a
        // newer fetch has started.
        fetchTaskIconsDisposable?.dispose()
        fetchTaskIconsDisposable = authorizationApiService
            .getTaskIcons()
            .compose(responseToResultTransformer(moshi))
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                // Runs on the calling thread as the chain is subscribed, before the io-thread
                // request is sent, so observers see Loading first.
                taskIconStore.set(Store.State.Loading)
            }
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    taskIconStore.set(Store.State.Error(resources.getString(ru.zalmevia.motivation.R.string.error_internet)))
                },
                onNext = {
                    when (it) {
                        is Result.Success -> {
                            taskIconStore.set((TaskIconStore.Success(it.value)))
                        }
                        is Result.Error -> {
                            // A server-side failure carries its own message; only a thrown stream
                            // error uses the generic connection string.
                            taskIconStore.set(
                                Store.State.Error(
                                    it.value.message
                                )
                            )
                        }
                    }
                }
            )
    }

    // Subscribing starts a fresh fetch of the icons.
    fun getTaskIconsObservable(): Observable<Store.State> {
        return taskIconStore.getObservable()
            .doOnSubscribe {
                // Each subscriber starts a fetch, and that fetch disposes any request still in
                // flight.
                fetchTaskIcons()
            }
    }

    fun clear() {
        taskIconStore.clear()
    }
}
