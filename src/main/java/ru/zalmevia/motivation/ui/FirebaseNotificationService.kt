/*
 * Receives Firebase Cloud Messaging messages and first passes each one to AppMetrica push
 * processing. A message whose data has a "type" key is a silent push: it is handled on an IO
 * coroutine and shows nothing. A "step_tracker" push queues the pedometer sync work. Other
 * messages that carry a notification payload are shown on one high-importance channel, and a tap
 * opens AppActivity.
 */
package ru.zalmevia.motivation.ui

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.yandex.metrica.push.firebase.MetricaMessagingService
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.ui.pedometer.PedometerSyncWorker
import timber.log.Timber

@AndroidEntryPoint(FirebaseMessagingService::class)
class FirebaseNotificationService : Hilt_FirebaseNotificationService() {

    companion object {
        /**
         * incrementAndGet makes the first id 1001; each notification gets a new id, so it never
         * replaces an earlier one.
         */
        private val idGenerator = AtomicInteger(1000)
        private const val DATA_TYPE = "type"
        private const val TYPE_STEP_COUNTER = "step_tracker"
        private const val CHANNEL_ID = "Notifications"
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.d("onNewToken()")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Timber.d("onMessageReceived, remoteMessage = $remoteMessage")

        MetricaMessagingService().processPush(this, remoteMessage)

        // Any type value, even one handleSilentPush does not know, stops the visible notification
        // from being shown.
        remoteMessage.data[DATA_TYPE]?.let { type ->
            GlobalScope.launch(Dispatchers.IO) {
                handleSilentPush(type, remoteMessage.data)
            }
            // The let lambda is inline, so this return leaves onMessageReceived itself.
            return
        }

        remoteMessage.notification?.run {
            // All push notifications share one channel, whose id is also its name.
            val id = CHANNEL_ID

            // Uses the priority sent in the payload; if there is none, it falls back to high.
            val priority = this.notificationPriority ?: NotificationCompat.PRIORITY_HIGH
            // Every notification uses request code 0 and an equal intent, so they all resolve to
            // the same PendingIntent.
            val requestCode = 0

            // The launcher-style action and category make AppActivity finish itself when the app's
            // task already exists, which brings that task forward.
            val mainActivity = AppActivity.createIntent(this@FirebaseNotificationService)
            mainActivity.action = Intent.ACTION_MAIN
            mainActivity.addCategory(Intent.CATEGORY_LAUNCHER)
            // From Android 12 a PendingIntent must state its mutability; older versions get no
            // flags.
            val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(
                    this@FirebaseNotificationService,
                    requestCode,
                    mainActivity,
                    PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getActivity(
                    this@FirebaseNotificationService,
                    requestCode,
                    mainActivity,
                    0
                )
            }

            val notification =
                NotificationCompat.Builder(this@FirebaseNotificationService, id)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setColor(
                        ContextCompat.getColor(
                            this@FirebaseNotificationService,
                            R.color.primary_green
                        )
                    )
                    .setContentTitle(title)
                    .setContentText(this.body)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(this.body))
                    .setAutoCancel(true)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setPriority(priority)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setContentIntent(pendingIntent)
                    .build()

            val notificationManager: NotificationManager = getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager
            // Channels exist only from API 26; creating a channel with an existing id keeps the
            // channel already there, so calling this for each message does no harm.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationChannel = NotificationChannel(
                    id,
                    id,
                    NotificationManager.IMPORTANCE_HIGH
                )
                notificationManager.createNotificationChannel(notificationChannel)
            }
            notificationManager.notify(
                idGenerator.incrementAndGet(),
                notification
            )
        }
    }

    /**
     * Types other than TYPE_STEP_COUNTER are ignored.
     */
    private fun handleSilentPush(type: String, data: Map<String, String>) {
        when (type) {
            TYPE_STEP_COUNTER -> {
                // tasksJson is null when the payload has no "tasks" entry.
                val request = PedometerSyncWorker.createOneTimeWorkRequest(
                    tasksJson = data["tasks"]
                )

                WorkManager.getInstance(application).apply {
                    // REPLACE cancels any pending or running work with this unique name, so only
                    // the payload of the latest push is synced.
                    enqueueUniqueWork(
                        "pedometer_sync_work",
                        ExistingWorkPolicy.REPLACE,
                        request
                    )
                }
            }
        }
    }
}
