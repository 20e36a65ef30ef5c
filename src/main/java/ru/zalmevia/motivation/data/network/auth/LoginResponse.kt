/*
 * Holds the refresh and access token strings from a login reply, and both are required.
 */
package ru.zalmevia.motivation.data.network.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginResponse(
    @Json(name = "refresh")
    val refresh: String,
    @Json(name = "access")
    val access: String
)
