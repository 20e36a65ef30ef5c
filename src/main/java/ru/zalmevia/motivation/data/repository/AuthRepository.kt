/*
 * Runs the app's authentication calls against the backend and keeps the resulting session in
 * AuthDataSource. Every public method switches to Dispatchers.IO, and most first await the
 * Firebase messaging token so the server receives it with the request. After ApiService returns,
 * sign-in and sign-up methods store the access and refresh tokens plus the emailConfirmed flag.
 * Logout and account deletion clear those fields, reset sentPushToken and delete pedometer data.
 * Local state is written only after the network call returns, so an exception from ApiService
 * leaves the stored session unchanged.
 */
package ru.zalmevia.motivation.data.repository

import com.facebook.login.LoginManager
import com.google.firebase.messaging.FirebaseMessaging
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import ru.zalmevia.motivation.data.database.dao.PedometerDao
import ru.zalmevia.motivation.data.datasource.AuthDataSource
import ru.zalmevia.motivation.data.model.user.Sex
import ru.zalmevia.motivation.data.network.UpdatePushTokenRequest
import ru.zalmevia.motivation.data.network.auth.FosagroCodeRequest
import ru.zalmevia.motivation.data.network.auth.LoginResponse
import ru.zalmevia.motivation.data.network.auth.LogoutRequest
import ru.zalmevia.motivation.data.network.auth.RefreshTokenRequest
import ru.zalmevia.motivation.data.network.auth.RefreshTokenResponse
import ru.zalmevia.motivation.data.network.auth.RegistrationRequest
import ru.zalmevia.motivation.data.network.auth.RegistrationResponse
import ru.zalmevia.motivation.data.network.auth.email.ConfirmEmailRequest
import ru.zalmevia.motivation.data.network.auth.email.LoginEmailRequest
import ru.zalmevia.motivation.data.network.auth.email.RegistrationEmailRequest
import ru.zalmevia.motivation.data.network.auth.email.RestorePasswordByEmailChangeRequest
import ru.zalmevia.motivation.data.network.auth.email.RestorePasswordByEmailCodeRequest
import ru.zalmevia.motivation.data.network.auth.email.VerifyEmailRequest
import ru.zalmevia.motivation.data.network.auth.socialmedia.LoginSocialMediaRequest
import ru.zalmevia.motivation.data.network.auth.socialmedia.RegistrationSocialMediaRequest
import ru.zalmevia.motivation.data.network.core.ApiService

/**
 * apiService does the network work, and authDataSource holds the session fields that the rest of
 * the app reads. pedometerDao is used here only to wipe step data when the session ends.
 */
class AuthRepository @Inject constructor(
    private val apiService: ApiService,
    private val authDataSource: AuthDataSource,
    private val pedometerDao: PedometerDao
) {

    /**
     * await suspends until the Firebase task completes and rethrows the task's failure, so a token
     * fetch error aborts the calling method before any request is sent.
     */
    private suspend fun getFirebaseTokenSuspend(): String = FirebaseMessaging.getInstance().token.await()

    // Offset of the device time zone, e.g. "+03:00"
    private fun getTimeZone(): String {
        val tz = TimeZone.getTimeZone("GMT")
        val c = Calendar.getInstance(tz, Locale.getDefault())
        val sdf = SimpleDateFormat("ZZZZZ", Locale.getDefault())

        // The formatter uses its own time zone, the device default, so the offset comes from the
        // device; the GMT Calendar only supplies the current instant.
        return sdf.format(c.time)
    }

    /**
     * A null value leaves the stored token as it is; logout and deleteAccount clear it by direct
     * assignment instead.
     */
    private fun updateSentPushToken(value: String?) {
        if (value != null) {
            authDataSource.sentPushToken = value
        }
    }

    /**
     * A random UUID serves as the registration identifier, so an account is created with no
     * credentials. The Firebase token is passed as is rather than mapped to null. emailConfirmed
     * is set to true because this path has no confirmation step. The register response is returned
     * to the caller.
     */
    suspend fun signUpTemporary(name: String, sex: Sex?) = withContext(Dispatchers.IO) {
        val token = getFirebaseTokenSuspend()
        apiService.register(
            RegistrationRequest(
                UUID.randomUUID().toString(),
                name,
                getTimeZone(),
                token,
                sex?.value
            )
        ).also {
            authDataSource.apply {
                accessToken = it.access
                refreshToken = it.refresh
                emailConfirmed = true
            }
        }
    }

    /**
     * Returns Unit, so success shows only as the absence of an exception.
     */
    suspend fun checkFosagroCode(code: String): Unit = withContext(Dispatchers.IO) {
        apiService.checkFosagroCode(
            FosagroCodeRequest(
                code
            )
        )
    }

    /**
     * The result is null when Firebase gives an empty token and Unit otherwise, so a caller can
     * tell a skipped update from a completed one.
     */
    suspend fun updatePushToken() = withContext(Dispatchers.IO) {
        val token = getFirebaseTokenSuspend()

        if (token.isEmpty()) {
            return@withContext null
        }

        // The server is called only when the token differs from the stored sentPushToken; an unchanged
        // token costs no request.
        if (token != authDataSource.sentPushToken) {
            apiService.updatePushToken(
                UpdatePushTokenRequest(
                    token
                )
            )
            // The token is recorded only after the request returns, so a failed request leaves the
            // old value and the next call sends it again.
            updateSentPushToken(token)
        }
    }

    suspend fun signInByEmail(email: String, password: String) =
        withContext(Dispatchers.IO) {
            val token = getFirebaseTokenSuspend()
            // An empty Firebase token is sent as null rather than as a blank string. The same
            // mapping is used in every later method that sends the token.
            apiService.loginByEmail(
                LoginEmailRequest(
                    email,
                    password,
                    token.ifEmpty { null }
                )
            ).also {
                authDataSource.apply {
                    accessToken = it.access
                    refreshToken = it.refresh
                    emailConfirmed = true
                }
            }
        }

    suspend fun signUpByEmail(username: String, sex: Sex?, email: String, password: String) =
        withContext(Dispatchers.IO) {
            val token = getFirebaseTokenSuspend()

            // Tokens are stored right away, but emailConfirmed stays false until confirmEmail
            // succeeds.
            apiService.registerByEmail(
                RegistrationEmailRequest(
                    username,
                    email,
                    password,
                    token.ifEmpty { null },
                    sex?.value
                )
            ).also {
                authDataSource.apply {
                    accessToken = it.access
                    refreshToken = it.refresh
                    emailConfirmed = false
                }
            }
        }

    suspend fun confirmEmail(code: String) = withContext(Dispatchers.IO) {
        apiService.verifyEmail(ConfirmEmailRequest(code))
        // The flag changes only after verifyEmail returns without throwing.
        authDataSource.emailConfirmed = true
    }

    /**
     * This is the first step of password recovery, requesting a code for the email.
     * restorePasswordByEmailChange is the second step and submits that code with the new password.
     * Neither step touches the stored tokens.
     */
    suspend fun restorePasswordByEmailCode(email: String): Unit = withContext(Dispatchers.IO) {
        apiService.restorePasswordByEmailCode(RestorePasswordByEmailCodeRequest(email))
    }

    suspend fun restorePasswordByEmailChange(code: String, email: String, password: String) =
        withContext(Dispatchers.IO) {
            apiService.restorePasswordByEmailChange(
                RestorePasswordByEmailChangeRequest(
                    code,
                    email,
                    password
                )
            )
        }

    suspend fun verifyEmail(request: VerifyEmailRequest): Unit =
        withContext(Dispatchers.IO) {
            // Unlike confirmEmail, this passes the request straight through and leaves
            // emailConfirmed as it is.
            apiService.verifyEmailChange(request)
        }

    suspend fun getNewTokens(tokenRequest: RefreshTokenRequest) = withContext(Dispatchers.IO) {
        // The new tokens are returned but not saved into authDataSource; the caller has to store
        // them.
        apiService.getNewTokens(tokenRequest)
    }

    suspend fun signInByGoogle(googleToken: String) =
        withContext(Dispatchers.IO) {
            val token = getFirebaseTokenSuspend()
            // The Google and Facebook sign-in and sign-up methods follow the email flow and differ
            // only in endpoint and request type. All four set emailConfirmed to true.
            apiService.loginByGoogle(
                LoginSocialMediaRequest(
                    googleToken,
                    token.ifEmpty { null }
                )
            ).also {
                authDataSource.apply {
                    accessToken = it.access
                    refreshToken = it.refresh
                    emailConfirmed = true
                }
            }
        }

    suspend fun signInByFacebook(facebookToken: String) =
        withContext(Dispatchers.IO) {
            val token = getFirebaseTokenSuspend()
            apiService.loginByFacebook(
                LoginSocialMediaRequest(
                    facebookToken,
                    token.ifEmpty { null }
                )
            ).also {
                authDataSource.apply {
                    accessToken = it.access
                    refreshToken = it.refresh
                    emailConfirmed = true
                }
            }
        }

    suspend fun signUpByGoogle(username: String, sex: Sex?, googleToken: String) =
        withContext(Dispatchers.IO) {
            val token = getFirebaseTokenSuspend()
            apiService.registerByGoogle(
                RegistrationSocialMediaRequest(
                    googleToken,
                    username,
                    token.ifEmpty { null },
                    sex?.value
                )
            ).also {
                authDataSource.apply {
                    accessToken = it.access
                    refreshToken = it.refresh
                    emailConfirmed = true
                }
            }
        }

    suspend fun signUpByFacebook(username: String, sex: Sex?, facebookToken: String) =
        withContext(Dispatchers.IO) {
            val token = getFirebaseTokenSuspend()
            apiService.registerByFacebook(
                RegistrationSocialMediaRequest(
                    facebookToken,
                    username,
                    token.ifEmpty { null },
                    sex?.value
                )
            ).also {
                authDataSource.apply {
                    accessToken = it.access
                    refreshToken = it.refresh
                    emailConfirmed = true
                }
            }
        }

    suspend fun logout(needLogoutFromFacebook: Boolean): Unit = withContext(Dispatchers.IO) {
        val token = getFirebaseTokenSuspend()
        // The server is told first, with this device's push token. If that call throws, the
        // Facebook session and local data stay untouched.
        apiService.logout(
            LogoutRequest(
                token.ifEmpty { null }
            )
        )
        if (needLogoutFromFacebook) fbLogout()

        authDataSource.apply {
            accessToken = null
            refreshToken = null
            // emailConfirmed goes back to true, the same value the sign-in paths write, rather
            // than being cleared.
            emailConfirmed = true
            // Clearing this makes the next updatePushToken resend the token even if Firebase
            // returns the same one.
            sentPushToken = null
        }

        pedometerDao.delete()
    }

    suspend fun deleteAccount(needLogoutFromFacebook: Boolean): Unit = withContext(Dispatchers.IO) {
        // If the server call throws or refuses, the local session and step data are kept.
        apiService.deleteUserAccount().let { if (!it.isSuccessful) throw HttpException(it) }
        // Unlike logout, no push token is sent here, and the Facebook logout and local cleanup run
        // only after the success check.
        if (needLogoutFromFacebook) fbLogout()

        authDataSource.apply {
            accessToken = null
            refreshToken = null
            emailConfirmed = true
            sentPushToken = null
        }

        pedometerDao.delete()
    }

    /**
     * LoginManager.logOut clears the Facebook SDK's login state on the device.
     */
    private fun fbLogout() = LoginManager.getInstance().logOut()
}
