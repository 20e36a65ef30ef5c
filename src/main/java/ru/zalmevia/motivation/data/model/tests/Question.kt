/*
 * A numbered test question whose answers are kept in a mutable list.
 */
package ru.zalmevia.motivation.data.model.tests

data class Question(
    val createdAt: String,
    val id: String,
    val name: String,
    val number: Int,
    val questionAnswer: MutableList<Answer>,
    val subtitle: String,
    val test: String
)
