package ru.zalmevia.motivation.ui.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.zalmevia.motivation.data.datasource.PedometerDataSource
import ru.zalmevia.motivation.ui.pedometer.StepCounterService

/**
 * Starts step counting again after the device restarts, the way the app does when it starts: the
 * foreground service when the user turned it on, else the sensor alone.
 */
@AndroidEntryPoint(BroadcastReceiver::class)
class BootCompleteReceiver : Hilt_BootCompleteReceiver() {

    @Inject
    lateinit var pedometerDataSource: PedometerDataSource

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action != Intent.ACTION_BOOT_COMPLETED || !PedometerHelper.arePermissionsGranted(context)) return
        if (pedometerDataSource.activeStepCounterService)
            ContextCompat.startForegroundService(context, StepCounterService.createIntent(context))
        else
            PedometerHelper.activateContinuousStepCounterSensor(context)
    }
}
