/*
 * Maps a UserProfileResponse into the UserProfile model. Fields are copied one to one, except the
 * auth provider, which is resolved by an extension, and an extra display copy of the birth date.
 * The raw birthDate is kept beside the reformatted one.
 */
@file:JvmName("UserProfileKt")

package ru.zalmevia.motivation.data.model

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import ru.zalmevia.motivation.data.network.UserProfileResponse
import ru.zalmevia.motivation.data.network.getAuthProvider

import timber.log.Timber

fun mapUserProfileResponseToModel(
    userProfile: UserProfileResponse
): UserProfile {
    return UserProfile(
        name = userProfile.name,
        email = userProfile.email,
        authProvider = userProfile.getAuthProvider(),
        day = userProfile.day,
        activeLevel = userProfile.activeLevel,
        levelCompletedCount = userProfile.levelCompletedCount,
        birthDate = userProfile.birthDate,
        birthDateFormatted = formatBirthDate(userProfile.birthDate),
        isAdult = userProfile.isAdult,
        isFormComplete = userProfile.isFormComplete,
        chatEnabled = userProfile.chatEnabled
    )
}

// Converts "yyyy-MM-dd" to "dd.MM.yyyy"; empty string when absent or unparsable
private fun formatBirthDate(value: String?): String {
    // A null date returns early without logging, so birthDateFormatted is never null.
    if (value == null) return ""
    return try {
        // Both formats use the device's default locale. Parsing is lenient by default, so
        // "1990-13-01" rolls over to "01.01.1991" instead of failing, while "1990-05-07" gives
        // "07.05.1990".
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(value)
        SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(date)
    } catch (e: ParseException) {
        Timber.e(e)
        ""
    }
}
