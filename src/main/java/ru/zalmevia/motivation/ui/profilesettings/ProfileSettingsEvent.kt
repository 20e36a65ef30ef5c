/*
 * A closed set of user actions on the profile settings screen. Each one is a singleton object with
 * no data, so a `when` over them can be exhaustive.
 */
package ru.zalmevia.motivation.ui.profilesettings

sealed class ProfileSettingsEvent {
    object OnClickPersonalData: ProfileSettingsEvent()
    object OnClickPassword: ProfileSettingsEvent()
    object OnClickAboutApp: ProfileSettingsEvent()
    object OnClickLogOut: ProfileSettingsEvent()
    object OnClickBack: ProfileSettingsEvent()
    object OnClickLogin: ProfileSettingsEvent()
    object OnClickRegistration: ProfileSettingsEvent()
    object OnClickSpecialAccess: ProfileSettingsEvent()
}
