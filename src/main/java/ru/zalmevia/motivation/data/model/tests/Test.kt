/*
 * Describes one test: its names and descriptions in three variants, banner, start and end images,
 * a color, an active flag and its questions.
 */
package ru.zalmevia.motivation.data.model.tests

data class Test(
    val bannerImage: String,
    val bgColor: Int,
    val createdAt: String,
    val description: String,
    val descriptionEn: String,
    val descriptionRu: String,
    val endImage: String,
    val id: String,
    val isActive: Boolean,
    val name: String,
    val nameEn: String,
    val nameRu: String,
    val startImage: String,
    val testQuestion: List<Question>
)
