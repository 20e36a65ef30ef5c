/*
 * Carries the username and optional sex through navigation as a parcelable key, and builds a new
 * ConfirmEmailFragment whenever the screen is created.
 */
package ru.zalmevia.motivation.ui.auth.confirmemail.create

import androidx.fragment.app.Fragment

import kotlinx.parcelize.Parcelize

import ru.zalmevia.motivation.data.model.user.Sex
import ru.zalmevia.motivation.ui.core.navigation.FragmentKey

@Parcelize
data class ConfirmEmailKey(
    val username: String,
    val sex: Sex?
) : FragmentKey() {

    override fun instantiateFragment(): Fragment = ConfirmEmailFragment()
}
