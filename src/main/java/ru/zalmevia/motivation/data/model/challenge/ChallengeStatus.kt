/*
 * Maps integer status codes to named states. Codes 0 to 3 match their entries, and any other code
 * becomes UNKNOWN, whose own value is -1.
 */
package ru.zalmevia.motivation.data.model.challenge

enum class ChallengeStatus(val value: Int) {
    COMPLETED(0),
    STARTED(1),
    INTERRUPTED(2),
    NOT_STARTED(3),
    UNKNOWN(-1);

    companion object {
        fun fromValue(value: Int): ChallengeStatus = when (value) {
            COMPLETED.value -> COMPLETED
            STARTED.value -> STARTED
            INTERRUPTED.value -> INTERRUPTED
            NOT_STARTED.value -> NOT_STARTED
            else -> UNKNOWN
        }
    }
}
