/*
 * Keeps step counting alive in an unbound foreground service. Each start command posts the shared
 * pedometer notification. If permissions are granted, it also turns on the continuous step counter
 * sensor. START_STICKY asks the system to restart the service after it is killed.
 */
package ru.zalmevia.motivation.ui.pedometer

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.ui.core.PedometerHelper

class StepCounterService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val context = this
        val foregroundTitle = context.resources.getString(R.string.pedometer_active_sensor_notification_text)
        val notification = createNotification(context, foregroundTitle)
        // The service goes to the foreground before the permission check, even when the sensor
        // stays off.
        startForeground(NOTIFICATION_ID, notification)
        if (PedometerHelper.arePermissionsGranted(applicationContext)) {
            PedometerHelper.activateContinuousStepCounterSensor(applicationContext)
        }
        return START_STICKY
    }

    companion object {
        /**
         * This id differs from the worker's id of 2, so both notifications can show at once.
         */
        const val NOTIFICATION_ID = 3

        fun createIntent(context: Context) = Intent(context, StepCounterService::class.java)
    }
}
