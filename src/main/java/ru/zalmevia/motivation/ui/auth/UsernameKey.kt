/*
 * Navigation key that opens AuthIntroFragment. It implements Parcelable by hand, writing and
 * reading its single Int field.
 */
package ru.zalmevia.motivation.ui.auth

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.zhuinden.simplestackextensions.fragments.DefaultFragmentKey

data class UsernameKey(val placeholder: Int = 0) : DefaultFragmentKey() {

    override fun instantiateFragment(): Fragment = AuthIntroFragment()

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UsernameKey> {
            override fun newArray(size: Int): Array<UsernameKey?> = arrayOfNulls(size)

            override fun createFromParcel(source: Parcel): UsernameKey =
                UsernameKey(source.readInt())
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order must match the single readInt in createFromParcel.
        out.writeInt(placeholder)
    }
}
