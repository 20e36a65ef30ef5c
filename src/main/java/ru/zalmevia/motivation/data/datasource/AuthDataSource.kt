/*
 * Holds authentication state in the "auth" SharedPreferences: access and refresh tokens cached in
 * memory, an email-confirmed flag, and the push token last sent. The token getters load from
 * preferences on first read, and the setters update both the cache and storage.
 */
package ru.zalmevia.motivation.data.datasource

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthDataSource @Inject constructor(@ApplicationContext context: Context) {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /**
     * While the cached field is null, each read goes back to preferences, so a missing token is
     * looked up again every time.
     */
    var accessToken: String? = null
        get() {
            if (field == null)
                field = sharedPreferences.getString(KEY_ACCESS_TOKEN, null)
            return field
        }
        set(value) {
            field = value
            // Writing null removes the stored key, as putString with null does.
            sharedPreferences.edit { putString(KEY_ACCESS_TOKEN, value) }
        }

    var refreshToken: String? = null
        get() {
            if (field == null)
                field = sharedPreferences.getString(KEY_REFRESH_TOKEN, null)
            return field
        }
        set(value) {
            field = value
            sharedPreferences.edit { putString(KEY_REFRESH_TOKEN, value) }
        }

    /**
     * Not cached in memory; it reads true when no value has been stored.
     */
    var emailConfirmed: Boolean
        get() = sharedPreferences.getBoolean(KEY_EMAIL_CONFIRMED, true)
        set(value) {
            sharedPreferences.edit { putBoolean(KEY_EMAIL_CONFIRMED, value) }
        }

    /**
     * The push token last sent to the server; null removes the stored key.
     */
    var sentPushToken: String?
        get() = sharedPreferences.getString(KEY_SENT_PUSH_TOKEN, null)
        set(value) = sharedPreferences.edit { putString(KEY_SENT_PUSH_TOKEN, value) }

    companion object {
        private const val PREF_NAME = "auth"
        private const val KEY_ACCESS_TOKEN = "access_token"
        private const val KEY_REFRESH_TOKEN = "refresh_token"
        private const val KEY_EMAIL_CONFIRMED = "email_confirmed"
        private const val KEY_SENT_PUSH_TOKEN = "sent_push_token"
    }
}
