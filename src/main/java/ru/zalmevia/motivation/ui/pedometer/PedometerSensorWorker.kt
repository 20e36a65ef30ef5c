/*
 * Defines a Hilt-built background worker that moves itself to the foreground with the pedometer
 * notification text and then has PedometerRepository collect sensor data. The companion builds a
 * periodic request for this worker, and WORK_NAME gives a fixed name for that work.
 */
package ru.zalmevia.motivation.ui.pedometer

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.repository.PedometerRepository

@HiltWorker
class PedometerSensorWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {

    /**
     * If this field-injected property is not set when doWork reads it, the lateinit access throws
     * an Exception subclass, which the catch below turns into a retry.
     */
    @Inject
    lateinit var pedometerRepository: PedometerRepository


    override suspend fun doWork(): Result {
        return try {
            val foregroundInfo = createForegroundInfo(
                applicationContext,
                NOTIFICATION_ID,
                this.applicationContext.resources
                    .getString(R.string.pedometer_active_sensor_notification_text)
            )
            // Foreground status is requested before collection starts, so the collection runs
            // while the notification is set up.
            setForegroundWithDelay(foregroundInfo)
            pedometerRepository.collectSensorData()
            Result.success()
        } catch (t: Exception) {
            Result.retry()
        }
    }


    companion object {
        const val WORK_NAME = "pedometer_sensor_work"

        private const val NOTIFICATION_ID = 1

        fun createPeriodicWorkRequest(): PeriodicWorkRequest {
            // 15 minutes
            val pedometerSensorRepeatInterval: Long = 15 * 60 * 1000L
            return PeriodicWorkRequest.Builder(
                PedometerSensorWorker::class.java,
                pedometerSensorRepeatInterval,
                TimeUnit.MILLISECONDS
            )
                .build()
        }
    }

}
