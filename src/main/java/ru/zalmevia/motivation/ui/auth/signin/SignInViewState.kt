/*
 * Sign-in screen snapshot with every field nullable; the two Unit fields, when non-null, signal
 * hiding the keyboard and navigating to the main screen.
 */
package ru.zalmevia.motivation.ui.auth.signin

data class SignInViewState(
    val loading: Boolean? = null,
    val content: Boolean? = null,
    val emailInputColor: Int? = null,
    val passwordInputColor: Int? = null,
    val signInEnabled: Boolean? = null,
    val error: String? = null,
    val errorVisible: Boolean? = null,
    val hideKeyboard: Unit? = null,
    val navigateToMainScreen: Unit? = null,
)
