// Stand-in for Yandex AppMetrica analytics (an analytics service: not rebuilt, and it must send
// nothing off this machine), written from the app's calls: activate, activity auto-tracking and
// reportEvent. It keeps the configuration it is activated with; the events reported go nowhere.
package com.yandex.metrica

import android.app.Application
import android.content.Context

object YandexMetrica {
    /** The configuration of the last activation; null before the app activates analytics. */
    @Volatile
    var activatedConfig: YandexMetricaConfig? = null
        private set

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
    }
}
