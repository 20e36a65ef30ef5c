// Stand-in for RedMadRobot's input-mask-android (not served here), written from the app's calls:
// MaskedTextChangedListener(format, field), used as the field's TextWatcher and focus listener.
// In the format, "[0]" (inside brackets, one 0 a digit) is a place for one digit and every other
// character is written as it is: "+7 ([000]) [000]–[00]–[00]" turns 9001234567 into
// "+7 (900) 123–45–67". The cursor is kept at the end.
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

class MaskedTextChangedListener(format: String, private val field: EditText) : TextWatcher, View.OnFocusChangeListener {

    /** The format as a list of slots: null is a digit place, a character is written as it is. */
    private val slots: List<Char?> = buildList {
        var inBrackets = false
        for (char in format) {
            when {
                char == '[' -> inBrackets = true
                char == ']' -> inBrackets = false
                inBrackets && char == '0' -> add(null)
                else -> add(char)
            }
        }
    }

    private var formatting = false

    /**
     * Lays text over the format. A literal is consumed when the text has it at that point (so
     * already formatted text, or "7" of a pasted "79001234567", is not counted as a digit), other
     * characters are skipped until a digit fills a place. Literals after the last digit are left
     * out, so that deleting back over them works; extra digits are dropped.
     */
    fun format(text: CharSequence): String {
        val out = StringBuilder()
        var pending = StringBuilder()
        var i = 0
        for (slot in slots) {
            if (slot != null) {
                if (i < text.length && text[i] == slot) i++
                pending.append(slot)
                continue
            }
            while (i < text.length && !text[i].isDigit()) i++
            if (i >= text.length) break
            out.append(pending).append(text[i++])
            pending = StringBuilder()
        }
        return out.toString()
    }

    override fun afterTextChanged(editable: Editable) {
        if (formatting) return
        val formatted = format(editable)
        if (formatted != editable.toString()) {
            formatting = true
            editable.replace(0, editable.length, formatted)
            formatting = false
        }
        field.setSelection(field.text.length)
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

    /**
     * On focus an empty field gets the literals before the first digit place, e.g. "+7 ("; on
     * leaving, a field with no digit typed is cleared.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus && field.text.isEmpty()) {
            formatting = true
            field.setText(slots.takeWhile { it != null }.joinToString(""))
            formatting = false
            field.setSelection(field.text.length)
        } else if (!hasFocus && format(field.text).isEmpty()) {
            field.setText("")
        }
    }
}
