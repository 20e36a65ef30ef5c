/*
 * Navigation key that carries a task and an integer position to a new MusicPlayerFragment, packing
 * both into a Parcel with the task written as Serializable first.
 */
package ru.zalmevia.motivation.ui.musicplayer

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import ru.zalmevia.motivation.data.model.task.Task
import ru.zalmevia.motivation.ui.core.navigation.FragmentKey

data class MusicPlayerKey(val task: Task, val position: Int) : FragmentKey() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MusicPlayerKey> = object : Parcelable.Creator<MusicPlayerKey> {
            override fun createFromParcel(parcel: Parcel): MusicPlayerKey {
                // Reads in the same order writeToParcel writes: the task first, then the position;
                // changing either order breaks restoring the key.
                return MusicPlayerKey(parcel.readSerializable() as Task, parcel.readInt())
            }

            override fun newArray(size: Int): Array<MusicPlayerKey?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Builds the fragment without passing task or position.
     */
    override fun instantiateFragment(): Fragment = MusicPlayerFragment()

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(task)
        out.writeInt(position)
    }
}
