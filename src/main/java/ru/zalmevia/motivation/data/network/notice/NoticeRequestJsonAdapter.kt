/*
 * Converts NoticeRequest to and from JSON with Moshi, sharing one child adapter per value type.
 * fromJson records in a bit mask which of the six keys appeared. When all six appear, it calls the
 * plain constructor. Otherwise it calls Kotlin's default-argument constructor, which is found by
 * reflection and cached. toJson writes all six keys in a fixed order.
 */
package ru.zalmevia.motivation.data.network.notice

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class NoticeRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NoticeRequest>() {
    /**
     * Each name's position here is its branch number in fromJson, so reordering this list without
     * the when branches would put values in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "start", "end",
            "time_delta", "task_template", "is_active")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "start")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "interval")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "active")

    /**
     * Holds the default-argument constructor once it has been looked up. It is volatile so other
     * threads see the stored value, and concurrent first calls at worst look it up twice.
     */
    @Volatile
    private var constructorRef: Constructor<NoticeRequest>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("NoticeRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): NoticeRequest {
        var type: Int? = null
        var start: String? = null
        var end: String? = null
        var interval: Long? = null
        var taskTemplateId: String? = null
        var active: Boolean? = null
        // All bits start set, and reading a key clears its bit, from type at bit 0 to is_active at
        // bit 5. An explicit JSON null also clears the bit, so a set bit means only that the key
        // was absent.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableIntAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    start = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    end = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    interval = nullableLongAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    taskTemplateId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    active = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                -1 -> {
                    // Unknown keys are consumed name and value, so extra fields do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFC0 is -1 with its low six bits cleared, meaning every key was present.
        if (mask == 0xFFFFFFC0.toInt()) {
            return NoticeRequest(
                type = type,
                start = start,
                end = end,
                interval = interval,
                taskTemplateId = taskTemplateId,
                active = active
            )
        }
        // For example, JSON holding only type and start leaves mask 0xFFFFFFFC, so end, interval,
        // taskTemplateId and active take their declared defaults, all null.
        val localConstructor: Constructor<NoticeRequest> = this.constructorRef ?:
                NoticeRequest::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                String::class.java, String::class.java, Long::class.javaObjectType,
                String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // The trailing null fills the marker parameter that selects this constructor.
        return localConstructor.newInstance(
            type,
            start,
            end,
            interval,
            taskTemplateId,
            active,
            mask,
            null
        )
    }

    /**
     * A null argument throws instead of writing JSON null. Null fields go to the nullable
     * adapters, and whether they appear in the output depends on the writer's settings.
     */
    override fun toJson(writer: JsonWriter, value_: NoticeRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.name("start")
        nullableStringAdapter.toJson(writer, value_.start)
        writer.name("end")
        nullableStringAdapter.toJson(writer, value_.end)
        writer.name("time_delta")
        nullableLongAdapter.toJson(writer, value_.interval)
        writer.name("task_template")
        nullableStringAdapter.toJson(writer, value_.taskTemplateId)
        writer.name("is_active")
        nullableBooleanAdapter.toJson(writer, value_.active)
        writer.endObject()
    }
}
