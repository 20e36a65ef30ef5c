/*
 * An immutable snapshot of the forgot-password screen. Every field defaults to null, so a state
 * built with few arguments leaves the rest unset.
 */
package ru.zalmevia.motivation.ui.auth.forgotpassword

data class ForgotPasswordViewState(
    val loading: Boolean? = null,
    val content: Boolean? = null,
    val sendEnabled: Boolean? = null,
    val emailInputColor: Int? = null,
    val subtitle: String? = null,
    val subtitleColor: Int? = null,
    val hideKeyboard: Unit? = null,
    val navigateToCreatePasswordScreen: String? = null,
)
