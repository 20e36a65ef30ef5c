/*
 * Navigation key carrying the email and code; instantiateFragment always creates a fresh
 * CreatePasswordFragment when the key is shown.
 */
package ru.zalmevia.motivation.ui.auth.createpassword

import androidx.fragment.app.Fragment

import kotlinx.parcelize.Parcelize

import ru.zalmevia.motivation.ui.core.navigation.FragmentKey

@Parcelize
data class CreatePasswordKey(
    val email: String,
    val code: String
) : FragmentKey() {

    override fun instantiateFragment(): Fragment {
        return CreatePasswordFragment()
    }
}
