package ru.zalmevia.motivation.ui.core

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps only the typed characters that the pattern matches one by one; the rest are dropped.
 */
open class RegexInputFilter(regex: String) : InputFilter {

    private val pattern = Regex(regex)

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val kept = source.subSequence(start, end).filter { pattern.matches(it.toString()) }
        // Null keeps the input as typed.
        return if (kept.length == end - start) null else kept
    }
}
