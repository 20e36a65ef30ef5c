/*
 * Parcelable navigation key that builds ConfirmEmailFragment and carries the temporary-user flag,
 * which decides where the fragment navigates after confirmation.
 */
package ru.zalmevia.motivation.ui.auth.confirmemail

import androidx.fragment.app.Fragment
import com.zhuinden.simplestackextensions.fragments.DefaultFragmentKey
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ConfirmEmailKey(
    val isTemporaryUser: Boolean = false
) : DefaultFragmentKey() {

    override fun instantiateFragment(): Fragment = ConfirmEmailFragment()

}
