package ru.zalmevia.motivation.data

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import ru.zalmevia.motivation.BuildConfig
import ru.zalmevia.motivation.data.database.AppDatabase
import ru.zalmevia.motivation.data.database.entity.PedometerEntry
import ru.zalmevia.motivation.data.datasource.AuthDataSource
import ru.zalmevia.motivation.data.network.UserStatResponse
import ru.zalmevia.motivation.data.network.auth.RefreshTokenRequest
import ru.zalmevia.motivation.data.network.mapUserStatResponseToUserStatisticList
import ru.zalmevia.motivation.data.datasource.TaskTemplateInfoDataSource
import ru.zalmevia.motivation.data.mapper.AdviceResponseToModelMapper
import ru.zalmevia.motivation.data.mapper.BannerResponseToModelMapper
import ru.zalmevia.motivation.data.mapper.ChallengeDetailResponseToModelMapper
import ru.zalmevia.motivation.data.mapper.ChallengeTaskTemplateResponseToModelMapper
import ru.zalmevia.motivation.data.mapper.MentorResponseToModelMapper
import ru.zalmevia.motivation.data.mapper.PedometerDailyResponseToModelMapper
import ru.zalmevia.motivation.data.mapper.PedometerStatisticsResponseToModelMapper
import ru.zalmevia.motivation.data.mapper.PromoCodeDetailResponseToModelMapper
import ru.zalmevia.motivation.data.mapper.TaskResponseToModelMapper
import ru.zalmevia.motivation.data.mapper.TestResponseToModelMapper
import ru.zalmevia.motivation.data.mapper.chatbot.ChatBotHistoryResponseToModelMapper
import ru.zalmevia.motivation.data.mapper.chatbot.ChatBotMessageResponseToModelMapper
import ru.zalmevia.motivation.data.mapper.chatbot.ChatBotQuestionResponseToModelMapper
import ru.zalmevia.motivation.data.repository.AuthRepository
import ru.zalmevia.motivation.data.repository.DataRepository
import ru.zalmevia.motivation.data.repository.TaskRepository
import ru.zalmevia.motivation.di.module.NetworkModule
import ru.zalmevia.motivation.stubs.server.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private val backend = BackendStandIn().also { it.start(); BuildConfig.API_BASE_URL = it.baseUrl }
    private val module = NetworkModule()
    private val authDataSource = AuthDataSource(context)
    private val apiService = module.provideAuthorizationApiService(
        module.provideOkHttpClientBuilder(context),
        module.provideRetrofitBuilder(module.provideMoshi()),
        authDataSource
    )
    private val authRepository = AuthRepository(apiService, authDataSource, database.pedometerDao())

    @After
    fun tearDown() {
        backend.stop()
        database.close()
    }

    @Test
    fun registrationTokensAreStoredSentAndRefreshed() = runBlocking {
        authRepository.signUpTemporary("Аня", null)
        assertEquals("Аня", apiService.getUserProfile().name)

        val oldRefresh = authDataSource.refreshToken!!
        val tokens = authRepository.getNewTokens(RefreshTokenRequest(oldRefresh))
        assertNotEquals(oldRefresh, tokens.refreshToken)
        authDataSource.accessToken = tokens.accessToken
        assertEquals("Аня", apiService.getUserProfile().name)
        assertEquals(401, runCatching { authRepository.getNewTokens(RefreshTokenRequest(oldRefresh)) }.httpCode())

        authDataSource.accessToken = null
        assertEquals(401, runCatching { apiService.getUserProfile() }.httpCode())
    }

    @Test
    fun theBackEndAnswersFromWhatEarlierCallsDid() = runBlocking {
        authRepository.signUpTemporary("Аня", null)
        val taskRepository = TaskRepository(
            context, apiService, TaskResponseToModelMapper(context), TaskTemplateInfoDataSource(), PedometerDailyResponseToModelMapper()
        )
        val dataRepository = DataRepository(
            context, module.provideMoshi(), apiService, ChallengeDetailResponseToModelMapper(context, ChallengeTaskTemplateResponseToModelMapper()),
            AdviceResponseToModelMapper(), MentorResponseToModelMapper(), PromoCodeDetailResponseToModelMapper(),
            ChatBotQuestionResponseToModelMapper(), TestResponseToModelMapper(),
            ChatBotHistoryResponseToModelMapper(ChatBotMessageResponseToModelMapper()),
            PedometerStatisticsResponseToModelMapper(context), BannerResponseToModelMapper()
        )
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        assertTrue(taskRepository.getTasks(today).second.levelTasks.isEmpty())

        val level = dataRepository.getDirectionLevels(dataRepository.getDirections().first().id).levels.first()
        dataRepository.activateLevel(level.id)
        val levelTasks = taskRepository.getTasks(today).second.levelTasks
        assertTrue(levelTasks.isNotEmpty() && levelTasks.none { it.isComplete })

        taskRepository.taskComplete(levelTasks.first().id)
        assertTrue(taskRepository.getTasks(today).second.levelTasks.first { it.id == levelTasks.first().id }.isComplete)
        assertEquals("1", dataRepository.getUserStat().taskCompleted)
    }

    @Test
    fun stepEntriesAreSummedInsideTheRangeOnly() = runBlocking {
        val dao = database.pedometerDao()
        listOf(100L to 5, 200L to 7, 300L to 11).forEach { (createdAt, value) ->
            dao.insert(PedometerEntry(value = value, timestamp = 0, createdAt = createdAt))
        }
        assertEquals(18, dao.getTotalValue(100, 301))
        assertNull(dao.getTotalValue(300, 400))
    }

    @Test
    fun profileStatisticsTakeTheRussianPluralOfTheirCount() {
        val statistics = mapUserStatResponseToUserStatisticList(UserStatResponse("21", "3", "112"))
        assertEquals(listOf("21", "3", "112"), statistics.map { it.count })
        assertEquals(
            listOf("задача\nвыполнена", "уровня\nпройдено", "дней на пути\nк здоровью"),
            statistics.map { it.title }
        )
        assertEquals("задач\nвыполнено", mapUserStatResponseToUserStatisticList(UserStatResponse(null, "5", "11"))[0].title)
    }

    private fun Result<*>.httpCode() = (exceptionOrNull() as? HttpException)?.code()
}
