/*
 * Converts between TaskResponse and JSON objects with snake_case keys, using Moshi adapters for
 * each field type. fromJson walks the object key by key, matches each name against options, reads
 * it with the matching type adapter into a local variable, and skips unknown keys. Only after the
 * object closes does it build TaskResponse, failing if any required field is absent. toJson writes
 * all nine keys in one fixed order. icon and area_color are the only fields allowed to be null in
 * either direction.
 */
package ru.zalmevia.motivation.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TaskResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TaskResponse>() {

    /**
     * selectName returns a name's index in this list, so the order must match the when branches in
     * fromJson: "id" is 0 and "area_color" is 8. Reordering or inserting a name shifts every
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "task_template", "is_complete", "is_editable", "progress_done", "progress_total", 
        "icon", "period_time", "area_color")

    /**
     * The third argument is the property name Moshi puts into its error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val dashboardTaskTemplateAdapter: JsonAdapter<DashboardTaskTemplate> = moshi.adapter(DashboardTaskTemplate::class.java, emptySet(), "taskTemplate")
    /**
     * Shared by isComplete and isEditable.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isComplete")
    /**
     * Shared by progressDone, progressTotal and periodTime.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "progressDone")
    
    // Это поле может быть null!
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "icon")

    /**
     * Each local stays null until its key is read, and null then means "not seen". An explicit
     * JSON null on a required key throws unexpectedNull at once. A key that never appears throws
     * missingProperty only after the whole object is read. If a key repeats, the later value
     * overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): TaskResponse {
        var id: String? = null
        var taskTemplate: DashboardTaskTemplate? = null
        var isComplete: Boolean? = null
        var isEditable: Boolean? = null
        var progressDone: Int? = null
        var progressTotal: Int? = null
        var icon: String? = null // nullable
        var periodTime: Int? = null
        var areaColor: String? = null // nullable

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> taskTemplate = dashboardTaskTemplateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taskTemplate", "task_template", reader)
                2 -> isComplete = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isComplete", "is_complete", reader)
                3 -> isEditable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEditable", "is_editable", reader)
                4 -> progressDone = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progressDone", "progress_done", reader)
                5 -> progressTotal = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progressTotal", "progress_total", reader)
                6 -> icon = nullableStringAdapter.fromJson(reader) // может быть null
                7 -> periodTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("periodTime", "period_time", reader)
                8 -> areaColor = nullableStringAdapter.fromJson(reader) // может быть null
                -1 -> { // unknown
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closing the object first means the missing-property checks below see every key the
        // object contained.
        reader.endObject()

        // For example, an object without "period_time" passes the loop but throws
        // missingProperty("periodTime", "period_time") here.
        return TaskResponse(
            id ?: throw Util.missingProperty("id", "id", reader),
            taskTemplate ?: throw Util.missingProperty("taskTemplate", "task_template", reader),
            isComplete ?: throw Util.missingProperty("isComplete", "is_complete", reader),
            isEditable ?: throw Util.missingProperty("isEditable", "is_editable", reader),
            progressDone ?: throw Util.missingProperty("progressDone", "progress_done", reader),
            progressTotal ?: throw Util.missingProperty("progressTotal", "progress_total", reader),
            icon, // передаем как есть (String?)
            periodTime ?: throw Util.missingProperty("periodTime", "period_time", reader),
            areaColor // передаем как есть (String?)
        )
    }

    /**
     * The non-null signature is kept by throwing on null; callers needing null must wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: TaskResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("task_template")
        dashboardTaskTemplateAdapter.toJson(writer, value_.taskTemplate)
        writer.name("is_complete")
        booleanAdapter.toJson(writer, value_.isComplete)
        writer.name("is_editable")
        booleanAdapter.toJson(writer, value_.isEditable)
        writer.name("progress_done")
        intAdapter.toJson(writer, value_.progressDone)
        writer.name("progress_total")
        intAdapter.toJson(writer, value_.progressTotal)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("period_time")
        intAdapter.toJson(writer, value_.periodTime)
        writer.name("area_color")
        nullableStringAdapter.toJson(writer, value_.areaColor)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TaskResponse)"
}
