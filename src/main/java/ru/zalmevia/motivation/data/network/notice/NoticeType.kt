/*
 * Maps a notice's integer type code to SINGLE (0) or MULTIPLE (1), with UNKNOWN (-1) for any other
 * code.
 */
package ru.zalmevia.motivation.data.network.notice

enum class NoticeType(val value: Int) {
    SINGLE(0),
    MULTIPLE(1),

    UNKNOWN(-1);

    companion object {
        fun fromValue(value: Int): NoticeType {
            return when (value) {
                SINGLE.value -> SINGLE
                MULTIPLE.value -> MULTIPLE
                else -> UNKNOWN
            }
        }
    }
}
