/*
 * Holds one screen update. Every field is nullable and defaults to null, so each emission sets
 * only the fields it names.
 */
package ru.zalmevia.motivation.ui.auth.confirmemail

data class ConfirmEmailViewState(
    val loading: Boolean? = null,
    val content: Boolean? = null,
    val codeInputColor: Int? = null,
    val sendEnabled: Boolean? = null,
    val error: String? = null,
    val errorVisible: Boolean? = null,
    val hideKeyboard: Unit? = null,
    val navigateToMainScreen: Unit? = null
)
