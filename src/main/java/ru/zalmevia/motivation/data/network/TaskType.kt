/*
 * Kinds of task, each paired with an Int code. fromValue maps a code back to its kind, so 3 gives
 * PERCENT and any unlisted code, such as 7, gives UNKNOWN.
 */
package ru.zalmevia.motivation.data.network

enum class TaskType(val value: Int) {
    SINGLE(0),
    PROGRESS(1),
    COMPLEX(2),
    PERCENT(3),
    COUNTER(4),
    AUDIO(5),
    UNKNOWN(-1);

    companion object {
        fun fromValue(value: Int) = when (value) {
            SINGLE.value -> SINGLE
            PROGRESS.value -> PROGRESS
            COMPLEX.value -> COMPLEX
            PERCENT.value -> PERCENT
            COUNTER.value -> COUNTER
            AUDIO.value -> AUDIO
            else -> UNKNOWN
        }
    }
}
