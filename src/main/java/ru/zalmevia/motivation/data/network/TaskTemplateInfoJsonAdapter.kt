/*
 * Converts TaskTemplateInfo to and from JSON with Moshi. The constructor fetches one delegate
 * adapter per value type from the given Moshi, and both directions route every property through
 * them. fromJson gathers keys in any order into nullable locals, then checks that each required
 * one was seen before building the object. toJson writes the keys back in one fixed order.
 */
package ru.zalmevia.motivation.data.network

import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.zalmevia.motivation.data.network.task.HelpText

class TaskTemplateInfoJsonAdapter(moshi: Moshi) : com.squareup.moshi.JsonAdapter<TaskTemplateInfo>() {

    /**
     * selectName returns a key's position in this list, so the when branches in fromJson depend on
     * this exact order. Inserting a name before "type" would shift type's index to 8 and send its
     * value to the period branch.
     */
    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of(
            "id",
            "help_text",
            "progress_percent",
            "created_at",
            "name",
            "short_description",
            "description",
            "type",
            "period",
            "level",
            "image_preview",
        )

    /**
     * One String delegate serves id, created_at, name, short_description, description and level;
     * any null it returns is rejected in fromJson.
     */
    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> =
        moshi.adapter(String::class.java, kotlin.collections.setOf(), "id")

    private val helpTextAdapter: com.squareup.moshi.JsonAdapter<HelpText> =
        moshi.adapter(HelpText::class.java, kotlin.collections.setOf(), "helpText")

    private val intAdapter: com.squareup.moshi.JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType ?: java.lang.Integer::class.java, kotlin.collections.setOf(), "progressPercent")

    /**
     * A separate String? delegate for image_preview, the only property whose null is kept rather
     * than rejected.
     */
    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> =
        moshi.adapter(String::class.java, kotlin.collections.setOf(), "imagePreview")

    override fun toString(): String = "GeneratedJsonAdapter(TaskTemplateInfo)"

    override fun fromJson(reader: com.squareup.moshi.JsonReader): TaskTemplateInfo {
        var _reader = reader

        // Null here means the key has not been seen yet, which is how fromJson later detects a
        // missing key; a required key sent as null has already thrown by then.
        var localId: String? = null
        var localHelpText: HelpText? = null
        var localProgressPercent: Int? = null
        var localCreatedAt: String? = null
        var localName: String? = null
        var localShortDescription: String? = null
        var localDescription: String? = null
        var localType: Int? = null
        var localPeriod: Int? = null
        var localLevel: String? = null
        var localImagePreview: String? = null

        _reader.beginObject()

        // Keys are handled in whatever order they arrive, and a repeated key keeps its last value
        // because each branch simply overwrites the local.
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                // An explicit JSON null for a required key fails right here with a
                // JsonDataException naming both the property and the JSON key, so {"id": null}
                // stops reading at that value.
                0 -> localId = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("id", "id", _reader)
                1 -> localHelpText = helpTextAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("helpText", "help_text", _reader)
                2 -> localProgressPercent = intAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("progressPercent", "progress_percent", _reader)
                3 -> localCreatedAt = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("created_at", "created_at", _reader)
                4 -> localName = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("name", "name", _reader)
                5 -> localShortDescription = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("short_description", "short_description", _reader)
                6 -> localDescription = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("description", "description", _reader)
                7 -> localType = intAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("type", "type", _reader)
                8 -> localPeriod = intAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("period", "period", _reader)
                9 -> localLevel = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("level", "level", _reader)
                // No null check, and when the key is absent the local also stays null, so both
                // cases give imagePreview = null.
                10 -> localImagePreview = nullableStringAdapter.fromJson(_reader)

                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    // selectName leaves an unknown name unconsumed, so skipName must come first,
                    // and skipValue then drops the whole value, nested objects included; an
                    // unlisted "owner" key is ignored without error.
                    _reader.skipValue()
                }
            }
        }
        // This succeeds because the loop has run until hasNext was false, which leaves the reader
        // at the closing brace.
        _reader.endObject()

        // Required keys are checked only after the whole object is read, and the first one missing
        // throws. An object lacking "level" fails at that check even when every other key was
        // valid.
        val valueId = localId ?: throw Util.missingProperty("id", "id", _reader)
        val valueHelpText = localHelpText ?: throw Util.missingProperty("helpText", "help_text", _reader)
        val valueProgressPercent = localProgressPercent ?: throw Util.missingProperty("progressPercent", "progress_percent", _reader)
        val valueCreatedAt = localCreatedAt ?: throw Util.missingProperty("created_at", "created_at", _reader)
        val valueName = localName ?: throw Util.missingProperty("name", "name", _reader)
        val valueShortDescription = localShortDescription ?: throw Util.missingProperty("short_description", "short_description", _reader)
        val valueDescription = localDescription ?: throw Util.missingProperty("description", "description", _reader)
        val valueType = localType ?: throw Util.missingProperty("type", "type", _reader)
        val valuePeriod = localPeriod ?: throw Util.missingProperty("period", "period", _reader)
        val valueLevel = localLevel ?: throw Util.missingProperty("level", "level", _reader)

        // Arguments follow the constructor's declared order, and imagePreview goes in unchecked.
        return TaskTemplateInfo(
            valueId,
            valueHelpText,
            valueProgressPercent,
            valueCreatedAt,
            valueName,
            valueShortDescription,
            valueDescription,
            valueType,
            valuePeriod,
            valueLevel,
            localImagePreview,
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: TaskTemplateInfo?) {
        // This adapter does not accept null itself; a nullable TaskTemplateInfo has to be written
        // through a nullSafe() wrapper.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        // Each name is written immediately before its value, as JsonWriter requires, and in the
        // same order as options.
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("help_text")
        helpTextAdapter.toJson(writer, value.helpText)

        writer.name("progress_percent")
        intAdapter.toJson(writer, value.progressPercent)

        writer.name("created_at")
        stringAdapter.toJson(writer, value.created_at)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("short_description")
        stringAdapter.toJson(writer, value.short_description)

        writer.name("description")
        stringAdapter.toJson(writer, value.description)

        writer.name("type")
        intAdapter.toJson(writer, value.type)

        writer.name("period")
        intAdapter.toJson(writer, value.period)

        writer.name("level")
        stringAdapter.toJson(writer, value.level)

        writer.name("image_preview")
        // Whether a null imagePreview appears as "image_preview": null or is left out depends on
        // the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.imagePreview)

        writer.endObject()
    }
}
