/*
 * Holds one statistics entry: its count as text, a background value and a title.
 */
package ru.zalmevia.motivation.data.model.user

data class UserStatistics(
    val count: String,
    val background: Int,
    val title: String
)
