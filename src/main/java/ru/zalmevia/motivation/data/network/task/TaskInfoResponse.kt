/*
 * Holds one task as the server sends it in JSON: its template, timestamps, completion flag,
 * progress counts, day streak figures, nested levels, an optional notice and optional media
 * references. Moshi fills it by matching each property to the snake_case key in its annotation.
 */
package ru.zalmevia.motivation.data.network.task

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.zalmevia.motivation.data.network.notice.NoticeResponse

/**
 * Moshi generates this adapter at compile time. If any non-nullable property, such as doneAt, is
 * missing or null, parsing fails with a JsonDataException. Nullable ones become null instead. Note
 * that taskLevels reads the "tasks_by_template" key.
 */
@JsonClass(generateAdapter = true)
data class TaskInfoResponse(

        @Json(name = "id")
        val id: String,

        @Json(name = "help_text")
        val helpText: HelpText?,

        @Json(name = "created_at")
        val createdAt: String,

        @Json(name = "task_template")
        val taskTemplate: TaskDetailTemplate,

        @Json(name = "done_at")
        val doneAt: String,

        @Json(name = "is_complete")
        val isComplete: Boolean,

        @Json(name = "type")
        val type: Int,

        @Json(name = "progress_done")
        val progressDone: Int,

        @Json(name = "progress_total")
        val progressTotal: Int,

        @Json(name = "parent_task")
        val parentTask: String?,

        @Json(name = "tasks_by_template")
        val taskLevels: List<TaskLevel>,

        @Json(name = "days_completed_percent")
        val daysCompletedPercent: Int,

        @Json(name = "days_in_row")
        val daysInRow: Int,

        @Json(name = "days_left")
        val daysLeft: Int,

        @Json(name = "notice")
        val noticeResponse: NoticeResponse?,

        @Json(name = "period")
        val period: Int,

        @Json(name = "icon")
        val icon: String?,

        @Json(name = "audio")
        val audio: String?,

        @Json(name = "background_image")
        val background: String?
)
