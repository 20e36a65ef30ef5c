/*
 * Converts NoticeResponse to and from JSON with Moshi. fromJson gathers each of the six known keys
 * into a nullable local and checks them once the object ends. id, type, start and is_active are
 * required, so an explicit null or a missing key throws. end and time_delta may be null or
 * missing. No mask or default-argument path is needed because the class declares no defaults.
 * toJson writes all six keys in a fixed order.
 */
package ru.zalmevia.motivation.data.network.notice

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NoticeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NoticeResponse>() {
    /**
     * Positions match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "start", "end",
            "time_delta", "is_active")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "end")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "interval")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "active")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("NoticeResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): NoticeResponse {
        var id: String? = null
        var type: Int? = null
        var start: String? = null
        var end: String? = null
        var interval: Long? = null
        var active: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a required key fails here, before the rest of the object is
                // read. The error names both the Kotlin property and the JSON key, for example
                // active and is_active.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                2 -> start = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("start",
                        "start", reader)
                // For end and time_delta, an explicit null and a missing key both end as null.
                3 -> end = nullableStringAdapter.fromJson(reader)
                4 -> interval = nullableLongAdapter.fromJson(reader)
                5 -> active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active",
                        "is_active", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys that never appeared fail here, after endObject. For example, an object
        // lacking start throws a missing-property error even if every other key was valid.
        return NoticeResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                start = start ?: throw Util.missingProperty("start", "start", reader),
                end = end,
                interval = interval,
                active = active ?: throw Util.missingProperty("active", "is_active",
                        reader)
        )
    }

    /**
     * Null is rejected rather than written, and optional fields are passed to the nullable
     * adapters as they are.
     */
    override fun toJson(writer: JsonWriter, value_: NoticeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("start")
        stringAdapter.toJson(writer, value_.start)
        writer.name("end")
        nullableStringAdapter.toJson(writer, value_.end)
        writer.name("time_delta")
        nullableLongAdapter.toJson(writer, value_.interval)
        writer.name("is_active")
        booleanAdapter.toJson(writer, value_.active)
        writer.endObject()
    }
}
