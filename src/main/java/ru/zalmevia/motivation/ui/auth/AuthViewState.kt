/*
 * Null means a field is unset, and navigateToMainScreen signals only through being non-null.
 */
package ru.zalmevia.motivation.ui.auth

data class AuthViewState(
    val loading: Boolean? = null,
    val navigateToMainScreen: Unit? = null
)
