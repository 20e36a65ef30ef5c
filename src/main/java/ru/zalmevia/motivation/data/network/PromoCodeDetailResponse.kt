/*
 * Models a promo code detail from JSON. Only id and bg_color are required; every other field may
 * be null or absent. The key details_image maps to image and bg_color maps to backgroundColor.
 */
package ru.zalmevia.motivation.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoCodeDetailResponse(
  @param:Json(name = "id")
  val id: String,
  @param:Json(name = "title")
  val title: String?,
  @param:Json(name = "name")
  val name: String?,
  @param:Json(name = "description")
  val description: String?,
  @param:Json(name = "condition")
  val condition: String?,
  @param:Json(name = "link")
  val link: String?,
  @param:Json(name = "details_image")
  val image: String?,
  @param:Json(name = "bg_color")
  val backgroundColor: String,
)
