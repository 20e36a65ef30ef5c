/*
 * Loads one task's details by id, maps the response into a model and publishes Loading, Success or
 * Error into the shared TaskInfoStore. Callers read the store through getTaskInfo and trigger a
 * network request only when they pass reload.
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
import ru.zalmevia.motivation.data.datasource.TaskInfoStore
import ru.zalmevia.motivation.data.model.taskinfo.mapTaskInfoResponseToModel
import ru.zalmevia.motivation.data.network.core.AuthorizationApiService
import ru.zalmevia.motivation.data.network.core.Result
import ru.zalmevia.motivation.data.network.core.responseToResultTransformer
import ru.zalmevia.motivation.ui.core.disposeSafe
import timber.log.Timber

@Singleton
class TaskInfoRepository @Inject constructor(
    private val resources: Resources,
    private val moshi: Moshi,
    private val authorizationApiService: AuthorizationApiService,
    private val taskInfoStore: TaskInfoStore
) {
    /**
     * There is one subscription for all ids, so a fetch for a new id replaces a pending fetch for
     * another id.
     */
    private var disposable: Disposable? = null

    fun fetchTaskInfo(id: String) {
        // Releases the previous subscription through disposeSafe before the field is overwritten.
        disposable?.disposeSafe()
        disposable = authorizationApiService
            .getTaskInfo(id)
            .map { mapTaskInfoResponseToModel(resources, it) }
            .compose(responseToResultTransformer(moshi))
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                // Runs on the subscribing thread before the io-thread request starts, so Loading
                // is published first.
                taskInfoStore.set(Store.State.Loading)
            }
            .subscribeBy (
                onError = {
                    Timber.e(it)
                    taskInfoStore.set(Store.State.Error(resources.getString(ru.zalmevia.motivation.R.string.error_internet)))
                },
                onNext = {
                    when (it) {
                        is Result.Success -> {
                            taskInfoStore.set((TaskInfoStore.Success(it.value)))
                        }
                        is Result.Error -> {
                            // A failure reported in the Result shows its own message, while a
                            // thrown stream error falls back to the generic connection string.
                            taskInfoStore.set(Store.State.Error(it.value.message))
                        }
                    }
                }
            )
    }

    // Fetches the task only when reload is requested; otherwise the cached state is emitted.
    fun getTaskInfo(id: String, reload: Boolean = false): Observable<Store.State> {
        return taskInfoStore.getObservable()
            .doOnSubscribe {
                // When reload is false, the id is unused and the subscriber receives only what the
                // store emits.
                if (reload) {
                    fetchTaskInfo(id)
                }
            }
    }

    fun clear() {
        taskInfoStore.clear()
    }
}
