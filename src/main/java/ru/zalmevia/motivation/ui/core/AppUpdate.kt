package ru.zalmevia.motivation.ui.core

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import timber.log.Timber

/**
 * Asks the store for a newer version and, when there is one, starts its immediate update. Without
 * the store the check fails quietly.
 */
fun Activity.checkAppUpdate() {
    val appUpdateManager = AppUpdateManagerFactory.create(this)
    appUpdateManager.appUpdateInfo
        .addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, this, APP_UPDATE_REQUEST_CODE)
            }
        }
        .addOnFailureListener { Timber.d(it) }
}

/**
 * An immediate update left in the middle (the app went to the background) is taken up again.
 */
fun Activity.checkAppUpdateResume() {
    val appUpdateManager = AppUpdateManagerFactory.create(this)
    appUpdateManager.appUpdateInfo
        .addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, this, APP_UPDATE_REQUEST_CODE)
            }
        }
        .addOnFailureListener { Timber.d(it) }
}

private const val APP_UPDATE_REQUEST_CODE = 1001
