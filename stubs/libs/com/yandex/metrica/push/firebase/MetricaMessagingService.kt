// Stand-in for the old AppMetrica Push SDK's MetricaMessagingService (not served here), written
// from the app's calls: MetricaMessagingService().processPush(context, remoteMessage) in the app's
// FirebaseNotificationService. A plain class, not a rebuilt push service: after
// YandexMetricaPush.init it hands a silent push (a message with data and no notification) to the
// app as a broadcast within the app's package, for yandexmetrica.SilentPushReceiver; other
// messages are left to the app.
package com.yandex.metrica.push.firebase

import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.yandex.metrica.push.YandexMetricaPush

open class MetricaMessagingService {

    fun processPush(context: Context, message: RemoteMessage) {
        if (!YandexMetricaPush.isInitialized || message.notification != null || message.data.isEmpty()) return
        val intent = Intent(YandexMetricaPush.silentPushAction(context)).setPackage(context.packageName)
        message.data.forEach { (key, value) -> intent.putExtra(key, value) }
        context.sendBroadcast(intent)
    }
}
