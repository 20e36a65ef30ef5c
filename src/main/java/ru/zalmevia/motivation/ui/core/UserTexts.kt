package ru.zalmevia.motivation.ui.core

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import ru.zalmevia.motivation.data.model.user.Sex

/**
 * "Мужчина" or "Женщина" for a Sex name; null for none.
 */
fun getGender(sex: String?): String? = when (sex) {
    Sex.MALE.name -> "Мужчина"
    Sex.FEMALE.name -> "Женщина"
    else -> null
}

/**
 * The age from a "yyyy-MM-dd" birth date, after the gender when there is one: "Женщина, 23 года".
 * Null when the date can't be read.
 */
fun String.calculateAgeFromDate(sex: String?): String? {
    val birth = runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(this) }.getOrNull() ?: return null
    val birthday = Calendar.getInstance().apply { time = birth }
    val today = Calendar.getInstance()
    var age = today.get(Calendar.YEAR) - birthday.get(Calendar.YEAR)
    val birthdayNotYet = today.get(Calendar.MONTH) < birthday.get(Calendar.MONTH) ||
        today.get(Calendar.MONTH) == birthday.get(Calendar.MONTH) &&
        today.get(Calendar.DAY_OF_MONTH) < birthday.get(Calendar.DAY_OF_MONTH)
    if (birthdayNotYet) age--
    val years = when {
        age % 100 in 11..14 -> "лет"
        age % 10 == 1 -> "год"
        age % 10 in 2..4 -> "года"
        else -> "лет"
    }
    return listOfNotNull(getGender(sex), "$age $years").joinToString(", ")
}
