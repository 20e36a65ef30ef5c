// Stand-in for the old AppMetrica Push SDK's YandexMetricaPush (not served here), written from the
// app's calls: init(Context) only records that push handling was initialised; nothing is sent
// to Yandex.
package com.yandex.metrica.push

import android.content.Context

object YandexMetricaPush {

    /**
     * Action of the in-app broadcast that MetricaMessagingService.processPush sends for a silent
     * push (data, no notification). The app's yandexmetrica.SilentPushReceiver gets it when the
     * manifest registers the receiver for this action.
     */
    const val ACTION_SILENT_PUSH = "com.yandex.metrica.push.SILENT_PUSH"

    @Volatile
    var isInitialized = false
        private set

    @JvmStatic
    fun init(context: Context) {
        isInitialized = true
    }
}
