/*
 * Builds a reusable constraint block that stretches a composable across its parent's width, placed
 * under another reference.
 */
package ru.zalmevia.motivation.ui.profilesettings

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class AboutAppConstraints(val aboutApp: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        // Only the top edge is tied, so the vertical position follows the bottom of aboutApp.
        constrainScope.top.linkTo(aboutApp.bottom)
    }
}
