/*
 * Starts system activities from the UI: viewing a link in another app, and this app's page in the
 * system settings.
 */
package ru.zalmevia.motivation.ui.core

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import timber.log.Timber

object IntentHelper {

    /**
     * Opens the link in whatever app handles it; with none, nothing happens.
     */
    fun openUrl(context: Context, url: String?) {
        if (url.isNullOrBlank()) return
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            // Only a missing handler is caught; it is logged and the call returns.
            Timber.e(e)
        }
    }

    /**
     * Opens the system details page for this package; unlike openUrl, nothing is caught here.
     */
    fun openAppSettings(activity: Activity) {
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }
}
