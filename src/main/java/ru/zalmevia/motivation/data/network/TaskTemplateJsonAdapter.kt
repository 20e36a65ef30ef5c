/*
 * Converts between a JSON object with snake_case keys and a TaskTemplate, in both directions.
 * fromJson walks the object's keys, uses options to send each one to an adapter for its type, and
 * holds the values in local variables. It then builds the result once the required values have
 * been checked. toJson writes every property back under its JSON key. Four adapters are taken once
 * from the Moshi instance and shared by all fields of the matching type.
 */
package ru.zalmevia.motivation.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.zalmevia.motivation.data.network.task.HelpText

class TaskTemplateJsonAdapter(moshi: Moshi) : JsonAdapter<TaskTemplate>() {
    /**
     * The position of each name here is the index selectName returns, so the branches in fromJson
     * must keep this exact order; for example "type" is index 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "help_text", "progress_percent", "created_at", "name", "short_description",
            "description", "type", "period", "level", "image_preview")

    /**
     * Serves every required string field, not only id: id, created_at, name, short_description,
     * description and level.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Only help_text and image_preview go through nullable adapters, so a JSON null there becomes
     * a null property instead of an error.
     */
    private val nullableHelpTextAdapter: JsonAdapter<HelpText?> =
            moshi.adapter(HelpText::class.java, emptySet(), "helpText")

    /**
     * Shared by progress_percent, type and period, all of which must be non-null numbers.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "progressPercent")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "imagePreview")

    /**
     * The capacity of 34 is exactly the length of the result: 21 characters for the prefix, 12 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("TaskTemplate").append(')')
    }

    override fun fromJson(reader: JsonReader): TaskTemplate {
        // Every local starts as null, so after the loop a null required value means its key never
        // appeared; for the two optional fields, null can also mean the key appeared with a JSON
        // null.
        var id: String? = null
        var helpText: HelpText? = null
        var progressPercent: Int? = null
        var createdAt: String? = null
        var name: String? = null
        var shortDescription: String? = null
        var description: String? = null
        var type: Int? = null
        var period: Int? = null
        var level: String? = null
        var imagePreview: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key not in options yields -1. A repeated key overwrites the earlier value, so the
            // last occurrence wins, unless that later value is null for a required field.
            when (reader.selectName(options)) {
                // A required value that is present but null fails at once with unexpectedNull,
                // which is a different error from the missingProperty raised after the loop.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> helpText = nullableHelpTextAdapter.fromJson(reader)
                2 -> progressPercent = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progressPercent", "progress_percent", reader)
                3 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created_at", "created_at", reader)
                4 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                5 -> shortDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("short_description", "short_description", reader)
                6 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                7 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                8 -> period = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("period", "period", reader)
                9 -> level = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level", "level", reader)
                10 -> imagePreview = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required field still null here was absent from the object, so construction throws
        // missingProperty for the first such field in this argument order; helpText and
        // imagePreview may stay null.
        return TaskTemplate(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                helpText = helpText,
                progressPercent = progressPercent ?: throw Util.missingProperty("progressPercent", "progress_percent", reader),
                created_at = createdAt ?: throw Util.missingProperty("created_at", "created_at", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                short_description = shortDescription ?: throw Util.missingProperty("short_description", "short_description", reader),
                description = description ?: throw Util.missingProperty("description", "description", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                period = period ?: throw Util.missingProperty("period", "period", reader),
                level = level ?:
                        throw Util.missingProperty("level", "level", reader),
                imagePreview = imagePreview
        )
    }

    override fun toJson(writer: JsonWriter, value_: TaskTemplate?) {
        if (value_ == null) {
            // Null input is rejected rather than written; callers that need null support wrap this
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this fixed order, whatever order they were read in.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("help_text")
        nullableHelpTextAdapter.toJson(writer, value_.helpText)
        writer.name("progress_percent")
        intAdapter.toJson(writer, value_.progressPercent)
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.created_at)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("short_description")
        stringAdapter.toJson(writer, value_.short_description)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("period")
        intAdapter.toJson(writer, value_.period)
        writer.name("level")
        stringAdapter.toJson(writer, value_.level)
        writer.name("image_preview")
        nullableStringAdapter.toJson(writer, value_.imagePreview)
        writer.endObject()
    }
}
