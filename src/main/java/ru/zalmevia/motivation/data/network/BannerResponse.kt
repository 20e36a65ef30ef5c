/*
 * Holds one banner as read from JSON, mapping snake_case names to properties; only backgroundColor
 * and type are non-null.
 */
package ru.zalmevia.motivation.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class BannerResponse(
  @Json(name = "id")
  val id: String?,
  @Json(name = "type_name")
  val typeName: String?,
  @Json(name = "name")
  val name: String?,
  @Json(name = "bg_color")
  val backgroundColor: String,
  @Json(name = "banner_image")
  val bannerImage: String?,
  @Json(name = "type")
  val type: String,
)
