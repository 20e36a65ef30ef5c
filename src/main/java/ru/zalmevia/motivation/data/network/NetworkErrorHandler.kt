/*
 * Converts exceptions from network calls into a message for the user and can show that message as
 * a toast. handle logs the exception and starts from a generic string resource. For an HTTP error
 * it tries to parse the error body with Moshi into ErrorResponse and uses that message instead.
 * showErrorToast debounces through the shared toastJob: each call cancels the pending job, so
 * several errors within 300 ms produce one toast, for the last error.
 */
package ru.zalmevia.motivation.data.network

import android.content.Context
import com.squareup.moshi.Moshi
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.network.core.ErrorResponse
import timber.log.Timber

@Singleton
class NetworkErrorHandler @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val moshi: Moshi,
    private val externalScope: CoroutineScope
) {
    /**
     * Holds the most recent pending toast coroutine so that the next showErrorToast call can
     * cancel it before it shows.
     */
    private var toastJob: Job? = null

    suspend fun handle(exception: Exception): String = withContext(Dispatchers.IO) {
        Timber.e(exception)
        var message = context.getString(R.string.error_internet)

        // Rethrows cancellation so a cancelled coroutine stops instead of returning a message. The
        // exception is still logged above.
        if (exception is CancellationException) throw CancellationException(exception.message, exception)

        if (exception is HttpException) {
            val serverMsg = getServerMessage(exception)
            if (serverMsg != null) message = serverMsg
        }

        message
    }

    fun showErrorToast(exception: Exception) {
        toastJob?.cancel()
        toastJob = externalScope.launch {
            // This delay is the debounce window: a new call arriving before it ends cancels this
            // job, and nothing is shown.
            delay(300)
            
            val message = handle(exception)

            withContext(Dispatchers.Main) {
                android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun getServerMessage(exception: HttpException): String? {
        // With no response or no error body there is nothing to parse, so null keeps the default
        // message.
        val errorBodyString = exception.response()?.errorBody()?.string() ?: return null
        return try {
            val errorAdapter = moshi.adapter(ErrorResponse::class.java)
            val errorResponse = errorAdapter.fromJson(errorBodyString)
            errorResponse?.message
        } catch (_: Exception) {
            null
        }
    }
}
