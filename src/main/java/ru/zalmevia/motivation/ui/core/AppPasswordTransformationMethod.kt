package ru.zalmevia.motivation.ui.core

import android.text.method.PasswordTransformationMethod
import android.view.View

/**
 * Hides every character as a dot at once, without showing the last one typed.
 */
class AppPasswordTransformationMethod : PasswordTransformationMethod() {
    override fun getTransformation(source: CharSequence, view: View): CharSequence =
        object : CharSequence {
            override val length get() = source.length
            override fun get(index: Int) = '•'
            override fun subSequence(startIndex: Int, endIndex: Int): CharSequence = "•".repeat(endIndex - startIndex)
        }
}
