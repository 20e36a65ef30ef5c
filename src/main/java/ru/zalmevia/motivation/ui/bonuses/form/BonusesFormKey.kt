/*
 * Navigation key for the bonuses form screen: it builds a BonusesFormFragment and is Parcelable,
 * so the key can be saved and restored.
 */
package ru.zalmevia.motivation.ui.bonuses.form

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import ru.zalmevia.motivation.ui.core.navigation.FragmentKey

data class BonusesFormKey(private val placeholder: Int = 0) : FragmentKey() {
  override fun instantiateFragment(): Fragment = BonusesFormFragment()

  override fun describeContents(): Int = 0

  /**
   * Writes the single int that Creator.createFromParcel reads back, so the write and the read must
   * keep the same order.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(placeholder)
  }

  class Creator : Parcelable.Creator<BonusesFormKey> {
    override fun createFromParcel(parcel: Parcel): BonusesFormKey = BonusesFormKey(parcel.readInt())

    override fun newArray(size: Int): Array<BonusesFormKey?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<BonusesFormKey> = Creator()
  }
}
