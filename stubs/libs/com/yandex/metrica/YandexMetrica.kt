// Stand-in for Yandex AppMetrica analytics (an analytics service: not rebuilt, and it must send
// nothing off this machine), written from the app's calls: activate, activity auto-tracking and
// reportEvent. It keeps what it was given, so the app's use of it can be seen.
package com.yandex.metrica

import android.app.Application
import android.content.Context

object YandexMetrica {
    /** The configuration of the last activation; null before the app activates analytics. */
    @Volatile
    var activatedConfig: YandexMetricaConfig? = null
        private set

    /** The events reported while statistics sending is on, with their parameters. */
    val reportedEvents: MutableList<Pair<String, Map<String, Any>>> = mutableListOf()

    @JvmStatic
    fun activate(context: Context, config: YandexMetricaConfig) {
        activatedConfig = config
    }

    @JvmStatic
    fun enableActivityAutoTracking(application: Application) = Unit

    @JvmStatic
    fun reportEvent(eventName: String) = reportEvent(eventName, emptyMap())

    @JvmStatic
    fun reportEvent(eventName: String, attributes: Map<String, Any>) {
        check(activatedConfig != null) { "AppMetrica is not activated" }
        if (activatedConfig?.statisticsSending == true) synchronized(reportedEvents) { reportedEvents += eventName to attributes }
    }
}
