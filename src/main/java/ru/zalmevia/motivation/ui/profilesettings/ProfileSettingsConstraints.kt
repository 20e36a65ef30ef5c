/*
 * Gives a ConstraintLayout element the full width of its parent and places its top directly below
 * the password row or, when that row is hidden, below the personal-data row.
 */
package ru.zalmevia.motivation.ui.profilesettings

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ProfileSettingsConstraints(
    private val showPassword: Boolean,
    private val changePassword: ConstrainedLayoutReference,
    private val personalData: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // The anchor is chosen from a val, so switching rows needs a new instance.
        constrainAs.top.linkTo(
            if (showPassword)
                changePassword.bottom
            else
                personalData.bottom
        )
    }
}
