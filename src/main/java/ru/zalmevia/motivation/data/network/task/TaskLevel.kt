/*
 * Holds one per-day entry of a task, read from JSON through Moshi's annotation-based mapping and
 * passed between Android components as a Parcelable. writeToParcel and Creator.createFromParcel
 * must keep the same field order. An extension converts the integer periodTime into a PeriodTime.
 */
package ru.zalmevia.motivation.data.network.task

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaskLevel(
    @Json(name = "id")
    val id: String,
    @Json(name = "day_number")
    val dayNumber: Int,
    @Json(name = "done_at")
    val doneAt: String,
    @Json(name = "is_complete")
    val isComplete: Boolean,
    @Json(name = "is_editable")
    val isEditable: Boolean,
    @Json(name = "period_time")
    val periodTime: Int,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as the ints 1 or 0. The order id, dayNumber, doneAt, isComplete,
     * isEditable, periodTime must match the reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(dayNumber)
        parcel.writeString(doneAt)
        parcel.writeInt(if (isComplete) 1 else 0)
        parcel.writeInt(if (isEditable) 1 else 0)
        parcel.writeInt(periodTime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaskLevel> = Creator()
    }

    class Creator : Parcelable.Creator<TaskLevel> {
        override fun createFromParcel(parcel: Parcel): TaskLevel {
            // Reads in write order. Any nonzero int counts as true, and !! throws if a string slot
            // held null.
            return TaskLevel(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TaskLevel?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * The conversion is left entirely to PeriodTime.fromValue.
 */
fun TaskLevel.getPeriodTime(): PeriodTime {
  return PeriodTime.fromValue(periodTime)
}
