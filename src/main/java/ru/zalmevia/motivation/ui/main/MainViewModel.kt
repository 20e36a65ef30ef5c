/*
 * Connects the main screen to the user profile stream and starts step counting in the background.
 * onStart subscribes to the repository's observable on the IO scheduler and handles each emission
 * on the main thread, turning Success states into a birth-date prompt event and the chat flag. The
 * subscription is held in disposables, which both onStart and onCleared clear, so repeated starts
 * keep a single subscription.
 */
package ru.zalmevia.motivation.ui.main

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.WorkManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.zalmevia.motivation.App
import ru.zalmevia.motivation.data.datasource.Store
import ru.zalmevia.motivation.data.datasource.UserProfileStore
import ru.zalmevia.motivation.data.repository.UserProfileRepository
import ru.zalmevia.motivation.ui.core.SingleLiveEvent
import ru.zalmevia.motivation.ui.pedometer.PedometerSensorWorker
import timber.log.Timber

class MainViewModel @Inject constructor(
    private val resources: Resources,
    private val application: App,
    private val userProfileRepository: UserProfileRepository
) : ViewModel() {

    val showFillBirthDateLiveData = SingleLiveEvent<Unit>()
    val chatEnabledLiveData = MutableLiveData<Boolean>()

    fun onStart() {
        // Drops the subscription from an earlier onStart before adding a new one.
        disposables.clear()
        userProfileRepository
            .observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = ::handleGetUserProfileOnError,
                onNext = ::handleGetUserProfileSuccess
            )
            .addTo(disposables)

        // With KEEP, work already enqueued under this name is left as it is, so repeated onStart
        // calls do not reset its schedule.
        WorkManager.getInstance(application)
            .enqueueUniquePeriodicWork(
                "pedometer_sensor_work",
                ExistingPeriodicWorkPolicy.KEEP,
                PedometerSensorWorker.createPeriodicWorkRequest()
            )
    }

    /**
     * Any state other than UserProfileStore.Success is ignored, and both LiveData values stay
     * unchanged.
     */
    private fun handleGetUserProfileSuccess(state: Store.State) {
        if (state is UserProfileStore.Success) {
            if (state.value.birthDate == null) {
                showFillBirthDateLiveData.value = Unit
            }

            chatEnabledLiveData.value = state.value.chatEnabled
        }
    }

    /**
     * Errors are only logged; the stream then ends and no LiveData value changes.
     */
    private fun handleGetUserProfileOnError(throwable: Throwable) =
        Timber.e(throwable)

    private val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
