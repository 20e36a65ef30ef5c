/*
 * Navigation key that carries an optional user profile and creates the profile settings fragment,
 * parceling the profile as a Serializable so the key can be rebuilt later.
 */
package ru.zalmevia.motivation.ui.profilesettings

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment


import ru.zalmevia.motivation.data.model.user.UserProfile
import ru.zalmevia.motivation.ui.core.navigation.FragmentKey

data class ProfileSettingsKey(
    val profile: UserProfile?
) : FragmentKey() {

    override fun instantiateFragment(): Fragment = ProfileSettingsFragment()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The profile is the only field written, so createFromParcel must read exactly one
        // Serializable back; a null profile is written and restored as null.
        parcel.writeSerializable(profile)
    }

    companion object CREATOR : Parcelable.Creator<ProfileSettingsKey> {
        override fun createFromParcel(parcel: Parcel): ProfileSettingsKey {
            return ProfileSettingsKey(
               profile = parcel.readSerializable() as UserProfile?
            )
        }

        override fun newArray(size: Int): Array<ProfileSettingsKey?> = arrayOfNulls(size)
    }
}
