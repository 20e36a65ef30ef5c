/*
 * Maps integer level status codes to named states.
 */
package ru.zalmevia.motivation.data.network

enum class LevelStatus(val value: Int)  {
    PASSED(0),
    CURRENT(1),
    NOT_PASSED(2),
    NOT_STARTED(3),
    UNKNOWN(-1);

    companion object {

        /**
         * Compares against each entry's code; any other code, such as 7, gives UNKNOWN.
         */
        fun fromValue(value: Int): LevelStatus = when {
            value == PASSED.value -> PASSED
            value == CURRENT.value -> CURRENT
            value == NOT_PASSED.value -> NOT_PASSED
            value == NOT_STARTED.value -> NOT_STARTED
            else -> UNKNOWN
        }
    }
}
