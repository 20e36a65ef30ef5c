/*
 * One answer option to a question; isChecked defaults to false.
 */
package ru.zalmevia.motivation.data.model.tests

data class Answer(
    val createdAt: String,
    val id: String,
    val name: String,
    val question: String,
    val bgColor: Int,
    val isChecked: Boolean = false
)
