/*
 * A Parcelable navigation key that creates ForgotPasswordFragment. Its only data, placeholder, is
 * written as a single int and read back by Creator, so the write and read order must stay matched.
 */
package ru.zalmevia.motivation.ui.auth.forgotpassword

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import ru.zalmevia.motivation.ui.core.navigation.FragmentKey

data class ForgotPasswordKey(
    val placeholder: Int = 0
) : FragmentKey() {

    override fun instantiateFragment(): Fragment {
        return ForgotPasswordFragment()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(placeholder)
    }

    class Creator : Parcelable.Creator<ForgotPasswordKey> {

        override fun createFromParcel(parcel: Parcel): ForgotPasswordKey {
            return ForgotPasswordKey(parcel.readInt())
        }

        override fun newArray(size: Int): Array<ForgotPasswordKey?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ForgotPasswordKey> = Creator()
    }
}
