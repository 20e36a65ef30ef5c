/*
 * Turns a network UserProfileResponse into the UserProfile model. Most fields are copied as they
 * are, some under new names. Three are derived: authProvider through getAuthProvider, sex through
 * Sex.from, and birthDateFormatted through the private formatter below. JvmName sets the class
 * name that Java code sees for these top-level functions.
 */
@file:JvmName("UserProfileKt")

package ru.zalmevia.motivation.data.model.user

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import ru.zalmevia.motivation.data.network.UserProfileResponse
import ru.zalmevia.motivation.data.network.getAuthProvider
import timber.log.Timber

fun mapUserProfileResponseToModel(userProfile: UserProfileResponse) = UserProfile(
    name = userProfile.name,
    email = userProfile.email,
    authProvider = userProfile.getAuthProvider(),
    day = userProfile.day,
    dayActive = userProfile.daysActive,
    activeLevel = userProfile.activeLevel,
    levelCompletedCount = userProfile.levelCompletedCount,
    birthDate = userProfile.birthDate,
    birthDateFormatted = userProfile.birthDate.formatBirthDate(),
    isAdult = userProfile.isAdult,
    isFormComplete = userProfile.isFormComplete,
    chatEnabled = userProfile.chatEnabled,
    sex = Sex.from(userProfile.sex),
    avatar = userProfile.avatar,
    allLevelComplete = userProfile.allLevelsComplete,
    type = userProfile.type
)

// Converts a server date (yyyy-MM-dd) to the user-facing form (dd.MM.yyyy)
private fun String?.formatBirthDate(): String {
    // A missing date gives the underscore mask rather than a formatted date.
    if (this == null) return "__.__.____"
    var formattedBirthDate = ""
    try {
        // For example, "1990-05-17" becomes "17.05.1990". SimpleDateFormat parses leniently by
        // default, so an out-of-range month or day rolls over instead of failing.
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(this)
        formattedBirthDate =
            SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(date)
    } catch (e: ParseException) {
        // A ParseException is only logged, and the initial value is returned, so the profile
        // mapping still completes.
        Timber.e(e)
    }
    return formattedBirthDate
}
