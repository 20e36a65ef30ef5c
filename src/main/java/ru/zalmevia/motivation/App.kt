/*
 * Android application entry point that activates AppMetrica analytics and push at startup and then
 * decides how step counting should run. Hilt injects the pedometer data source and the worker
 * factory during super.onCreate(), so both are ready before the rest of onCreate reads them. With
 * permissions granted, a stored flag chooses between the foreground step counter service and the
 * continuous sensor; without permissions, the service is stopped.
 */
package ru.zalmevia.motivation

import android.app.Application
import androidx.core.content.ContextCompat
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import com.yandex.metrica.push.YandexMetricaPush
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import ru.zalmevia.motivation.data.datasource.PedometerDataSource
import ru.zalmevia.motivation.ui.core.PedometerHelper
import ru.zalmevia.motivation.ui.pedometer.StepCounterService
import ru.zalmevia.motivation.yandexmetrica.YandexAnalyticsHelper

@HiltAndroidApp(Application::class)
class App : Hilt_App(), Configuration.Provider {

    init {
        // Set in init so App.instance is usable as soon as the object exists, even before
        // onCreate.
        instance = this
    }

    val analyticsHelper by lazy { YandexAnalyticsHelper() }

    @Inject
    lateinit var pedometerDataSource: PedometerDataSource

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    override fun onCreate() {
        super.onCreate()
        // One build flag switches both statistics sending and crash reporting.
        val isAnalyticsEnabled = BuildConfig.ANALYTICS_ENABLED

        YandexMetricaConfig.newConfigBuilder(APP_METRICA_KEY)
            .handleFirstActivationAsUpdate(false)
            .withStatisticsSending(isAnalyticsEnabled)
            .withCrashReporting(isAnalyticsEnabled)
            .build()
            .also { YandexMetrica.activate(this, it) }

        YandexMetrica.enableActivityAutoTracking(this)

        YandexMetricaPush.init(applicationContext)

        if (PedometerHelper.arePermissionsGranted(applicationContext)) {
            if (pedometerDataSource.activeStepCounterService)
                // A failed start is only printed, so the rest of app startup still completes.
                try {
                    ContextCompat.startForegroundService(
                        applicationContext,
                        StepCounterService.createIntent(applicationContext)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            else
                PedometerHelper.activateContinuousStepCounterSensor(applicationContext)
        } else {
            stopService(StepCounterService.createIntent(applicationContext))
        }
    }

    companion object {
        lateinit var instance: App
            private set

        private const val APP_METRICA_KEY = "YOUR_APP_METRICA_API_KEY"
    }

    /**
     * WorkManager builds workers through Hilt's factory, so workers can receive injected
     * dependencies.
     */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder()
        .setWorkerFactory(workerFactory)
        .build()
}
