/*
 * Fetches per-direction progress from the API after a short delay, maps each item with the
 * application context, and republishes the list through a shared flow that replays the latest
 * value. A new call cancels the previous job, so calls made within the delay collapse into one
 * request. Errors other than cancellation are passed to the error handler.
 */
package ru.zalmevia.motivation.data.repository

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.zalmevia.motivation.data.model.direction.DirectionProgress
import ru.zalmevia.motivation.data.model.direction.mapDirectionProgressResponseToModel
import ru.zalmevia.motivation.data.network.NetworkErrorHandler
import ru.zalmevia.motivation.data.network.core.ApiService

@Singleton
class DirectionsProgressRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val apiService: ApiService,
    private val externalScope: CoroutineScope,
    private val networkErrorHandler: NetworkErrorHandler
) {
    /**
     * Public and mutable, so outside code can also emit into it. Replay 1 gives new collectors the
     * last list, and DROP_OLDEST keeps emit from suspending.
     */
    val directionProgressFlow = MutableSharedFlow<List<DirectionProgress>>(
        replay = 1,
        extraBufferCapacity = 1,
        BufferOverflow.DROP_OLDEST
    )
    private var fetchJob: Job? = null

    fun fetchDirectionsInBackground() {
        fetchJob?.cancel()

        fetchJob = externalScope.launch(Dispatchers.IO) {
            try {
                // A cancel from the next call usually lands during this wait. For example, two
                // calls 100 ms apart send only one request.
                delay(300)
                val response = apiService.getDirectionsProgress()
                directionProgressFlow.emit(
                    response.map {
                        mapDirectionProgressResponseToModel(context, it)
                     }
                )
            } catch (e: Exception) {
                // Rethrown so a cancel from a newer call is not reported as a network error.
                if (e is CancellationException) throw e
                networkErrorHandler.showErrorToast(e)
            }
        }
    }
}
