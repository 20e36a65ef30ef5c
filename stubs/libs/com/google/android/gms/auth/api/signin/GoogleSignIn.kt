// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth; a sign-in service that
// can't run without Google Play services), written from the app's calls: GoogleSignInOptions
// built from DEFAULT_SIGN_IN with requestIdToken and requestEmail, GoogleSignIn.getClient(…)
// .signInIntent, GoogleSignIn.getSignedInAccountFromIntent(…) and GoogleSignInAccount.idToken.
// The sign-in intent carries this device's local account (made once and kept), as the account
// chooser would return it; handed back as the activity result, it yields that account, whose id
// token the back end takes as the Google id. Task and ApiException are the served libraries'.
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class GoogleSignInOptions private constructor(val serverClientId: String?) {

    class Builder(options: GoogleSignInOptions) {
        private var serverClientId = options.serverClientId

        fun requestIdToken(serverClientId: String) = apply { this.serverClientId = serverClientId }

        fun requestEmail() = this

        fun build() = GoogleSignInOptions(serverClientId)
    }

    companion object {
        @JvmField
        val DEFAULT_SIGN_IN = GoogleSignInOptions(null)
    }
}

class GoogleSignInAccount(val idToken: String?)

class GoogleSignInClient internal constructor(private val context: Context, private val options: GoogleSignInOptions) {

    /** Names no activity: whoever stands for the account chooser returns it (or its extras) as the result. */
    val signInIntent: Intent
        get() {
            val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            val account = preferences.getString(KEY_ACCOUNT, null)
                ?: UUID.randomUUID().toString().also { preferences.edit().putString(KEY_ACCOUNT, it).apply() }
            return Intent(ACTION_SIGN_IN).setPackage(context.packageName)
                .putExtra(EXTRA_ACCOUNT, account)
                .putExtra(EXTRA_ID_TOKEN, options.serverClientId?.let { "google-$account" })
        }

    internal companion object {
        const val ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN"
        const val EXTRA_ACCOUNT = "googleSignInAccount"
        const val EXTRA_ID_TOKEN = "googleSignInIdToken"
        const val PREFERENCES = "google_sign_in_stand_in"
        const val KEY_ACCOUNT = "account"
    }
}

object GoogleSignIn {
    @JvmStatic
    fun getClient(activity: Activity, options: GoogleSignInOptions) = GoogleSignInClient(activity.applicationContext, options)

    /** The account in the result; no result data (the chooser was closed) fails as the SDK does. */
    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        if (data?.getStringExtra(GoogleSignInClient.EXTRA_ACCOUNT) == null) {
            return Tasks.forException(ApiException(Status(CommonStatusCodes.SIGN_IN_REQUIRED)))
        }
        return Tasks.forResult(GoogleSignInAccount(data.getStringExtra(GoogleSignInClient.EXTRA_ID_TOKEN)))
    }
}
