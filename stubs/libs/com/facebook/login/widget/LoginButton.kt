// Stand-in for the Facebook SDK's LoginButton (a sign-in service: not rebuilt), written from the
// app's calls. A tap signs in the local account of this device, at once and without a network,
// and hands its access token to the registered callback; the back end takes that token as the
// account's Facebook id.
package com.facebook.login.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.login.LoginResult
import java.util.UUID

class LoginButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {

    private var callback: FacebookCallback<LoginResult>? = null

    init {
        if (text.isNullOrEmpty()) text = "Facebook"
        setOnClickListener {
            val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            val account = preferences.getString(KEY_ACCOUNT, null)
                ?: UUID.randomUUID().toString().also { preferences.edit().putString(KEY_ACCOUNT, it).apply() }
            val token = AccessToken("facebook-$account")
            AccessToken.currentAccessToken = token
            callback?.onSuccess(LoginResult(token))
        }
    }

    fun setPermissions(vararg permissions: String) = Unit

    fun setFragment(fragment: Fragment) = Unit

    fun registerCallback(callbackManager: CallbackManager, callback: FacebookCallback<LoginResult>) {
        this.callback = callback
    }

    private companion object {
        const val PREFERENCES = "facebook_stand_in"
        const val KEY_ACCOUNT = "account"
    }
}
