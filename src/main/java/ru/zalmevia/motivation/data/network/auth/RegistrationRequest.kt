/*
 * Registration payload in which reg_id, name and timezone must be strings and push_id and gender
 * may be null.
 */
package ru.zalmevia.motivation.data.network.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegistrationRequest(
    @param:Json(name = "reg_id") val regId: String,
    @param:Json(name = "name") val name: String,
    @param:Json(name = "timezone") val timezone: String,
    @param:Json(name = "push_id") val pushId: String?,
    @param:Json(name = "gender") val gender: String?,
)
