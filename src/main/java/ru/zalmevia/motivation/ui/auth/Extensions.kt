/*
 * Helpers for auth screens. One builds the sign-up policy text with a clickable span over the
 * policy snippet. The other adds a watcher to a TextInputEditText that switches its transformation
 * to AppPasswordTransformationMethod after edits and then forwards the text to a callback.
 */
package ru.zalmevia.motivation.ui.auth

import android.content.res.Resources
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.View

import com.google.android.material.textfield.TextInputEditText

import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.ui.core.AppPasswordTransformationMethod

fun createPolicyText(resources: Resources, onClick: () -> Unit): CharSequence {
    val text = resources.getString(R.string.auth_sign_up_policy)
    val privacyPolicy = resources.getString(R.string.auth_sign_up_policy_snippet)

    // The match ignores case; if the snippet is not found, the plain string is returned with no
    // clickable part.
    val startIndex = text.indexOf(privacyPolicy, 0, true)
    val endIndex = startIndex + privacyPolicy.length
    if (startIndex == -1 || endIndex == -1) {
        return text
    }

    val spannableStringBuilder = SpannableString(text)
    // The span covers the snippet from its first character up to, but not including, endIndex, and
    // tapping it runs the caller's onClick.
    spannableStringBuilder.setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick()
            }
        },
        startIndex,
        endIndex,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    return spannableStringBuilder
}

fun TextInputEditText.addPasswordTextChangedListener(passwordTextChanged: (s: Editable?) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // A null transformation, meaning the text is shown in clear, is left alone; any other
            // method is replaced with the app's own.
            if (transformationMethod != null && transformationMethod !is AppPasswordTransformationMethod) {
                transformationMethod = AppPasswordTransformationMethod()
                // After swapping the transformation, the selection is set to the end of the text
                // so the cursor stays after the last character.
                setSelection(s.toString().length)
            }

            // The callback runs after every edit, whether or not the transformation was swapped.
            passwordTextChanged(s)
        }
    })
}
