/*
 * Broadcast receiver that only writes a debug log for each intent, leaving its contents unused.
 */
package ru.zalmevia.motivation.yandexmetrica

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import timber.log.Timber

class SilentPushReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        Timber.d("onReceive")
    }
}
