// Stand-in for the old AppMetrica Push SDK's YandexMetricaPush (not served here), written from the
// app's calls: init(Context) only records that push handling was initialised; nothing is sent
// to Yandex.
package com.yandex.metrica.push

import android.content.Context

object YandexMetricaPush {

    /**
     * Action of the in-app broadcast that MetricaMessagingService.processPush sends for a silent
     * push (data, no notification): "<applicationId>.action.ymp.SILENT_PUSH_RECEIVE", the action
     * for which the library's users register their silent-push receiver in the manifest.
     */
    fun silentPushAction(context: Context) = context.packageName + ".action.ymp.SILENT_PUSH_RECEIVE"

    @Volatile
    var isInitialized = false
        private set

    @JvmStatic
    fun init(context: Context) {
        isInitialized = true
    }
}
