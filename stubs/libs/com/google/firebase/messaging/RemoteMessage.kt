// Stand-in for Firebase Cloud Messaging's RemoteMessage, written from the app's calls: the data
// map, the message id and the notification's title, body and priority.
package com.google.firebase.messaging

class RemoteMessage(
    val data: Map<String, String> = emptyMap(),
    val notification: Notification? = null,
    val messageId: String? = null
) {
    class Notification(val title: String?, val body: String?, val notificationPriority: Int? = null)
}
