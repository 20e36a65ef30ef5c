/*
 * Request body holding one code, which Moshi writes under the "code" key.
 */
package ru.zalmevia.motivation.data.network.auth.email

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmEmailRequest(
    @Json(name = "code") val code: String,
)
