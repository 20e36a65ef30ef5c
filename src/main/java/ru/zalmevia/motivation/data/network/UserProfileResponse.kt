/*
 * Maps the user profile JSON onto Kotlin properties through a Moshi-generated adapter. Several
 * properties are named apart from their keys: days_count becomes day, has_active_level becomes
 * activeLevel, and gender becomes sex. Only email, auth_provider, birth_date, gender and avatar
 * may be null or absent, and any other missing key makes parsing fail.
 */
package ru.zalmevia.motivation.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserProfileResponse(
    @Json(name = "name") val name: String,
    @Json(name = "email") val email: String?,
    @Json(name = "auth_provider") val authProvider: String?,
    @Json(name = "days_count") val day: Int,
    @Json(name = "has_active_level") val activeLevel: Boolean,
    @Json(name = "all_levels_complete") val allLevelsComplete: Boolean,
    @Json(name = "level_completed_count") val levelCompletedCount: Int,
    @Json(name = "birth_date") val birthDate: String?,
    @Json(name = "is_adult") val isAdult: Boolean,
    @Json(name = "is_form_complete") val isFormComplete: Boolean,
    @Json(name = "chat_enabled") val chatEnabled: Boolean,
    @Json(name = "gender") val sex: String?,
    @Json(name = "avatar") val avatar: String?,
    @Json(name = "days_active") val daysActive: Int,
    @Json(name = "type") val type: Int,
)
