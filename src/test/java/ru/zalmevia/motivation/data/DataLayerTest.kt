/*
 * Checks two data-layer pieces without the UI: the pedometer DAO's range sum on an in-memory Room
 * database, and the Russian plural titles that profile statistics get from their counts.
 */
package ru.zalmevia.motivation.data

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zalmevia.motivation.data.database.AppDatabase
import ru.zalmevia.motivation.data.database.entity.PedometerEntry
import ru.zalmevia.motivation.data.network.UserStatResponse
import ru.zalmevia.motivation.data.network.mapUserStatResponseToUserStatisticList

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * In memory and fresh for each test instance, then closed in tearDown. Main-thread queries are
     * allowed because the DAO is called from runBlocking on the test thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun tearDown() {
        database.close()
    }

    @Test
    fun stepEntriesAreSummedInsideTheRangeOnly() = runBlocking {
        val dao = database.pedometerDao()
        listOf(100L to 5, 200L to 7, 300L to 11).forEach { (createdAt, value) ->
            dao.insert(PedometerEntry(value = value, timestamp = 0, createdAt = createdAt))
        }
        // The lower bound is excluded: the entries at 200 and 300 count (7 + 11 = 18), the one at
        // 100 does not. A range with no entries gives null, not 0.
        assertEquals(18, dao.getTotalValue(100, 301))
        assertNull(dao.getTotalValue(300, 400))
    }

    @Test
    fun profileStatisticsTakeTheRussianPluralOfTheirCount() {
        // 21 takes the singular form, 3 the form for 2 to 4, and 112 the genitive plural, as
        // counts ending in 11 to 14 do.
        val statistics = mapUserStatResponseToUserStatisticList(UserStatResponse("21", "3", "112"))
        assertEquals(listOf("21", "3", "112"), statistics.map { it.count })
        assertEquals(
            listOf("задача\nвыполнена", "уровня\nпройдено", "дней на пути\nк здоровью"),
            statistics.map { it.title }
        )
        // A null count gives the genitive plural title.
        assertEquals("задач\nвыполнено", mapUserStatResponseToUserStatisticList(UserStatResponse(null, "5", "11"))[0].title)
        // A count that is no plain integer gets the genitive plural, as a failed slice does.
        assertEquals(
            listOf("задач\nвыполнено", "уровней\nпройдено"),
            mapUserStatResponseToUserStatisticList(UserStatResponse("", "1.5", "3")).take(2).map { it.title }
        )
    }
}
