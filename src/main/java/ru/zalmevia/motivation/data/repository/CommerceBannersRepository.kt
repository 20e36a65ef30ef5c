/*
 * Loads commerce banners from the API on a background coroutine and publishes the mapped list
 * through a shared flow that replays the latest value. Each fetch call cancels the one before it.
 * Failures other than cancellation go to the error handler, and resetCache drops the replayed
 * list.
 */
package ru.zalmevia.motivation.data.repository

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import ru.zalmevia.motivation.data.model.banner.CommerceBanner
import ru.zalmevia.motivation.data.network.NetworkErrorHandler
import ru.zalmevia.motivation.data.network.core.ApiService

@Singleton
class CommerceBannersRepository @Inject constructor(
    private val apiService: ApiService,
    private val externalScope: CoroutineScope,
    private val networkErrorHandler: NetworkErrorHandler,
) {
    /**
     * Replay 1 hands the latest list to new collectors. With DROP_OLDEST a newer list replaces an
     * unread one, so emit does not suspend.
     */
    private val _banners = MutableSharedFlow<List<CommerceBanner>>(1, 1, BufferOverflow.DROP_OLDEST)
    val banners: SharedFlow<List<CommerceBanner>> = _banners.asSharedFlow()
    private var fetchBannersJob: Job? = null

    fun fetchCommerceBannersInBackground() {
        fetchBannersJob?.cancel()
        fetchBannersJob = externalScope.launch(Dispatchers.IO) {
            try {
                val response = apiService.getCommerceBanners()
                _banners.emit(response.map { CommerceBanner.map(it) })
            } catch (e: Exception) {
                // Rethrown so a cancelled fetch ends as cancelled rather than showing an error
                // toast.
                if (e is CancellationException) throw e
                networkErrorHandler.showErrorToast(e)
            }
        }
    }

    fun resetCache() {
        // After this, collectors that subscribe later receive nothing until the next successful
        // fetch emits.
        _banners.resetReplayCache()
    }
}
