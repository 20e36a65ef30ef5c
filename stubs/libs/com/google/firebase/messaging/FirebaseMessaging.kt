// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (push services are not rebuilt here),
// written from the app's calls: FirebaseMessaging.getInstance().token.await(). The token is made
// on this device once and kept, as a registered installation would keep its own.
package com.google.firebase.messaging

import android.app.Application
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor(private val context: Context) {

    val token: Task<String>
        get() {
            val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            val token = preferences.getString(KEY_TOKEN, null)
                ?: UUID.randomUUID().toString().also { preferences.edit().putString(KEY_TOKEN, it).apply() }
            return Tasks.forResult(token)
        }

    companion object {
        private const val PREFERENCES = "firebase_messaging_stand_in"
        private const val KEY_TOKEN = "token"

        @JvmStatic
        fun getInstance(): FirebaseMessaging = FirebaseMessaging(currentApplication())

        private fun currentApplication(): Application =
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
    }
}
