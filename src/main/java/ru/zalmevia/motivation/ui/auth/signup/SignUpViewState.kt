/*
 * Describes the sign-up screen's state as an immutable data class whose fields all default to
 * null.
 */
package ru.zalmevia.motivation.ui.auth.signup

/**
 * Unit fields carry no data, so only whether each is null or set can be read.
 */
data class SignUpViewState(
    val loading: Boolean? = null,
    val content: Boolean? = null,
    val emailInputColor: Int? = null,
    val emailIncorrect: Boolean? = null,
    val passwordInputColor: Int? = null,
    val error: String? = null,
    val errorVisible: Boolean? = null,
    val signUpEnabled: Boolean? = null,
    val hideKeyboard: Unit? = null,
    val navigateToConfirmEmailScreen: Unit? = null,
    val navigateToMainScreen: Unit? = null,
)
