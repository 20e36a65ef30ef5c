/*
 * Navigation key that creates a PrivacyPolicyFragment and can be put into a Parcel. Its only state
 * is an integer that defaults to zero, which is written and then read back in the same order.
 */
package ru.zalmevia.motivation.ui.privacypolicy

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import ru.zalmevia.motivation.ui.core.navigation.FragmentKey

data class PrivacyPolicyKey(private val placeholder: Int = 0) :
    FragmentKey() {
    override fun instantiateFragment(): Fragment {
        return PrivacyPolicyFragment()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // createFromParcel reads exactly this one int back, so both sides must stay in step.
        out.writeInt(placeholder)
    }

    companion object CREATOR : Parcelable.Creator<PrivacyPolicyKey> {
        override fun createFromParcel(parcel: Parcel): PrivacyPolicyKey {
            return PrivacyPolicyKey(parcel.readInt())
        }

        override fun newArray(size: Int): Array<PrivacyPolicyKey?> {
            return arrayOfNulls(size)
        }
    }
}
