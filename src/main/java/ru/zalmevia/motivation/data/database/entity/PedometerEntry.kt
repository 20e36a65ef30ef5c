package ru.zalmevia.motivation.data.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "pedometer_entries")
data class PedometerEntry(

    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,

    @ColumnInfo(name = "value")
    val value: Int,

    @ColumnInfo(name = "timestamp")
    val timestamp: Long,

    @ColumnInfo(name = "created_at")
    val createdAt: Long
) {
    /**
     * Same output as the data class default, listing all four fields.
     */
    override fun toString() = "PedometerEntry(id=$id, value=$value, timestamp=$timestamp, createdAt=$createdAt)"
}
