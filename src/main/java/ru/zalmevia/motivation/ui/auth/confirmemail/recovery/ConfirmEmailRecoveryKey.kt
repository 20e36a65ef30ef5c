/*
 * A parcelable navigation key that carries the email address to the recovery-code confirmation
 * screen and creates that screen's fragment. Its only state is the email, which is written as one
 * string and read back by Creator.
 */
package ru.zalmevia.motivation.ui.auth.confirmemail.recovery

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import ru.zalmevia.motivation.ui.core.navigation.FragmentKey

data class ConfirmEmailRecoveryKey(
  val email: String
) : FragmentKey() {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ConfirmEmailRecoveryKey> = Creator()
  }
  
  // Restores the key from the single string written by writeToParcel.
  class Creator : Parcelable.Creator<ConfirmEmailRecoveryKey> {
    override fun createFromParcel(parcel: Parcel): ConfirmEmailRecoveryKey =
      ConfirmEmailRecoveryKey(parcel.readString()!!)
    
    override fun newArray(size: Int): Array<ConfirmEmailRecoveryKey?> = arrayOfNulls(size)
  }
  
  override fun instantiateFragment(): Fragment = ConfirmEmailRecoveryFragment()
  
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(email)
  }
  
  override fun describeContents(): Int = 0
}
