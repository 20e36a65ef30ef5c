/*
 * Asks the API whether any challenge was interrupted and stores the response in a state flow that
 * the UI can observe. Each call cancels the previous request. Errors other than cancellation go to
 * the error handler and leave the stored value unchanged.
 */
package ru.zalmevia.motivation.data.repository

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.zalmevia.motivation.data.network.NetworkErrorHandler
import ru.zalmevia.motivation.data.network.challenge.InterruptedChallengeResponse
import ru.zalmevia.motivation.data.network.core.ApiService

@Singleton
class InterruptedChallengeRepository @Inject constructor(
    private val apiService: ApiService,
    private val externalScope: CoroutineScope,
    private val networkErrorHandler: NetworkErrorHandler,
) {
    /**
     * Starts from InterruptedChallengeResponse(false), so collectors get a value before any fetch
     * finishes. As a StateFlow it keeps only the latest response.
     */
    val showInterruptedPopup =
        MutableStateFlow(InterruptedChallengeResponse(false))
    private var job: Job? = null

    fun fetchInBackground() {
        job?.cancel()
        job = externalScope.launch(Dispatchers.IO) {
            try {
                val response = apiService.checkInterruptedChallenges()
                showInterruptedPopup.emit(response)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                networkErrorHandler.showErrorToast(e)
            }
        }
    }
}
