/*
 * Room database at schema version 1 with the single pedometer_entries table, reached through
 * PedometerDao; NAME holds the database name string.
 */
package ru.zalmevia.motivation.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import ru.zalmevia.motivation.data.database.dao.PedometerDao
import ru.zalmevia.motivation.data.database.entity.PedometerEntry

@Database(
    entities = [PedometerEntry::class],
    exportSchema = false,
    version = 1
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun pedometerDao(): PedometerDao

    companion object {
        const val NAME = "app_database"
    }
}
