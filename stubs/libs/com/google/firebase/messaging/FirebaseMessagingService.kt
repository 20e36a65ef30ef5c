// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService, written from the app's calls:
// a Service whose onNewToken and onMessageReceived the app overrides. Nothing delivers pushes here;
// a caller hands a RemoteMessage to onMessageReceived.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    open fun onNewToken(token: String) = Unit

    open fun onMessageReceived(remoteMessage: RemoteMessage) = Unit
}
