/*
 * Loads the privacy policy text once, when the view model is created, and publishes it through a
 * LiveData that the screen observes. Loading runs in viewModelScope, so it stops when the view
 * model is cleared.
 */
package ru.zalmevia.motivation.ui.privacypolicy

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.repository.DataRepository
import timber.log.Timber

@HiltViewModel
class PrivacyPolicyViewModel @Inject constructor(
        private val application: Application,
        private val repository: DataRepository
) : ViewModel() {
    val privacyPolicyText = MutableLiveData<String>()

    init {
        fetchPrivacyPolicy()
    }

    private fun fetchPrivacyPolicy() {
        viewModelScope.launch {
            try {
                privacyPolicyText.value = repository.getPrivacyPolicy().text
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine ends normally when the scope is
                // cancelled; otherwise the generic catch below would treat it as a network error
                // and show a toast.
                throw e
            } catch (e: Exception) {
                Timber.e(e)
                // Any other failure is logged and shown as a short toast on the application
                // context, and privacyPolicyText stays unset.
                Toast.makeText(application, R.string.error_internet, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
