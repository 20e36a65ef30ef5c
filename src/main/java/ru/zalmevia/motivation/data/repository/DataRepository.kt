/*
 * Wraps the network API for the rest of the app, so that callers get results that are ready to
 * use. Each suspend method moves its call onto Dispatchers.IO with withContext. Most methods pass
 * the raw response through an injected mapper class or a top-level mapping function. A few return
 * the ApiService result unchanged. The chat-bot question is the exception: its body is read as
 * text and parsed by hand with Moshi. The class keeps no state of its own, so its methods can be
 * called in any order.
 */
package ru.zalmevia.motivation.data.repository

import android.content.Context

import com.squareup.moshi.Moshi

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MultipartBody

import ru.zalmevia.motivation.data.mapper.AdviceResponseToModelMapper
import ru.zalmevia.motivation.data.mapper.BannerResponseToModelMapper
import ru.zalmevia.motivation.data.mapper.ChallengeDetailResponseToModelMapper
import ru.zalmevia.motivation.data.mapper.MentorResponseToModelMapper
import ru.zalmevia.motivation.data.mapper.PedometerStatisticsResponseToModelMapper
import ru.zalmevia.motivation.data.mapper.PromoCodeDetailResponseToModelMapper
import ru.zalmevia.motivation.data.mapper.TestResponseToModelMapper
import ru.zalmevia.motivation.data.mapper.chatbot.ChatBotHistoryResponseToModelMapper
import ru.zalmevia.motivation.data.mapper.chatbot.ChatBotQuestionResponseToModelMapper
import ru.zalmevia.motivation.data.model.mapPromoCodeTermsResponseToModel
import ru.zalmevia.motivation.data.model.mapCalendarResponseToModel
import ru.zalmevia.motivation.data.model.challenge.mapChallengeResponseToModel
import ru.zalmevia.motivation.data.model.leveldetail.mapLevelDetailResponseToModel
import ru.zalmevia.motivation.data.network.UserProfileRequest
import ru.zalmevia.motivation.data.network.chatbot.ChatBotAnswerRequest
import ru.zalmevia.motivation.data.network.chatbot.ChatBotQuestionResponse
import ru.zalmevia.motivation.data.network.core.ApiService
import ru.zalmevia.motivation.data.network.pedometer.PedometerGoalUpdateRequest

/**
 * Every collaborator comes through constructor injection. The application context is handed to two
 * mappers only, the level-detail one and the challenges one.
 */
class DataRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val moshi: Moshi,
    private val apiService: ApiService,
    private val challengeDetailResponseToModelMapper: ChallengeDetailResponseToModelMapper,
    private val adviceResponseToModelMapper: AdviceResponseToModelMapper,
    private val mentorResponseToModelMapper: MentorResponseToModelMapper,
    private val promoCodeDetailResponseToModelMapper: PromoCodeDetailResponseToModelMapper,
    private val chatBotQuestionResponseToModelMapper: ChatBotQuestionResponseToModelMapper,
    private val testResponseToModelMapper: TestResponseToModelMapper,
    private val chatBotHistoryResponseToModelMapper: ChatBotHistoryResponseToModelMapper,
    private val pedometerStatisticsResponseToModelMapper: PedometerStatisticsResponseToModelMapper,
    private val bannerResponseToModelMapper: BannerResponseToModelMapper,
) {

    suspend fun getTasksCalendar() = withContext(Dispatchers.IO) {
        mapCalendarResponseToModel(apiService.getTasksCalendar())
    }

    /**
     * Unlike most methods here, this returns the ApiService result without mapping it.
     * getDirectionLevels, getPrivacyPolicy, getUserStat and getPedometerTasks do the same.
     */
    suspend fun getDirections() = withContext(Dispatchers.IO) { apiService.getDirections() }

    suspend fun getBanners() = withContext(Dispatchers.IO) {
        // Maps the banners one at a time with the mapper's invoke. An empty response gives an
        // empty list.
        apiService.getBanners().map(bannerResponseToModelMapper::invoke)
    }

    suspend fun getPromocodeTerms() = withContext(Dispatchers.IO) {
        mapPromoCodeTermsResponseToModel(apiService.getPromoCodeTerms())
    }

    suspend fun getDirectionLevels(id: String) = withContext(Dispatchers.IO) {
        apiService.getDirectionLevels(id)
    }

    suspend fun getLevelDetail(id: String) = withContext(Dispatchers.IO) {
        mapLevelDetailResponseToModel(context, apiService.getLevelDetail(id))
    }

    /**
     * The declared Unit type drops whatever the API call returns. Callers learn only that the call
     * finished, or they get its exception.
     */
    suspend fun activateLevel(id: String): Unit = withContext(Dispatchers.IO) {
        apiService.activateLevel(id)
    }

    suspend fun getPrivacyPolicy() = withContext(Dispatchers.IO) {
        apiService.getPrivacyPolicy()
    }

    suspend fun getAdvice(id: String) = withContext(Dispatchers.IO) {
        adviceResponseToModelMapper(apiService.getAdvice(id))
    }

    suspend fun getPromoCode(id: String) = withContext(Dispatchers.IO) {
        promoCodeDetailResponseToModelMapper.invoke(apiService.getPromoCode(id))
    }

    suspend fun getUserStat() = withContext(Dispatchers.IO) { apiService.getUserStat() }

    /**
     * This has no Unit return type, unlike updateUserProfile, so the caller receives whatever
     * apiService.updateUserPhoto returns.
     */
    suspend fun updateUserPhoto(avatar: MultipartBody.Part) = withContext(Dispatchers.IO) {
        apiService.updateUserPhoto(avatar = avatar)
    }

    suspend fun updateUserProfile(request: UserProfileRequest): Unit = withContext(Dispatchers.IO) {
        apiService.updateUserProfile(request = request)
    }

    suspend fun getChallenges() = withContext(Dispatchers.IO) {
        apiService.getChallenges().mapChallengeResponseToModel(context)
    }

    suspend fun getChallengeDetail(id: String) = withContext(Dispatchers.IO) {
        challengeDetailResponseToModelMapper.invoke(apiService.getChallengeDetail(id))
    }

    suspend fun startChallenge(id: String): Unit = withContext(Dispatchers.IO) {
        apiService.startChallenge(id)
    }

    suspend fun getTest(testId: String) = withContext(Dispatchers.IO) {
        testResponseToModelMapper.invoke(apiService.getTest(testId))
    }

    suspend fun getDirectionMentor(id: String) = withContext(Dispatchers.IO) {
        // Only the first mentor in the list is used. If the list is empty, getOrNull(0) passes
        // null to the mapper instead of throwing.
        mentorResponseToModelMapper(apiService.getDirectionMentors(id).getOrNull(0))
    }

    suspend fun getChatBotHistory() = withContext(Dispatchers.IO) {
        chatBotHistoryResponseToModelMapper(apiService.getChatBotHistory())
    }

    /**
     * Returns null in two cases: the parsed body is a JSON null, or an IOException is raised while
     * reading or parsing. Any other exception reaches the caller.
     */
    suspend fun getChatBotQuestion() = withContext(Dispatchers.IO) {
        try {
            // The body is read as a whole string and decoded with a Moshi adapter rather than
            // being taken as an already-typed result.
            moshi.adapter(ChatBotQuestionResponse::class.java)
                .fromJson(apiService.getChatBotQuestion().string())?.let {
                    chatBotQuestionResponseToModelMapper.invoke(it)
                }
        } catch (ignore: IOException) {
            null
        }
    }

    suspend fun sendChatBotAnswer(request: ChatBotAnswerRequest): Unit = withContext(Dispatchers.IO) {
        apiService.sendChatBotAnswer(request)
    }

    //Pedometer
    suspend fun getPedometerStatistics() = withContext(Dispatchers.IO) {
        // Statistics go through the injected mapper. The goal and task calls below do not map
        // their results.
        pedometerStatisticsResponseToModelMapper(apiService.getPedometerStatistics())
    }

    /**
     * The Unit return type discards the response, so success is only the absence of an exception.
     */
    suspend fun updatePedometerGoal(request: PedometerGoalUpdateRequest): Unit = withContext(Dispatchers.IO) {
        apiService.updatePedometerGoal(request)
    }

    /**
     * Takes no arguments and, like the other Unit methods, reports only completion or failure.
     */
    suspend fun deletePedometerGoal(): Unit = withContext(Dispatchers.IO) {
        apiService.deletePedometerGoal()
    }

    /**
     * Gives back the raw API value without mapping it.
     */
    suspend fun getPedometerTasks() = withContext(Dispatchers.IO) {
        apiService.getPedometerTasks()
    }

}
