/*
 * Helpers for views and input. They hide the keyboard, change size and margins through layout
 * params, make compound buttons act as one exclusive group, hide a floating button while a list
 * scrolls down, filter typed text and format seconds. Every layout change assigns the params back
 * to the view.
 */
package ru.zalmevia.motivation.ui.core

import android.app.Activity
import android.content.Context
import android.text.InputFilter
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton

fun Activity.hideKeyboard() {
    // With nothing focused, a new unattached View is used, and its window token is null.
    val view = currentFocus ?: View(this)
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Fragment.hideKeyboard() {
    val activity = requireActivity()
    val view = requireView()
    val token = view.rootView.windowToken
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(token, 0)
}

fun View.setHeight(value: Int) {
    val params = layoutParams
    // Throws if the view has no layout params yet, for example before it is added to a parent.
    params.height = value
    layoutParams = params
}

fun View.setWidth(value: Int) {
    val params = layoutParams
    params.width = value
    layoutParams = params
}

fun groupCompoundButtons(
    vararg views: CompoundButton,
    elevation: Float = 0f,
    onChecked: ((buttonView: View) -> Unit)? = null) {
    // Checking one button unchecks every other button and gives elevation only to the checked one.
    // Unchecking does nothing. Buttons are matched by id.
    views.forEach { button ->
        button.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked) return@setOnCheckedChangeListener
            views.forEach {
                if (it.id == buttonView.id) {
                    it.elevation = elevation
                } else {
                    // This re-enters that button's listener, which returns at once because the
                    // button is now unchecked.
                    it.isChecked = false
                    it.elevation = 0f
                }
            }
            onChecked?.invoke(buttonView)
        }
    }
}

fun RecyclerView.addFabShowHideBehavior(fab: FloatingActionButton) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // A positive dy means scrolling toward the end. The visibility checks skip repeated
            // hide and show calls.
            if (dy > 0 && fab.visibility == View.VISIBLE) {
                fab.hide()
            } else if (dy < 0 && fab.visibility != View.VISIBLE) {
                fab.show()
            }
        }
    })
}

/**
 * A margin left out keeps its current value.
 */
fun View.setMargins(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null
) {
    // Views whose params don't carry margins are left unchanged.
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(
        left ?: params.leftMargin,
        top ?: params.topMargin,
        right ?: params.rightMargin,
        bottom ?: params.bottomMargin
    )
    layoutParams = params
}

/**
 * Spaces can't be typed, and the text stops at maxLength characters.
 */
fun EditText.disableSpaceAndLimitLength(maxLength: Int = PASSWORD_MAX_LENGTH) {
    filters = arrayOf(
        InputFilter { source, start, end, _, _, _ ->
            val typed = source.subSequence(start, end)
            // Returning the typed text without spaces replaces it, while null keeps it. For
            // example, pasting "a b" inserts "ab".
            if (typed.contains(' ')) typed.toString().replace(" ", "") else null
        },
        InputFilter.LengthFilter(maxLength)
    )
}

/**
 * Drops every character that allowedSymbols does not hold, then hands on the text as it stands.
 */
fun EditText.onAfterTextChanged(allowedSymbols: String, block: (String) -> Unit) {
    doAfterTextChanged { editable ->
        val text = editable?.toString().orEmpty()
        val filtered = text.filter { it in allowedSymbols }
        // The replace fires this callback again with the filtered text, which then reaches block.
        // So block sees only the cleaned text.
        if (filtered != text) {
            editable?.replace(0, editable.length, filtered)
        } else {
            block(filtered)
        }
    }
}

/**
 * Seconds (the unit MusicPlayerService publishes) as minutes and seconds, e.g. 65 as "01:05".
 */
fun Long.convertLongToTime(): String = "%02d:%02d".format(this / 60, this % 60)

private const val PASSWORD_MAX_LENGTH = 32
