/*
 * Declares, as a Retrofit interface, the backend HTTP endpoints the app calls: registration, areas
 * with their levels and mentors, tasks and templates, reminders, challenges, profile, push tokens,
 * chatbot, promo codes and step counting. Retrofit generates the implementation, and paths
 * starting with "/" resolve against the host root of the configured base URL. Most methods return
 * an RxJava Observable that can be passed through responseToResultTransformer. The suspend methods
 * run inside a coroutine, return the parsed body directly and throw on failure. Methods typed
 * ResponseBody hand back the unparsed body.
 */
package ru.zalmevia.motivation.data.network.core

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import ru.zalmevia.motivation.data.network.AdviceResponse
import ru.zalmevia.motivation.data.network.Area
import ru.zalmevia.motivation.data.network.BannerResponse
import ru.zalmevia.motivation.data.network.DirectionLevelsResponse
import ru.zalmevia.motivation.data.network.MentorResponse
import ru.zalmevia.motivation.data.network.PrivacyPolicyResponse
import ru.zalmevia.motivation.data.network.PromoCodeDetailResponse
import ru.zalmevia.motivation.data.network.PromoCodeResponse
import ru.zalmevia.motivation.data.network.PromoCodeTermsResponse
import ru.zalmevia.motivation.data.network.TaskCompleteResponse
import ru.zalmevia.motivation.data.network.TaskIconResponse
import ru.zalmevia.motivation.data.network.TaskTemplateInfo
import ru.zalmevia.motivation.data.network.TasksCalendarResponse
import ru.zalmevia.motivation.data.network.TasksResponse
import ru.zalmevia.motivation.data.network.UpdatePushTokenRequest
import ru.zalmevia.motivation.data.network.UserProfileRequest
import ru.zalmevia.motivation.data.network.UserProfileResponse
import ru.zalmevia.motivation.data.network.auth.LogoutRequest
import ru.zalmevia.motivation.data.network.auth.RegistrationResponse
import ru.zalmevia.motivation.data.network.auth.email.ConfirmEmailRequest
import ru.zalmevia.motivation.data.network.auth.email.RegistrationEmailRequest
import ru.zalmevia.motivation.data.network.auth.socialmedia.RegistrationSocialMediaRequest
import ru.zalmevia.motivation.data.network.challenge.ChallengeDetailResponse
import ru.zalmevia.motivation.data.network.challenge.ChallengeResponse
import ru.zalmevia.motivation.data.network.challenge.InterruptedChallengeResponse
import ru.zalmevia.motivation.data.network.chatbot.ChatBotAnswerRequest
import ru.zalmevia.motivation.data.network.chatbot.ChatBotHistoryResponse
import ru.zalmevia.motivation.data.network.direction.DirectionProgressResponse
import ru.zalmevia.motivation.data.network.leveldetail.LevelDetailResponse
import ru.zalmevia.motivation.data.network.notice.NoticeRequest
import ru.zalmevia.motivation.data.network.notice.NoticeResponse
import ru.zalmevia.motivation.data.network.pedometer.PedometerGoalUpdateRequest
import ru.zalmevia.motivation.data.network.pedometer.PedometerStatisticsResponse
import ru.zalmevia.motivation.data.network.pedometer.PedometerUpdateRequest
import ru.zalmevia.motivation.data.network.task.TaskInfoResponse
import ru.zalmevia.motivation.data.network.tasktemplate.CreateTaskRequest

interface AuthorizationApiService {
    /**
     * The three registration calls all return RegistrationResponse, and the Facebook and Google
     * calls also share one request type, so only the URL tells the backend which provider issued
     * the credentials.
     */
    @POST("/api/v1/user/register/facebook/")
    fun registerByFacebook(@Body request: RegistrationSocialMediaRequest): Observable<RegistrationResponse>

    @POST("/api/v1/user/register/google/")
    fun registerByGoogle(@Body request: RegistrationSocialMediaRequest): Observable<RegistrationResponse>

    @POST("/api/v1/user/register/email/")
    fun registerByEmail(@Body request: RegistrationEmailRequest): Observable<RegistrationResponse>

    /**
     * Confirms the address registered through registerByEmail; the reply is not parsed, so the
     * result carries only whether the call succeeded and the raw bytes.
     */
    @POST("/api/v1/user/register/email/verify/")
    fun verifyEmail(@Body request: ConfirmEmailRequest): Observable<ResponseBody>

    @GET("/api/v1/task_template/icons/")
    fun getTaskIcons(): Observable<List<TaskIconResponse>>

    /**
     * The "direction" methods here all call /area/ URLs; Retrofit URL-encodes the id given to
     * getDirectionLevels and getDirectionMentors and puts it in the {id} segment.
     */
    @GET("/api/v1/area/")
    fun getDirections(): Observable<List<Area>>

    @GET("/api/v1/area/progress/")
    fun getDirectionsProgress(): Observable<List<DirectionProgressResponse>>

    @GET("/api/v1/area/{id}/map/")
    fun getDirectionLevels(@Path("id") id: String): Observable<DirectionLevelsResponse>

    @GET("/api/v1/area/{id}/mentors/")
    fun getDirectionMentors(@Path("id") id: String): Observable<List<MentorResponse>>

    @GET("/api/v1/advice/{id}/info/")
    fun getAdvice(@Path("id") id: String): Observable<AdviceResponse>

    @POST("/api/v1/task_template/")
    fun createTask(@Body request: CreateTaskRequest): Observable<ResponseBody>

    @POST("/api/v1/notice/")
    fun createReminder(@Body request: NoticeRequest): Observable<NoticeResponse>

    @GET("/api/v1/task/{id}/info/")
    fun getTaskInfo(@Path("id") id: String): Observable<TaskInfoResponse>

    @GET("/api/v1/level/{id}/progress/")
    fun getLevelDetail(@Path("id") id: String): Observable<LevelDetailResponse>

    @GET("/api/v1/level/{id}/activate/")
    fun activateLevel(@Path("id") id: String): Observable<ResponseBody>

    /**
     * This path has no leading slash, so Retrofit appends it to the base URL's own path instead of
     * the host root, and unlike the others it has no trailing slash.
     */
    @GET("api/v1/task/{id}/complete")
    suspend fun taskComplete(@Path("id") id: String): TaskCompleteResponse

    @GET("/api/v1/challenge/{id}/activate/")
    fun startChallenge(@Path("id") id: String): Observable<ResponseBody>

    @GET("/api/v1/task_template/{id}/")
    fun getTaskTemplate(@Path("id") id: String): Observable<TaskTemplateInfo>

    @GET("/api/v1/user/profile/")
    fun getUserProfile(): Observable<UserProfileResponse>

    @PUT("/api/v1/user/profile/")
    fun updateUserProfile(@Body request: UserProfileRequest): Observable<ResponseBody>

    @GET("/api/v1/user/policy/")
    fun getPrivacyPolicy(): Observable<PrivacyPolicyResponse>

    @GET("/api/v1/challenge/{id}/")
    fun getChallengeDetail(@Path("id") id: String): Observable<ChallengeDetailResponse>

    @GET("/api/v1/challenge/")
    fun getChallenges(): Observable<List<ChallengeResponse>>

    @GET("/api/v1/banners/")
    fun getBanners(): Observable<List<BannerResponse>>

    @POST("/api/v1/user/add_push_id/")
    fun updatePushToken(@Body request: UpdatePushTokenRequest): Observable<ResponseBody>

    /**
     * The question and answer calls return ResponseBody and leave parsing to the caller, while
     * getChatBotHistory is parsed into ChatBotHistoryResponse.
     */
    @GET("/api/v1/chatbot/question/")
    fun getChatBotQuestion(): Observable<ResponseBody>

    @POST("/api/v1/chatbot/answer/")
    fun sendChatBotAnswer(@Body request: ChatBotAnswerRequest): Observable<ResponseBody>

    @GET("/api/v1/chatbot/history/")
    fun getChatBotHistory(): Observable<ChatBotHistoryResponse>

    @GET("/api/v1/challenge/interrupt_check/")
    fun checkInterruptedChallenges(): Observable<InterruptedChallengeResponse>

    @POST("/api/v1/user/logout/")
    fun logout(@Body request: LogoutRequest): Observable<ResponseBody>

    /**
     * Retrofit sends the date string as the "date" query parameter, changed only by URL encoding;
     * the parameter is a non-null String, so it cannot be left out.
     */
    @GET("/api/v1/task/daily_plan/")
    suspend fun getTasks(@Query("date") date: String): TasksResponse

    @GET("/api/v1/task/calendar/")
    suspend fun getTasksCalendar(): TasksCalendarResponse

    /**
     * Uses PATCH on the reminder's own URL with the same NoticeRequest body that createReminder
     * POSTs to the collection URL, and both return NoticeResponse.
     */
    @PATCH("/api/v1/notice/{id}/")
    fun updateReminder(@Path("id") id: String, @Body request: NoticeRequest): Observable<NoticeResponse>

    @GET("/api/v1/promocode/")
    fun getPromoCodes(): Observable<List<PromoCodeResponse>>

    @GET("/api/v1/promocode/{id}/type/")
    fun getPromoCode(@Path("id") id: String): Observable<PromoCodeDetailResponse>

    @GET("/api/v1/promocode/conditions/")
    fun getPromoCodeTerms(): Observable<PromoCodeTermsResponse>

    @GET("/api/v1/steps/")
    suspend fun getPedometerStatistics(): PedometerStatisticsResponse

    /**
     * These step-counter writes declare no return type, so they return Unit: Retrofit discards any
     * response body, and the caller learns of failure only through a thrown exception.
     * deletePedometerGoal removes the target with a GET.
     */
    @POST("/api/v1/steps/save/")
    suspend fun updatePedometer(@Body request: PedometerUpdateRequest)

    @POST("/api/v1/steps/update_target/")
    suspend fun updatePedometerGoal(@Body request: PedometerGoalUpdateRequest)

    @GET("/api/v1/steps/delete_target/")
    suspend fun deletePedometerGoal()
}
