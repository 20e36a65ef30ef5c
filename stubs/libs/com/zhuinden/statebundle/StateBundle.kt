// Stand-in for the state-bundle library (com.zhuinden.statebundle), written from the app's calls
// alone: a Parcelable bundle of the values the app stores.
package com.zhuinden.statebundle

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class StateBundle(private val bundle: Bundle = Bundle()) : Parcelable {
    fun putString(key: String, value: String?) = bundle.putString(key, value)

    fun getString(key: String): String? = bundle.getString(key)

    fun putParcelableArrayList(key: String, value: ArrayList<out Parcelable>?) =
        bundle.putParcelableArrayList(key, value)

    @Suppress("DEPRECATION")
    fun <T : Parcelable> getParcelableArrayList(key: String): ArrayList<T>? =
        bundle.getParcelableArrayList(key)
}
