/*
 * Request body for logging in with a social-media auth token and an optional push identifier.
 */
package ru.zalmevia.motivation.data.network.auth.socialmedia

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginSocialMediaRequest (
    @Json(name = "auth_token")
    val authToken: String,

    @Json(name = "push_id")
    val pushToken: String?
)
