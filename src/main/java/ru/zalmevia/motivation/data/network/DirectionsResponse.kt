/*
 * Holds the list of areas that the API returns under the results key.
 */
package ru.zalmevia.motivation.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DirectionsResponse(
    @Json(name = "results")
    val areas: List<Area>,
)
