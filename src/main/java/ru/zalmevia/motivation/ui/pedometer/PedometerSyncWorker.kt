/*
 * Runs pedometer syncing as background work. A request from createOneTimeWorkRequest carries an
 * optional JSON task list and starts after a random delay. When the work runs, the worker first
 * moves itself to the foreground. It then parses the tasks, collects sensor data and syncs it with
 * those tasks through the repository. Any exception goes to the error handler, and the work still
 * reports success.
 */
package ru.zalmevia.motivation.ui.pedometer

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.network.NetworkErrorHandler
import ru.zalmevia.motivation.data.network.pedometer.PedometerTaskResponse
import ru.zalmevia.motivation.data.repository.PedometerRepository
import timber.log.Timber

@HiltWorker
class PedometerSyncWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {

    /**
     * Field injection fills these after the constructor runs, so initializers such as tasksRaw
     * cannot use them.
     */
    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var pedometerRepository: PedometerRepository

    @Inject
    lateinit var networkErrorHandler: NetworkErrorHandler

    /**
     * This is null when the request was built without a task list.
     */
    private val tasksRaw: String? = workerParameters.inputData.getString(DATA_TASKS_JSON)

    override suspend fun doWork(): Result {
        val context = applicationContext
        val foregroundInfo = createForegroundInfo(
            context,
            NOTIFICATION_ID,
            context.resources.getString(R.string.pedometer_active_sensor_notification_text)
        )
        setForegroundWithDelay(foregroundInfo)

        // A parse failure yields null rather than throwing, so syncing still runs without tasks.
        val tasks = getTasks()
        try {
            pedometerRepository.collectSensorData()
            pedometerRepository.syncData(tasks)
        } catch (exception: Exception) {
            networkErrorHandler.handle(exception)
        }
        // Success is returned even after a caught error, so WorkManager does not retry the work.
        return Result.success()
    }

    private suspend fun getTasks(): Array<PedometerTaskResponse>? = withContext(Dispatchers.IO) {
        tasksRaw ?: return@withContext null

        val tasksAdapter: JsonAdapter<Array<PedometerTaskResponse>> =
            moshi.adapter(Array<PedometerTaskResponse>::class.java)

        try {
            tasksAdapter.fromJson(tasksRaw)
        } catch (exception: IOException) {
            Timber.d(exception)
            null
        }
    }

    companion object {
        private const val NOTIFICATION_ID = 2
        const val WORK_NAME = "pedometer_sync_work"
        private const val DATA_TASKS_JSON = "DATA_TASKS"

        /**
         * Bounds of the random initial delay of the work request.
         */
        private val INITIAL_DELAY_MIN = TimeUnit.SECONDS.toMillis(5)
        private val INITIAL_DELAY_MAX = TimeUnit.SECONDS.toMillis(20)

        /**
         * The upper bound of Random.nextLong is exclusive, so the delay falls between 5000 and
         * 19999 ms.
         */
        fun createOneTimeWorkRequest(tasksJson: String? = null): OneTimeWorkRequest {
            val workData = Data.Builder()
                .putString(DATA_TASKS_JSON, tasksJson)
                .build()
            return OneTimeWorkRequestBuilder<PedometerSyncWorker>()
                .setInitialDelay(
                    Random.nextLong(INITIAL_DELAY_MIN, INITIAL_DELAY_MAX),
                    TimeUnit.MILLISECONDS
                )
                .setInputData(workData)
                .build()
        }
    }
}
