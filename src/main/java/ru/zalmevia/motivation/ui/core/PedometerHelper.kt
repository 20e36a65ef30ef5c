package ru.zalmevia.motivation.ui.core

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import androidx.core.content.ContextCompat

object PedometerHelper {

    /**
     * Activity recognition is a runtime permission from Android 10 on; before it, none is needed.
     */
    fun arePermissionsGranted(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACTIVITY_RECOGNITION) ==
            PackageManager.PERMISSION_GRANTED

    /**
     * Keeps the step counter sensor counting while the app is not in front: a listener stays
     * registered (once, on the application's sensor manager, so no activity or service is held by
     * it) and takes readings in batches.
     */
    fun activateContinuousStepCounterSensor(context: Context) {
        val sensorManager =
            context.applicationContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) ?: return
        synchronized(this) {
            if (registeredWith === sensorManager) return
            if (sensorManager.registerListener(
                    continuousListener, sensor, SensorManager.SENSOR_DELAY_NORMAL, MAX_REPORT_LATENCY_US
                )
            ) registeredWith = sensorManager
        }
    }

    private var registeredWith: SensorManager? = null

    private val continuousListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent?) = Unit
        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
    }

    private const val MAX_REPORT_LATENCY_US = 60_000_000
}
