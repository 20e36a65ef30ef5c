/*
 * Records step-counter readings in the local database and reports them to the server.
 * collectSensorData reads the count from PedometerDataSource and stores one PedometerEntry, but
 * only when activity recognition is permitted. syncData then asks the DAO for totals over each of
 * the last LAST_HOURS_PERIOD clock hours and, optionally, for each task since its start date. It
 * sends both maps in one PedometerUpdateRequest through ApiService. Both public methods switch to
 * Dispatchers.IO themselves, so callers may use any coroutine context.
 */
package ru.zalmevia.motivation.data.repository

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.google.gson.internal.bind.util.ISO8601Utils
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.zalmevia.motivation.data.database.dao.PedometerDao
import ru.zalmevia.motivation.data.database.entity.PedometerEntry
import ru.zalmevia.motivation.data.datasource.PedometerDataSource
import ru.zalmevia.motivation.data.network.core.ApiService
import ru.zalmevia.motivation.data.network.pedometer.PedometerTaskResponse
import ru.zalmevia.motivation.data.network.pedometer.PedometerUpdateRequest
import timber.log.Timber

class PedometerRepository @Inject constructor(
    @ApplicationContext
    private val application: Context,
    private val pedometerDao: PedometerDao,
    private val pedometerDataSource: PedometerDataSource,
    private val apiService: ApiService
) {
    /**
     * Hour keys are formatted in the device's default time zone, with ASCII digits.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

    /**
     * Stores at most one entry per call; a missing reading (NO_VALUE) or a zero reading stores
     * nothing.
     */
    suspend fun collectSensorData() {
        withContext(Dispatchers.IO) {
            if (!permissionsGranted()) return@withContext
            val (stepsFromBoot, eventTimeMillis) = pedometerDataSource.getStepCount()
            if (stepsFromBoot == PedometerDataSource.NO_VALUE || stepsFromBoot == 0) return@withContext
            // The first entry written to an empty table holds 0 instead of the reading; later
            // entries hold the raw count reported by the data source.
            val entry = if (pedometerDao.isEmpty()) {
                PedometerEntry(
                    value = 0,
                    timestamp = eventTimeMillis,
                    createdAt = System.currentTimeMillis()
                )
            } else {
                PedometerEntry(
                    value = stepsFromBoot,
                    timestamp = eventTimeMillis,
                    createdAt = System.currentTimeMillis()
                )
            }
            pedometerDao.insert(entry)
        }
    }

    private fun permissionsGranted(): Boolean {
        // Before Android Q activity recognition is not a runtime permission, so only Q and later
        // check ACTIVITY_RECOGNITION.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(
            application,
            Manifest.permission.ACTIVITY_RECOGNITION,
        ) == PackageManager.PERMISSION_GRANTED
    }

    suspend fun syncData(taskArray: Array<PedometerTaskResponse>? = null) {
        withContext(Dispatchers.IO) {
            val currentTime = System.currentTimeMillis()
            // With LAST_HOURS_PERIOD = 2 this yields now and one hour earlier, e.g. 14:25 and
            // 13:25, which fall into the 14:00:00 and 13:00:00 hour keys.
            val periodValues = LongArray(LAST_HOURS_PERIOD) {
                currentTime - TimeUnit.HOURS.toMillis(it.toLong())
            }
            // The sample times are exactly one hour apart, so each lands in a different hour and
            // associate keeps one entry per hour.
            val hoursValueMap = periodValues.associate { getTotalValueHourOfDay(it) }
            val tasksMap = getTasksMap(taskArray)
            val request = PedometerUpdateRequest(hoursValueMap, tasksMap)
            apiService.updatePedometer(request)
        }
    }

    private suspend fun getTotalValueHourOfDay(time: Long): Pair<String, Int> {
        val startOfHour = getStartOfHour(time)
        val endOfHour = getEndOfHour(time)
        val key = simpleDateFormat.format(Date(startOfHour))
        // A null total from the DAO is reported as 0.
        val totalValue = pedometerDao.getTotalValue(startOfHour, endOfHour) ?: 0
        return key to totalValue
    }

    private fun getStartOfHour(time: Long) = Calendar.getInstance().apply {
        timeInMillis = time
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /**
     * The window ends one second before the next hour, e.g. 13:25 gives 13:59:59.000. At 23:10 the
     * hour add rolls past midnight and the second subtraction brings it back to 23:59:59 of the
     * same day.
     */
    private fun getEndOfHour(time: Long) = Calendar.getInstance().apply {
        timeInMillis = time
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        add(Calendar.HOUR_OF_DAY, 1)
        add(Calendar.SECOND, -1)
    }.timeInMillis

    private suspend fun getTasksMap(taskResponses: Array<PedometerTaskResponse>?): Map<String, Int>? {
        // A null task array makes the request carry null tasks rather than an empty map.
        if (taskResponses == null) return null
        val currentTime = System.currentTimeMillis()
        return taskResponses.associate {
            // A date that fails to parse is logged, and that task is reported with 0.
            val startTime = try {
                ISO8601Utils.parse(it.date, ParsePosition(0))?.time
            } catch (e: ParseException) {
                Timber.e(e)
                null
            }
            val totalValue =
                startTime?.let { pedometerDao.getTotalValue(it, currentTime) } ?: 0
            // If two tasks share an id, associate keeps the total of the later one.
            it.id to totalValue
        }
    }

    companion object {
        private const val LAST_HOURS_PERIOD = 2
    }
}
