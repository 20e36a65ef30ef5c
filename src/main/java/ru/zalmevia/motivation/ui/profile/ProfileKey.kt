/*
 * Navigation key that opens the profile screen: instantiateFragment builds a new ProfileFragment
 * each time, and the key can be written to and rebuilt from a Parcel.
 */
package ru.zalmevia.motivation.ui.profile

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import ru.zalmevia.motivation.ui.core.navigation.FragmentKey

data class ProfileKey(private val placeholder: Int = 0) : FragmentKey() {

    override fun instantiateFragment(): Fragment {
        return ProfileFragment()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The placeholder int is the only value written, and createFromParcel reads it back, so a
        // restored key equals the original under data class equality.
        parcel.writeInt(placeholder)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProfileKey> {
        override fun createFromParcel(parcel: Parcel): ProfileKey {
            return ProfileKey(parcel.readInt())
        }

        override fun newArray(size: Int): Array<ProfileKey?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileKey> = Creator()
    }
}
