/*
 * Reads the hardware step counter once per call and turns its running total into the steps taken
 * since the previous read. The previous reading is kept in private preferences, so the difference
 * carries over between calls. getStepCount registers a listener and waits up to five seconds for
 * one event. It then unregisters and returns the step delta with the event time in wall-clock
 * milliseconds. The same preferences hold a flag marking whether the step counting service is
 * active.
 */
package ru.zalmevia.motivation.data.datasource

import android.content.Context
import android.content.SharedPreferences
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.SystemClock
import androidx.core.content.edit
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

class PedometerDataSource @Inject constructor(
    @ApplicationContext application: Context
) {
    private val sharedPreferences: SharedPreferences =
        application.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    private val sensorManager: SensorManager =
        application.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    /**
     * Baseline from the previous read; it defaults to 0, so the first read returns the whole
     * counter value.
     */
    private var lastSensorValue: Int
        get() = sharedPreferences.getInt(KEY_LAST_SENSOR_VALUE, 0)
        set(value) {
            sharedPreferences.edit { this.putInt(KEY_LAST_SENSOR_VALUE, value) }
        }
    var activeStepCounterService: Boolean
        get() = sharedPreferences.getBoolean(KEY_ACTIVE_STEP_COUNT_SERVICE, false)
        set(value) {
            sharedPreferences.edit {
                this.putBoolean(KEY_ACTIVE_STEP_COUNT_SERVICE, value)
            }
        }

    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun getStepCount(): Pair<Int, Long> {
        val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) ?: return NO_VALUE to 0L
        // If no event arrives within 5000 ms, the block is cancelled, invokeOnCancellation removes
        // the listener, and the call returns NO_VALUE with time 0.
        return withTimeoutOrNull(5000) {
            suspendCancellableCoroutine<Pair<Int, Long>> {
                val listener = object : SensorEventListener {
                    override fun onSensorChanged(event: SensorEvent?) {
                        val sensorEvent = event?.sensor ?: return
                        if (sensorEvent.type != Sensor.TYPE_STEP_COUNTER) return
                        val sensorValue = event.values?.firstOrNull()?.toInt() ?: return
                        val timestamp = event.timestamp.getEventTimestamp()
                        // Unregistering on the first valid event keeps resume from being called a
                        // second time.
                        sensorManager.unregisterListener(this)
                        val lastSensorValue = lastSensorValue
                        // Example: stored 1200 and reading 1500 give 300; a reading of 400, below
                        // the stored value, is treated as a counter restarted from zero and counts
                        // all 400; equal values give 0.
                        val stepCount = if (sensorValue > lastSensorValue) {
                            sensorValue - lastSensorValue
                        } else if (sensorValue < lastSensorValue) {
                            sensorValue
                        } else 0
                        // Saved before resume so that the next call takes its difference from this
                        // reading.
                        this@PedometerDataSource.lastSensorValue = sensorValue
                        it.resume(stepCount to timestamp)
                    }

                    override fun onAccuracyChanged(p0: Sensor?, p1: Int) {}
                }
                sensorManager.registerListener(
                    listener,
                    sensor,
                    SensorManager.SENSOR_DELAY_FASTEST,
                    20000000 // 20 sec
                )
                it.invokeOnCancellation { sensorManager.unregisterListener(listener) }
            }
        } ?: (NO_VALUE to 0L)
    }

    /**
     * Treats the value as nanoseconds since boot and adds the wall-clock boot moment; e.g. now
     * 1,000,000 ms, uptime 400,000 ms, event 300,000,000,000 ns gives 600,000 + 300,000 = 900,000
     * ms.
     */
    private fun Long.getEventTimestamp(): Long {
        val bootTime = System.currentTimeMillis() - SystemClock.elapsedRealtime()
        val eventMillis = TimeUnit.NANOSECONDS.toMillis(this)
        return bootTime + eventMillis
    }

    companion object {
        /**
         * Step count reported when the device has no step counter or no reading arrives in time.
         */
        const val NO_VALUE = -1
        private const val PREF_NAME = "pedometer"
        private const val KEY_LAST_SENSOR_VALUE = "last_sensor_value"
        private const val KEY_ACTIVE_STEP_COUNT_SERVICE = "active_step_count_service"
    }
}
