/*
 * Describes an idea item read from JSON by Moshi's generated adapter, which maps the name,
 * description and image keys onto title, content and image. It is Parcelable, so it can be written
 * into and rebuilt from a Parcel. writeToParcel and createFromParcel must keep the same field
 * order.
 */
package ru.zalmevia.motivation.data.network

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Idea(
    @Json(name = "name") val title: String?,
    @Json(name = "description") val content: String?,
    @Json(name = "image") val image: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object, named CREATOR, to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<Idea> {

        override fun createFromParcel(parcel: Parcel): Idea {
            return Idea(
                title = parcel.readString(),
                content = parcel.readString(),
                image = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Idea?> {
            return arrayOfNulls(size)
        }
    }
}
