/*
 * Holds a mentor's profile text, image and links. Every field has a default, so Mentor() builds an
 * empty profile with color 0.
 */
package ru.zalmevia.motivation.data.model

data class Mentor(
    val lastName: String? = null,
    val name: String? = null,
    val specialization: String? = null,
    val education: String? = null,
    val career: String? = null,
    val image: String? = null,
    val backgroundColor: Int = 0,
    val website: String? = null,
    val instagram: String? = null
)
