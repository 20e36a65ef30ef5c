/*
 * Holds the user statistics payload, whose three counts arrive as strings, and turns it into three
 * display cards with captions whose noun form agrees with the count.
 * mapUserStatResponseToUserStatisticList builds the cards. getTaskWord chooses the caption and
 * handles teen endings and unparsable input, and getTaskWordCheck picks the form from the last
 * digit.
 */
package ru.zalmevia.motivation.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.math.abs
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.model.user.UserStatistics

@JsonClass(generateAdapter = true)
data class UserStatResponse(
    @Json(name = "task_completed")
    val taskCompleted: String? = null,
    @Json(name = "level_completed")
    val levelCompleted: String? = null,
    @Json(name = "days_count")
    val daysCount: String? = null,
)

/**
 * Returns exactly three cards in the order tasks, levels, days, and the titleIndex passed for each
 * (0, 1, 2) selects the matching caption set. A null count is shown as 0 and gets the caption for
 * zero.
 */
fun mapUserStatResponseToUserStatisticList(response: UserStatResponse): MutableList<UserStatistics> {
    return mutableListOf(
        UserStatistics(
            count = response.taskCompleted ?: "0",
            background = R.drawable.ic_bg_tasks_done,
            title = getTaskWord(0, response.taskCompleted)
        ),
        UserStatistics(
            count = response.levelCompleted ?: "0",
            background = R.drawable.ic_bg_lvls_passed,
            title = getTaskWord(1, response.levelCompleted)
        ),
        UserStatistics(
            count = response.daysCount ?: "0",
            background = R.drawable.ic_bg_days_to_health,
            title = getTaskWord(2, response.daysCount)
        )
    )
}

// Picks the caption with the Russian plural form that matches the count
fun getTaskWord(titleIndex: Int, count: String?): String {
    return try {
        // A null count is treated as 0, while a non-numeric one such as 12a throws and lands in
        // the catch below.
        val number = count?.toInt() ?: 0
        if (number > 10) {
            // Takes the last two characters. For 112, lastIndex is 2, so the slice runs from 1
            // until 3 and gives 12, which is in the teen range; for 21 the slice is 21, so the
            // last digit decides.
            val substring = count.toString().substring(
                Integer.valueOf(number.toString().lastIndex) - 1,
                Integer.valueOf(number.toString().lastIndex) + 1
            )
            // Numbers ending in 11..19 always take the genitive plural
            if (Integer.valueOf(substring) in 11..19) {
                when (titleIndex) {
                    0 -> "задач\nвыполнено"
                    1 -> "уровней\nпройдено"
                    2 -> "дней на пути\nк здоровью"
                    else -> ""
                }
            } else {
                getTaskWordCheck(titleIndex, number)
            }
        } else getTaskWordCheck(titleIndex, number)
    } catch (e: Exception) {
        // Any failure while parsing the count or slicing its tail falls back to the genitive
        // plural caption.
        e.printStackTrace()
        when (titleIndex) {
            0 -> "задач\nвыполнено"
            1 -> "уровней\nпройдено"
            2 -> "дней на пути\nк здоровью"
            else -> ""
        }
    }
}

private fun getTaskWordCheck(titleIndex: Int, number: Int): String {
    // abs keeps negative counts in range: -3 % 10 is -3, so abs gives 3 and the 2-to-4 form is
    // chosen.
    when (abs(number % 10)) {
        1 -> {
            return when (titleIndex) {
                0 -> "задача\nвыполнена"
                1 -> "уровень\nпройден"
                2 -> "день на пути\nк здоровью"
                else -> ""
            }
        }
        2, 3, 4 -> {
            return when (titleIndex) {
                0 -> "задачи\nвыполнены"
                1 -> "уровня\nпройдено"
                2 -> "дня на пути\nк здоровью"
                else -> ""
            }
        }
        0, 5, 6, 7, 8, 9 -> {
            return when (titleIndex) {
                0 -> "задач\nвыполнено"
                1 -> "уровней\nпройдено"
                2 -> "дней на пути\nк здоровью"
                else -> ""
            }
        }
        else -> return ""
    }
}
