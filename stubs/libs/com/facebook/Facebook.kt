// Stand-in for the Facebook SDK's core classes (a sign-in service: not rebuilt, and nothing leaves
// this machine), written from the app's calls: the access token, the callback manager, the login
// callback and its exception.
package com.facebook

import android.content.Intent

class AccessToken(val token: String) {
    companion object {
        /** The token of the signed-in local account; null after log-out. */
        @JvmStatic
        var currentAccessToken: AccessToken? = null

        @JvmStatic
        fun isCurrentAccessTokenActive() = currentAccessToken != null
    }
}

interface FacebookCallback<RESULT> {
    fun onSuccess(result: RESULT)
    fun onCancel()
    fun onError(error: FacebookException)
}

open class FacebookException(message: String?) : RuntimeException(message)

/**
 * The login button hands its result to the callback itself, so there is no activity result to
 * route here.
 */
interface CallbackManager {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    object Factory {
        @JvmStatic
        fun create(): CallbackManager = object : CallbackManager {
            override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = false
        }
    }
}
