/*
 * Drives a task-detail screen by subscribing to the repository's task-info stream on the IO
 * scheduler and turning each emitted store state into LiveData fields that the view observes. In
 * every branch, the loading and content flags are never both set true. On success, the name,
 * description, icon and period are filled in, along with a reminder string resource. Both store
 * errors and stream failures show a toast and clear both flags. All subscriptions go into one
 * CompositeDisposable, which is cleared when the ViewModel is cleared.
 */
package ru.zalmevia.motivation.ui.taskinfo

import android.text.Spanned
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.zalmevia.motivation.App
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.datasource.Store
import ru.zalmevia.motivation.data.datasource.TaskInfoStore
import ru.zalmevia.motivation.data.network.notice.NoticeType
import ru.zalmevia.motivation.data.repository.TaskInfoRepository

import timber.log.Timber

class TaskInfoViewModel @Inject constructor(
        private val application: App,
        private val repository: TaskInfoRepository
) : ViewModel() {

    /**
     * Holds every subscription started by onStart. Calling onStart again adds a second
     * subscription and does not replace the first.
     */
    private val disposables = CompositeDisposable()

    /**
     * Both flags start false, so neither the spinner nor the content shows until onStart runs.
     * Every error path returns to this same false/false state.
     */
    val loadingLiveData = MutableLiveData<Boolean>(false)
    val contentLiveData = MutableLiveData<Boolean>(false)
    val nameLiveData = MutableLiveData<String>()
    val descriptionLiveData = MutableLiveData<Spanned>()
    val iconLiveData = MutableLiveData<String>()
    val periodLiveData = MutableLiveData<Int>()
    val reminderTextResLiveData = MutableLiveData<Int>()

    fun onStart(id: String) {
        // Store states arrive through onNext, so a Loading state emitted later is handled like the
        // doOnSubscribe step.
        repository.getTaskInfo(id, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    loadingLiveData.value = true
                    contentLiveData.value = false
                }
                .subscribe(this::handleGetTaskInfoSuccess, this::handleGetTaskInfoError)
                .addTo(disposables)
    }

    /**
     * Any store state other than Loading, TaskInfoStore.Success or Error passes through every
     * branch and leaves all LiveData unchanged.
     */
    private fun handleGetTaskInfoSuccess(state: Store.State) {
        if (state is Store.State.Loading) {
            loadingLiveData.value = true
            contentLiveData.value = false
        } else if (state is TaskInfoStore.Success) {
            val taskInfo = state.value

            // Only an active notice selects a specific reminder text
            val notice = taskInfo.reminder.notice
            // A null notice, an inactive notice, or an active notice whose type is neither SINGLE
            // nor MULTIPLE all keep this "none" text.
            var reminderTextRes = R.string.task_info_reminder_none
            if (notice != null && notice.active) {
                if (notice.type == NoticeType.SINGLE) {
                    reminderTextRes = R.string.task_info_reminder_single
                } else if (notice.type == NoticeType.MULTIPLE) {
                    reminderTextRes = R.string.task_info_reminder_multiple
                }
            }

            loadingLiveData.value = false
            contentLiveData.value = true

            nameLiveData.value = taskInfo.name
            descriptionLiveData.value = taskInfo.description
            iconLiveData.value = taskInfo.icon
            periodLiveData.value = taskInfo.period
            reminderTextResLiveData.value = reminderTextRes

        } else if (state is Store.State.Error) {
            // This is an emitted state, not a terminal error, so the subscription stays alive and
            // later states can still update the screen.
            Timber.e(state.value)
            Toast.makeText(application, state.value, Toast.LENGTH_SHORT).show()

            loadingLiveData.value = false
            contentLiveData.value = false
        }
    }

    /**
     * Runs only when the stream itself terminates with an error. The subscription then ends, so
     * only another onStart call loads the task again.
     */
    private fun handleGetTaskInfoError(throwable: Throwable) {
        Timber.e(throwable)
        Toast.makeText(application, R.string.error_internet, Toast.LENGTH_SHORT).show()

        loadingLiveData.value = false
        contentLiveData.value = false
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the current subscriptions while leaving the container reusable.
        disposables.clear()
    }
}
