/*
 * A parcelable navigation key whose only job is to build a new SpecialAccessFragment each time it
 * is opened.
 */
package ru.zalmevia.motivation.ui.auth.specialaccess

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import ru.zalmevia.motivation.ui.core.navigation.FragmentKey

/**
 * placeHolder carries no data read by the screen. It is written to and read back from the Parcel
 * as one int, so a key keeps data-class equality after it is restored.
 */
data class SpecialAccessKey(
    val placeHolder: Int = 0
) : FragmentKey() {
    override fun instantiateFragment(): Fragment {
        return SpecialAccessFragment()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(placeHolder)
    }

    companion object CREATOR : Parcelable.Creator<SpecialAccessKey> {
        override fun createFromParcel(parcel: Parcel): SpecialAccessKey {
            // This reads the same single int that writeToParcel writes. Any new field must be
            // written and read in the same order.
            return SpecialAccessKey(parcel.readInt())
        }

        override fun newArray(size: Int): Array<SpecialAccessKey?> {
            return arrayOfNulls(size)
        }
    }
}
