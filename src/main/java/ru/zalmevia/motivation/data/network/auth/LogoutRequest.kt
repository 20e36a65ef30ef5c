/*
 * Wraps an optional push token that is serialized under the push_id JSON key.
 */
package ru.zalmevia.motivation.data.network.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogoutRequest (
    @Json(name = "push_id")
    val pushToken:String?
)
