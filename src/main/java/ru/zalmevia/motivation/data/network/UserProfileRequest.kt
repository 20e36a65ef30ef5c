/*
 * Describes a user profile for Moshi, with every field optional and null by default; the @Json
 * names map surname to last_name, birdDate to birth_date and sex to gender.
 */
package ru.zalmevia.motivation.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserProfileRequest(
    @Json(name = "name") val name: String? = null,
    @Json(name = "password") val password: String? = null,
    @Json(name = "last_name") val surname: String? = null,
    @Json(name = "first_name") val firstName: String? = null,
    @Json(name = "middle_name") val middleName: String? = null,
    @Json(name = "phone") val phone: String? = null,
    @Json(name = "birth_date") val birdDate: String? = null,
    @Json(name = "gender") val sex: String? = null
)
