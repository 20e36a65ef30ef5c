package ru.zalmevia.motivation.data.network.auth.socialmedia

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Sent as auth_token, name, push_id and gender; push_id and gender may be null.
 */
@JsonClass(generateAdapter = true)
data class RegistrationSocialMediaRequest (
    @Json(name = "auth_token")
    val authToken: String,

    @Json(name = "name")
    val name: String,

    @Json(name = "push_id")
    val pushToken: String?,

    @Json(name = "gender")
    val gender: String?
)
