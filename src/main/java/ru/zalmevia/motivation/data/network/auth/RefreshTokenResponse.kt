/*
 * Holds the two token strings carried under the JSON keys access and refresh, and both must be
 * non-null.
 */
package ru.zalmevia.motivation.data.network.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefreshTokenResponse(
    @param:Json(name = "access") val accessToken: String,
    @param:Json(name = "refresh") val refreshToken: String,
)
