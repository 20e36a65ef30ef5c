/*
 * Declares the app's HTTP API as a Retrofit interface. Retrofit builds the implementation at
 * runtime, and each suspend method sends one request, serialises any @Body object and decodes the
 * reply into the declared type. Callers suspend in a coroutine until the reply arrives. For
 * methods that return a decoded type or nothing, a non-2xx status arrives as an exception rather
 * than a value; deleteUserAccount alone hands back the raw response. Every path starts with a
 * slash, so Retrofit resolves it against the host of the base URL and drops any path the base URL
 * carries.
 */
package ru.zalmevia.motivation.data.network.core

import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import ru.zalmevia.motivation.data.network.AdviceResponse
import ru.zalmevia.motivation.data.network.Area
import ru.zalmevia.motivation.data.network.BannerResponse
import ru.zalmevia.motivation.data.network.CommerceBannerResponse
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
import ru.zalmevia.motivation.data.network.UserStatResponse
import ru.zalmevia.motivation.data.network.auth.FosagroCodeRequest
import ru.zalmevia.motivation.data.network.auth.LoginResponse
import ru.zalmevia.motivation.data.network.auth.LogoutRequest
import ru.zalmevia.motivation.data.network.auth.RefreshTokenRequest
import ru.zalmevia.motivation.data.network.auth.RefreshTokenResponse
import ru.zalmevia.motivation.data.network.auth.RegistrationRequest
import ru.zalmevia.motivation.data.network.auth.RegistrationResponse
import ru.zalmevia.motivation.data.network.auth.email.ConfirmEmailRequest
import ru.zalmevia.motivation.data.network.auth.email.LoginEmailRequest
import ru.zalmevia.motivation.data.network.auth.email.RegistrationEmailRequest
import ru.zalmevia.motivation.data.network.auth.email.RestorePasswordByEmailChangeRequest
import ru.zalmevia.motivation.data.network.auth.email.RestorePasswordByEmailCodeRequest
import ru.zalmevia.motivation.data.network.auth.email.VerifyEmailRequest
import ru.zalmevia.motivation.data.network.auth.socialmedia.LoginSocialMediaRequest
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
import ru.zalmevia.motivation.data.network.pedometer.PedometerTaskResponse
import ru.zalmevia.motivation.data.network.pedometer.PedometerUpdateRequest
import ru.zalmevia.motivation.data.network.task.TaskInfoResponse
import ru.zalmevia.motivation.data.network.tasktemplate.CreateTaskRequest
import ru.zalmevia.motivation.data.network.tests.TestResponse

/**
 * Methods with no declared return type resolve to Unit, so the reply body is discarded and the
 * caller learns only whether the call completed or threw.
 */
interface ApiService {
    @Suppress("MaxLineLength")
    @GET("/api/v1/task/daily_plan/")
    suspend fun getTasks(@Query("date") date: String): TasksResponse

    @GET("/api/v1/user/stat/")
    suspend fun getUserStat(): UserStatResponse

    @GET("/api/v1/user/profile/")
    suspend fun getUserProfile(): UserProfileResponse

    @POST("/api/v1/user/check_registration_code/")
    suspend fun checkFosagroCode(@Body code: FosagroCodeRequest)

    @PUT("/api/v1/user/profile/")
    suspend fun updateUserProfile(@Body request: UserProfileRequest)

    @Multipart
    @PUT("/api/v1/user/profile/")
    suspend fun updateUserPhoto(@Part avatar: MultipartBody.Part): ResponseBody

    @POST("/api/v1/user/logout/")
    suspend fun logout(@Body request: LogoutRequest)

    @GET("/api/v1/test/{test_id}/test_question_answer/")
    suspend fun getTest(@Path("test_id") testId: String): TestResponse

    @GET("/api/v1/advice/{id}/info/")
    suspend fun getAdvice(@Path("id") id: String): AdviceResponse

    @GET("/api/v1/task/{id}/info/")
    suspend fun getTaskInfo(@Path("id") id: String): TaskInfoResponse

    @POST("/api/v1/user/register/")
    suspend fun register(@Body request: RegistrationRequest): RegistrationResponse

    @POST("/api/v1/user/token-refresh/")
    suspend fun getNewTokens(@Body tokenRequest: RefreshTokenRequest): RefreshTokenResponse

    @GET("/api/v1/user/policy/")
    suspend fun getPrivacyPolicy(): PrivacyPolicyResponse

    /**
     * Sent as a GET with the id only in the path and no body; the reply is decoded into
     * TaskCompleteResponse.
     */
    @GET("/api/v1/task/{id}/complete")
    suspend fun taskComplete(@Path("id") id: String):
        TaskCompleteResponse

    @POST("/api/v1/task_template/")
    suspend fun createTask(@Body request: CreateTaskRequest)

    @GET("/api/v1/task_template/{id}/")
    suspend fun getTaskTemplate(@Path("id") id: String):
        TaskTemplateInfo

    @GET("/api/v1/task_template/icons/")
    suspend fun getTaskIcons(): List<TaskIconResponse>

    @GET("/api/v1/banners/")
    suspend fun getBanners(): List<BannerResponse>

    @POST("/api/v1/user/register/facebook/")
    suspend fun registerByFacebook(
        @Body request: RegistrationSocialMediaRequest
    ): RegistrationResponse

    @POST("/api/v1/user/register/google/")
    suspend fun registerByGoogle(
        @Body request: RegistrationSocialMediaRequest
    ): RegistrationResponse

    @POST("/api/v1/user/register/email/")
    suspend fun registerByEmail(
        @Body request: RegistrationEmailRequest
    ): RegistrationResponse

    @POST("/api/v1/user/login/facebook/")
    suspend fun loginByFacebook(@Body request: LoginSocialMediaRequest): LoginResponse

    @POST("/api/v1/user/login/google/")
    suspend fun loginByGoogle(@Body request: LoginSocialMediaRequest): LoginResponse

    @POST("/api/v1/user/login/email/")
    suspend fun loginByEmail(@Body request: LoginEmailRequest): LoginResponse

    @POST("/api/v1/user/register/email/verify/")
    suspend fun verifyEmail(@Body request: ConfirmEmailRequest)

    @GET("/api/v1/promocode/")
    suspend fun getPromoCodes(): List<PromoCodeResponse>

    @GET("/api/v1/promocode/{id}/type/")
    suspend fun getPromoCode(@Path("id") id: String): PromoCodeDetailResponse

    @GET("/api/v1/promocode/conditions/")
    suspend fun getPromoCodeTerms(): PromoCodeTermsResponse

    @GET("/api/v1/commerce_banners/")
    suspend fun getCommerceBanners(): List<CommerceBannerResponse>

    @POST("/api/v1/user/recovery/email/change/")
    suspend fun restorePasswordByEmailChange(@Body codeRequest: RestorePasswordByEmailChangeRequest): LoginResponse

    @POST("/api/v1/user/recovery/email/send/")
    suspend fun restorePasswordByEmailCode(@Body codeRequest: RestorePasswordByEmailCodeRequest)

    @POST("/api/v1/user/recovery/email/verify/")
    suspend fun verifyEmailChange(@Body request: VerifyEmailRequest)

    @POST("/api/v1/user/add_push_id/")
    suspend fun updatePushToken(@Body request: UpdatePushTokenRequest)

    @PATCH("/api/v1/notice/{id}/")
    suspend fun updateReminder(@Path("id") id: String, @Body request: NoticeRequest): NoticeResponse

    @POST("/api/v1/notice/")
    suspend fun createReminder(@Body request: NoticeRequest): NoticeResponse

    @GET("/api/v1/area/")
    suspend fun getDirections(): List<Area>

    @GET("/api/v1/area/{id}/map/")
    suspend fun getDirectionLevels(@Path("id") id: String): DirectionLevelsResponse

    @GET("/api/v1/level/{id}/progress/")
    suspend fun getLevelDetail(@Path("id") id: String): LevelDetailResponse

    @GET("/api/v1/challenge/")
    suspend fun getChallenges(): ChallengeResponse

    @GET("/api/v1/challenge/{id}/")
    suspend fun getChallengeDetail(@Path("id") id: String): ChallengeDetailResponse

    @GET("/api/v1/challenge/interrupt_check/")
    suspend fun checkInterruptedChallenges(): InterruptedChallengeResponse

    @GET("/api/v1/level/{id}/activate/")
    suspend fun activateLevel(@Path("id") id: String)

    @GET("/api/v1/challenge/{id}/activate/")
    suspend fun startChallenge(@Path("id") id: String)

    @GET("/api/v1/area/progress/")
    suspend fun getDirectionsProgress(): List<DirectionProgressResponse>

    @GET("/api/v1/area/{id}/mentors/")
    suspend fun getDirectionMentors(@Path("id") id: String): List<MentorResponse>

    @GET("/api/v1/chatbot/history/")
    suspend fun getChatBotHistory(): ChatBotHistoryResponse

    @GET("/api/v1/chatbot/question/")
    suspend fun getChatBotQuestion(): ResponseBody

    @POST("/api/v1/chatbot/answer/")
    suspend fun sendChatBotAnswer(@Body request: ChatBotAnswerRequest)

    @DELETE("/api/v1/user/delete/")
    suspend fun deleteUserAccount(): Response<Unit>

    @GET("/api/v1/task/calendar/")
    suspend fun getTasksCalendar(): TasksCalendarResponse

    @GET("/api/v1/steps/delete_target/")
    suspend fun deletePedometerGoal()

    @GET("/api/v1/task/step_tracker_tasks/")
    suspend fun getPedometerTasks(): List<PedometerTaskResponse>

    @POST("/api/v1/steps/save/")
    suspend fun updatePedometer(@Body request: PedometerUpdateRequest)

    @POST("/api/v1/steps/update_target/")
    suspend fun updatePedometerGoal(@Body request: PedometerGoalUpdateRequest)

    @GET("/api/v1/steps/")
    suspend fun getPedometerStatistics(): PedometerStatisticsResponse
}
