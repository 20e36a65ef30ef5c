/*
 * Holds the app-side user profile, built from the server response by
 * mapUserProfileResponseToModel.
 */
package ru.zalmevia.motivation.data.model.user

import java.io.Serializable
import ru.zalmevia.motivation.data.network.AuthProvider

/**
 * Because it implements Serializable, any non-null nested value must also be serializable for the
 * profile to be written. birthDate keeps the raw server string, while birthDateFormatted holds the
 * display form.
 */
data class UserProfile(
    val name: String,
    val email: String?,
    val authProvider: AuthProvider?,
    val day: Int,
    val dayActive: Int,
    val activeLevel: Boolean,
    val levelCompletedCount:Int,
    val birthDate: String?,
    val birthDateFormatted: String,
    val isAdult: Boolean,
    val isFormComplete: Boolean,
    val chatEnabled: Boolean,
    val sex: Sex?,
    val avatar: String?,
    val allLevelComplete: Boolean,
    val type:Int
): Serializable
