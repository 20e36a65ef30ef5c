/*
 * Wraps the two reminder network calls so that each runs on the IO dispatcher and returns the
 * server's notice already converted into a ReminderModel. The caller supplies the task template
 * id. It is not sent to the API; the mapper receives it together with the application context.
 */
package ru.zalmevia.motivation.data.repository

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.zalmevia.motivation.data.model.reminder.ReminderModel
import ru.zalmevia.motivation.data.model.reminder.mapNoticeToReminderModel
import ru.zalmevia.motivation.data.network.core.ApiService
import ru.zalmevia.motivation.data.network.notice.NoticeRequest

class ReminderRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val apiService: ApiService
) {
    suspend fun createReminder(
        taskTemplateId: String,
        request: NoticeRequest
    ): ReminderModel = withContext(Dispatchers.IO) {
        mapNoticeToReminderModel(
            context,
            taskTemplateId,
            apiService.createReminder(request)
        )
    }

    /**
     * noticeId selects the existing notice to change on the server. As in createReminder,
     * taskTemplateId is used only in the mapping.
     */
    suspend fun updateReminder(
        noticeId: String,
        taskTemplateId: String,
        request: NoticeRequest
    ): ReminderModel = withContext(Dispatchers.IO) {
        mapNoticeToReminderModel(
            context,
            taskTemplateId,
            apiService.updateReminder(noticeId, request)
        )
    }
}
