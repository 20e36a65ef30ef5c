/*
 * Request body that carries the device push token under the JSON key push_id.
 */
package ru.zalmevia.motivation.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePushTokenRequest(

    @Json(name = "push_id")
    val pushToken: String,
)
