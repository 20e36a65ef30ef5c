/*
 * Holds a mentor's profile as received from the network, with Russian-suffixed JSON keys. Every
 * property may be null except backgroundColor; MentorResponseJsonAdapter fails on a null or absent
 * bg_color.
 */
package ru.zalmevia.motivation.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MentorResponse(
    @Json(name = "first_name_ru") val firstName: String?,
    @Json(name = "middle_name_ru") val middleName: String?,
    @Json(name = "last_name_ru") val lastName: String?,
    @Json(name = "specialization_ru") val specializations: String?,
    @Json(name = "education_ru") val education: List<String>?,
    @Json(name = "career_ru") val career: List<String>?,
    @Json(name = "image") val image: String?,
    @Json(name = "bg_color") val backgroundColor: String,
    @Json(name = "site_url") val website: String?,
    @Json(name = "instagram_url") val instagram: String?
)
