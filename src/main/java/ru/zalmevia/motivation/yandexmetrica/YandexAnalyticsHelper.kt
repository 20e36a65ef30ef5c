/*
 * Implements the analytics contract by logging each event through Timber, then forwarding it to
 * YandexMetrica only when the build-time analytics flag is enabled.
 */
package ru.zalmevia.motivation.yandexmetrica

import com.yandex.metrica.YandexMetrica

import ru.zalmevia.motivation.BuildConfig

import timber.log.Timber

class YandexAnalyticsHelper(): AnalyticsHelper {

    override fun dispatchEvent(event: AnalyticsEvent) {
        Timber.d("dispatched event: ${event.value}")
        // The log line above runs even with analytics disabled, so events remain traceable.
        if (BuildConfig.ANALYTICS_ENABLED) {
            YandexMetrica.reportEvent(event.value)
        }
    }

    override fun dispatchEvent(event: AnalyticsEvent, eventParams: Map<String, Any>) {
        Timber.d("dispatched event: ${event.value}, eventParams: $eventParams")
        if (BuildConfig.ANALYTICS_ENABLED) {
            YandexMetrica.reportEvent(event.value, eventParams)
        }
    }
}
