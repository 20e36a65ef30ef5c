/*
 * Body carrying a code, an email and a password, all non-null strings that Moshi writes under
 * their own keys.
 */
package ru.zalmevia.motivation.data.network.auth.email

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RestorePasswordByEmailChangeRequest(
    @Json(name = "code") val code: String,
    @Json(name = "email") val email: String,
    @Json(name = "password") val password: String,
)
