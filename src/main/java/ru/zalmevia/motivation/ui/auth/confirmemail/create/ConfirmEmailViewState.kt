/*
 * Describes one render of the screen. Every field defaults to null, and the Unit fields request an
 * action by being non-null.
 */
package ru.zalmevia.motivation.ui.auth.confirmemail.create

data class ConfirmEmailViewState(
    val loading: Boolean? = null,
    val content: Boolean? = null,
    val information: String? = null,
    val informationColor: Int? = null,
    val codeColor: Int? = null,
    val codeBackgroundRes: Int? = null,
    val navigateToMainScreen: Unit? = null,
    val hideKeyboard: Unit? = null
)
