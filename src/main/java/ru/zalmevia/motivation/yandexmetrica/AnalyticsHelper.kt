/*
 * Contract for sending named analytics events, optionally with parameters.
 */
package ru.zalmevia.motivation.yandexmetrica

interface AnalyticsHelper {

    fun dispatchEvent(event: AnalyticsEvent)

    fun dispatchEvent(event: AnalyticsEvent, eventParams: Map<String, Any>)
}
