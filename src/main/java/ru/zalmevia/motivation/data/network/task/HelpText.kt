package ru.zalmevia.motivation.data.network.task

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HelpText(
    @Json(name = "name") val name: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "image") val image: String?,
    @Json(name = "source") val source: Source?,
) {
    /**
     * Where the help text comes from; without a link the title is shown as plain text.
     */
    @JsonClass(generateAdapter = true)
    data class Source(
        @Json(name = "title") val title: String?,
        @Json(name = "link") val link: String?,
    )
}
