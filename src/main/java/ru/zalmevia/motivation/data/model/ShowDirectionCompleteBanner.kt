/*
 * Groups three boolean flags into one value: adult, form completion and first-area completion.
 */
package ru.zalmevia.motivation.data.model

data class ShowDirectionCompleteBanner(
    val isAdult: Boolean,
    val isFormComplete: Boolean,
    val isFirstAreaComplete: Boolean
)
