/*
 * Holds one advice card's text, image reference and background color int.
 */
package ru.zalmevia.motivation.data.model

data class Advice(
    val id: String,
    val title: String?,
    val subtitle: String?,
    val description: CharSequence?,
    val image: String?,
    val backgroundColor: Int
)
