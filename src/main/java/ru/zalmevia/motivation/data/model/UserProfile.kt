/*
 * Holds a user's profile for the app: identity, sign-in provider, level progress, the birth date
 * in raw and display forms, and flags.
 */
package ru.zalmevia.motivation.data.model

import ru.zalmevia.motivation.data.network.AuthProvider

data class UserProfile(
    val name: String,
    val email: String?,
    val authProvider: AuthProvider?,
    val day: Int,
    val activeLevel: Boolean,
    val levelCompletedCount: Int,
    val birthDate: String?,
    val birthDateFormatted: String,
    val isAdult: Boolean,
    val isFormComplete: Boolean,
    val chatEnabled: Boolean
)
