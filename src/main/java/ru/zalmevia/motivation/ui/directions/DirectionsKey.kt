/*
 * Navigation key that creates the directions screen fragment and survives Parcel round-trips by
 * writing and reading its single int field.
 */
package ru.zalmevia.motivation.ui.directions

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import ru.zalmevia.motivation.ui.core.navigation.FragmentKey

/**
 * Ключ экрана направлений
 */
data class DirectionsKey(
    private val placeholder: Int = 0 // юзлес, но чтобы data class
) : FragmentKey() {

    override fun instantiateFragment(): Fragment = DirectionsFragment()

    override fun describeContents(): Int = 0

    /**
     * Only the placeholder int is written, and Creator reads it back in the same order, so both
     * must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(placeholder)
    }

    class Creator : Parcelable.Creator<DirectionsKey> {
        override fun createFromParcel(parcel: Parcel) = DirectionsKey(parcel.readInt())
        override fun newArray(size: Int): Array<DirectionsKey?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DirectionsKey> = Creator()
    }
}
