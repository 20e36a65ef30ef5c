/*
 * Maps a user's sex to the string value used for it in profile data.
 */
package ru.zalmevia.motivation.data.model.user

enum class Sex(val value: String) {
    MALE("male"),
    FEMALE("female");

    companion object {
        /**
         * Matching is exact and case-sensitive, so null or any other text, such as "Male", gives
         * null.
         */
        fun from(value: String?): Sex? {
            return when (value) {
                MALE.value -> MALE
                FEMALE.value -> FEMALE
                else -> null
            }
        }
    }
}
