/*
 * Registration body with a required name, email and password, plus push_id and gender, which may
 * be null. Moshi writes each under the key in its annotation.
 */
package ru.zalmevia.motivation.data.network.auth.email

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegistrationEmailRequest(
    @Json(name = "name") val name: String,
    @Json(name = "email") val email: String,
    @Json(name = "password") val password: String,
    @Json(name = "push_id") val pushId: String?,
    @Json(name = "gender") val gender: String?,
)
