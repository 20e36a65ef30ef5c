/*
 * Profile update screen state; the Unit fields carry the saved and post-logout signals, and every
 * field defaults to null.
 */
package ru.zalmevia.motivation.ui.profilesettings

data class UpdateProfileViewState(
    val loading: Boolean? = null,
    val loadingBlocking: Boolean? = null,
    val settingsSaved: Unit? = null,
    val navigateToAuthScreenAfterLogout: Unit? = null
)
