/*
 * Token pair returned on registration, with refresh and access both required strings.
 */
package ru.zalmevia.motivation.data.network.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegistrationResponse(
    @param:Json(name = "refresh") val refresh: String,
    @param:Json(name = "access") val access: String,
)
