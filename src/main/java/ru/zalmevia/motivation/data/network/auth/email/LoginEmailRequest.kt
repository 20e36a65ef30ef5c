/*
 * Login body made of an email, a password and a push_id that may be null, each written by Moshi
 * under those keys.
 */
package ru.zalmevia.motivation.data.network.auth.email

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginEmailRequest(
    @Json(name = "email") val email: String,
    @Json(name = "password") val password: String,
    @Json(name = "push_id") val pushId: String?,
)
