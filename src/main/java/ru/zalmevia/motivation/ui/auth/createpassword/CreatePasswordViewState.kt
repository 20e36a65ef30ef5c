/*
 * Holds one immutable snapshot of the create-password screen's state, with every field nullable
 * and defaulting to null.
 */
package ru.zalmevia.motivation.ui.auth.createpassword

/**
 * The Unit? fields carry no data; only whether each is set or null can be read from them.
 */
data class CreatePasswordViewState(
    val loading: Boolean? = null,
    val content: Boolean? = null,
    val subtitle: String? = null,
    val subtitleColor: Int? = null,
    val passwordInput1Color: Int? = null,
    val passwordInput2Color: Int? = null,
    val actionEnabled: Boolean? = null,
    val hideKeyboard: Unit? = null,
    val showPasswordChanged: Unit? = null
)
