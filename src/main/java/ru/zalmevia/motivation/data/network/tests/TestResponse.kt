/*
 * Holds one test as read from the network JSON, mapping each snake_case key to a Kotlin property.
 * Every property is nullable, so a key that is missing or null becomes null instead of failing the
 * parse.
 */
package ru.zalmevia.motivation.data.network.tests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Asks Moshi to use the dedicated TestResponseJsonAdapter class for this type in place of
 * reflection.
 */
@JsonClass(generateAdapter = true)
data class TestResponse (
	@Json(name = "banner_image") val bannerImage: String?,
	@Json(name = "bg_color") val bgColor: String?,
	@Json(name = "created_at") val createdAt: String?,
	@Json(name = "description") val description: String?,
	@Json(name = "description_en") val descriptionEn: String?,
	@Json(name = "description_ru") val descriptionRu: String?,
	@Json(name = "end_image") val endImage: String?,
	@Json(name = "id") val id: String?,
	@Json(name = "is_active") val isActive: Boolean?,
	@Json(name = "name") val name: String?,
	@Json(name = "name_en") val nameEn: String?,
	@Json(name = "name_ru") val nameRu: String?,
	@Json(name = "start_image") val startImage: String?,
	@Json(name = "test_question") val testQuestion: List<TestQuestion>?
)
