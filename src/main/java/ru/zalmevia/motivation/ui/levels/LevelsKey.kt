/*
 * Navigation key that carries a direction id and an animate flag, opens a LevelsFragment, and
 * writes both fields to a Parcel and reads them back in the same order.
 */
package ru.zalmevia.motivation.ui.levels

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import ru.zalmevia.motivation.ui.core.navigation.FragmentKey

data class LevelsKey(val id: String, val animate: Boolean = false) : FragmentKey() {

    override fun instantiateFragment(): Fragment = LevelsFragment()

    class Creator : Parcelable.Creator<LevelsKey> {
        // Reads the id and then the flag, the same order writeToParcel uses, and any nonzero int
        // becomes true.
        override fun createFromParcel(parcel: Parcel) = LevelsKey(
            parcel.readString()!!,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<LevelsKey>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LevelsKey> = Creator()
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(if (animate) 1 else 0)
    }
}
