/*
 * Room access to stored pedometer entries: inserting, observing all of them newest first, summing
 * a period, checking emptiness and clearing.
 */
package ru.zalmevia.motivation.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ru.zalmevia.motivation.data.database.entity.PedometerEntry

@Dao
interface PedometerDao {

    @Insert
    suspend fun insert(pedometerEntry: PedometerEntry)

    @Query("SELECT * FROM pedometer_entries ORDER BY created_at DESC")
    fun getAllAsFlow(): Flow<List<PedometerEntry>>

    /**
     * Both bounds are strict, so entries exactly at startDate or endDate are left out; SUM yields
     * null when no row matches.
     */
    @Query("SELECT SUM(value) FROM pedometer_entries WHERE created_at > :startDate AND created_at < :endDate")
    suspend fun getTotalValue(startDate: Long, endDate: Long): Int?

    @Query("SELECT NOT EXISTS(SELECT 1 FROM pedometer_entries)")
    suspend fun isEmpty(): Boolean

    /**
     * Not a suspend function, so it must be called off the main thread, which Room rejects by
     * default.
     */
    @Query("DELETE FROM pedometer_entries")
    fun delete()
}
