/*
 * Builds the ongoing, silent pedometer notification that both the sync worker and the step counter
 * service use. It also wraps that notification as WorkManager ForegroundInfo. createNotification
 * points a launcher intent at AppActivity and builds the notification on a fixed channel. On API
 * 26 and above it registers that channel on every call. setForegroundWithDelay promotes a
 * CoroutineWorker and then suspends for three seconds before its caller continues.
 */
package ru.zalmevia.motivation.ui.pedometer

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import kotlinx.coroutines.delay
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.ui.AppActivity

/**
 * The same string serves as both the channel id and its visible name.
 */
private const val CHANNEL_ID = "Step counter"

fun createForegroundInfo(
    context: Context,
    notificationId: Int,
    title: String
) = ForegroundInfo(
    notificationId,
    createNotification(context, title),
)

fun createNotification(
    context: Context,
    title: String,
): Notification = run {
    // Ongoing, silent notification that opens the app when tapped.
    val intent = AppActivity.createIntent(context).apply {
        action = Intent.ACTION_MAIN
        addCategory(Intent.CATEGORY_LAUNCHER)
    }
    val pendingIntentFlags =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else 0
    val pendingIntent = PendingIntent.getActivity(context, 0, intent, pendingIntentFlags)

    // The notification is built before the channel is registered, which is allowed because the
    // channel is only needed when the notification is posted. setWhen(0) stamps it with the epoch
    // instead of the build time.
    val notification = NotificationCompat.Builder(context, CHANNEL_ID)
        .setSmallIcon(R.drawable.ic_notification)
        .setColor(ContextCompat.getColor(context, R.color.primary_green))
        .setContentTitle(title)
        .setOngoing(true)
        .setSilent(true)
        .setWhen(0)
        .setContentIntent(pendingIntent)
        .build()
    // Create the NotificationChannel, but only on API 26+ because
    // the NotificationChannel class is new and not in the support library
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // LOW importance shows the notification without sound or a heads-up popup.
        val importance = NotificationManager.IMPORTANCE_LOW
        val mChannel = NotificationChannel(CHANNEL_ID, CHANNEL_ID, importance)
        // hide the notification dot badge
        mChannel.setShowBadge(false)
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(mChannel)
    }

    notification
}

/**
 * The caller resumes only after the three-second wait that follows the foreground request.
 */
suspend fun CoroutineWorker.setForegroundWithDelay(foregroundInfo: ForegroundInfo) {
    setForeground(foregroundInfo)
    // Wait briefly after promoting the worker to the foreground.
    delay(3_000)
}
