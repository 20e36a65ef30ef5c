/*
 * Converts TaskInfoResponse to and from JSON with Moshi, mapping each snake_case JSON key to a
 * property. Reading walks the object once. It matches each key against the options table by index,
 * hands the value to a per-type delegate adapter and holds it in a local variable. Only after the
 * closing brace does it check that every non-nullable property was seen, and then it builds the
 * result. Writing emits the same nineteen names in the same order. The delegate adapters are
 * looked up once from the Moshi instance at construction and are shared by both directions.
 */
package ru.zalmevia.motivation.data.network.task

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ru.zalmevia.motivation.data.network.notice.NoticeResponse

public class TaskInfoResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TaskInfoResponse>() {
  /**
   * Order matters here: selectName returns the position of the matched name, so index 0 is id and
   * 18 is background_image. The when branches in fromJson rely on that numbering, so inserting a
   * name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "help_text", "created_at",
      "task_template", "done_at", "is_complete", "type", "progress_done", "progress_total",
      "parent_task", "tasks_by_template", "days_completed_percent", "days_in_row", "days_left",
      "notice", "period", "icon", "audio", "background_image")

  /**
   * Shared by id, created_at and done_at. A JSON null comes back as null, which fromJson then
   * turns into an unexpectedNull exception.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Optional field: a JSON null or a missing help_text both leave the property null.
   */
  private val nullableHelpTextAdapter: JsonAdapter<HelpText?> = moshi.adapter(HelpText::class.java,
      emptySet(), "helpText")

  private val taskDetailTemplateAdapter: JsonAdapter<TaskDetailTemplate> =
      moshi.adapter(TaskDetailTemplate::class.java, emptySet(), "taskTemplate")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isComplete")

  /**
   * Serves every Int property: type, progress_done, progress_total, the three day counters and
   * period.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

  /**
   * Serves parent_task, icon, audio and background_image, each of which may be null or absent.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "parentTask")

  /**
   * Built from a parameterized List<TaskLevel> type so that each element goes through the
   * TaskLevel adapter.
   */
  private val listOfTaskLevelAdapter: JsonAdapter<List<TaskLevel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TaskLevel::class.java), emptySet(),
      "taskLevels")

  private val nullableNoticeResponseAdapter: JsonAdapter<NoticeResponse?> =
      moshi.adapter(NoticeResponse::class.java, emptySet(), "noticeResponse")

  /**
   * The 38 is only the StringBuilder's initial capacity; the text is a fixed label.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("TaskInfoResponse").append(')') }

  /**
   * Each property starts as null, so after the loop null means the key never appeared. A missing
   * key leads to missingProperty at construction, while an explicit JSON null for a required key
   * throws unexpectedNull at once inside the loop.
   */
  override fun fromJson(reader: JsonReader): TaskInfoResponse {
    var id: String? = null
    var helpText: HelpText? = null
    var createdAt: String? = null
    var taskTemplate: TaskDetailTemplate? = null
    var doneAt: String? = null
    var isComplete: Boolean? = null
    var type: Int? = null
    var progressDone: Int? = null
    var progressTotal: Int? = null
    var parentTask: String? = null
    var taskLevels: List<TaskLevel>? = null
    var daysCompletedPercent: Int? = null
    var daysInRow: Int? = null
    var daysLeft: Int? = null
    var noticeResponse: NoticeResponse? = null
    var period: Int? = null
    var icon: String? = null
    var audio: String? = null
    var background: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index into options, or -1 for any other name. For example,
      // {"id":"a","extra":1} takes branch 0 and then -1. A key that appears twice keeps its last
      // value, because each branch simply reassigns.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // Nullable properties accept a JSON null as a valid value, so no check is made.
        1 -> helpText = nullableHelpTextAdapter.fromJson(reader)
        2 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "created_at", reader)
        3 -> taskTemplate = taskDetailTemplateAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("taskTemplate", "task_template", reader)
        4 -> doneAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("doneAt",
            "done_at", reader)
        5 -> isComplete = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isComplete",
            "is_complete", reader)
        6 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        7 -> progressDone = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("progressDone", "progress_done", reader)
        8 -> progressTotal = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("progressTotal", "progress_total", reader)
        9 -> parentTask = nullableStringAdapter.fromJson(reader)
        10 -> taskLevels = listOfTaskLevelAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("taskLevels", "tasks_by_template", reader)
        11 -> daysCompletedPercent = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("daysCompletedPercent", "days_completed_percent", reader)
        12 -> daysInRow = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("daysInRow", "days_in_row", reader)
        13 -> daysLeft = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("daysLeft", "days_left", reader)
        14 -> noticeResponse = nullableNoticeResponseAdapter.fromJson(reader)
        15 -> period = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("period", "period",
            reader)
        16 -> icon = nullableStringAdapter.fromJson(reader)
        17 -> audio = nullableStringAdapter.fromJson(reader)
        18 -> background = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed. skipName consumes the unmatched key and skipValue the whole
          // value after it, including nested objects or arrays, so the loop resumes at the next
          // name.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so the required-property checks below only run once every key in
    // the object has been read.
    reader.endObject()
    // Required properties throw missingProperty if their key never appeared. The six nullable ones
    // (helpText, parentTask, noticeResponse, icon, audio, background) pass through as null.
    return TaskInfoResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        helpText = helpText,
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
        taskTemplate = taskTemplate ?: throw Util.missingProperty("taskTemplate", "task_template",
            reader),
        doneAt = doneAt ?: throw Util.missingProperty("doneAt", "done_at", reader),
        isComplete = isComplete ?: throw Util.missingProperty("isComplete", "is_complete", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        progressDone = progressDone ?: throw Util.missingProperty("progressDone", "progress_done",
            reader),
        progressTotal = progressTotal ?: throw Util.missingProperty("progressTotal",
            "progress_total", reader),
        parentTask = parentTask,
        taskLevels = taskLevels ?: throw Util.missingProperty("taskLevels", "tasks_by_template",
            reader),
        daysCompletedPercent = daysCompletedPercent ?:
            throw Util.missingProperty("daysCompletedPercent", "days_completed_percent", reader),
        daysInRow = daysInRow ?: throw Util.missingProperty("daysInRow", "days_in_row", reader),
        daysLeft = daysLeft ?: throw Util.missingProperty("daysLeft", "days_left", reader),
        noticeResponse = noticeResponse,
        period = period ?: throw Util.missingProperty("period", "period", reader),
        icon = icon,
        audio = audio,
        background = background
    )
  }

  /**
   * Keys are written under the same names the reader expects, e.g. background as background_image
   * and taskLevels as tasks_by_template, so this output can be read back by fromJson.
   */
  override fun toJson(writer: JsonWriter, value_: TaskInfoResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // beginObject and the final endObject must pair; every name written between them needs exactly
    // one value call after it.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("help_text")
    nullableHelpTextAdapter.toJson(writer, value_.helpText)
    writer.name("created_at")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("task_template")
    taskDetailTemplateAdapter.toJson(writer, value_.taskTemplate)
    writer.name("done_at")
    stringAdapter.toJson(writer, value_.doneAt)
    writer.name("is_complete")
    booleanAdapter.toJson(writer, value_.isComplete)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("progress_done")
    intAdapter.toJson(writer, value_.progressDone)
    writer.name("progress_total")
    intAdapter.toJson(writer, value_.progressTotal)
    writer.name("parent_task")
    // Nullable properties go straight to their adapters, which accept null without the checks used
    // when reading.
    nullableStringAdapter.toJson(writer, value_.parentTask)
    writer.name("tasks_by_template")
    listOfTaskLevelAdapter.toJson(writer, value_.taskLevels)
    writer.name("days_completed_percent")
    intAdapter.toJson(writer, value_.daysCompletedPercent)
    writer.name("days_in_row")
    intAdapter.toJson(writer, value_.daysInRow)
    writer.name("days_left")
    intAdapter.toJson(writer, value_.daysLeft)
    writer.name("notice")
    nullableNoticeResponseAdapter.toJson(writer, value_.noticeResponse)
    writer.name("period")
    intAdapter.toJson(writer, value_.period)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.name("audio")
    nullableStringAdapter.toJson(writer, value_.audio)
    writer.name("background_image")
    nullableStringAdapter.toJson(writer, value_.background)
    writer.endObject()
  }
}
