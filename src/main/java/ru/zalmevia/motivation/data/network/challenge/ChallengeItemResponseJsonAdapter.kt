/*
 * Converts one challenge item between a JSON object and ChallengeItemResponse. fromJson walks the
 * object's keys and matches each one against options by index. It decodes each value with one of
 * five adapters built once from the given Moshi, and builds the item only after endObject. id,
 * name, current_day, status and is_active are required, image, period and bg_color may be null or
 * absent, and unknown keys are skipped; toJson writes all eight keys back under the same JSON
 * names.
 */
package ru.zalmevia.motivation.data.network.challenge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class ChallengeItemResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChallengeItemResponse>() {
    /**
     * selectName returns the position in this list, so each when branch number in fromJson must
     * match it; reordering names here without renumbering the branches would put values into the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "image", "current_day", "period", "status", 
        "is_active", "bg_color"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "image")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "currentDay")
    /**
     * javaObjectType gives a boxed Integer adapter, so a JSON null for period decodes to null
     * instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "period")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "active")

    override fun fromJson(reader: JsonReader): ChallengeItemResponse {
        // Each local stays null until its key is read, so null after the loop means the key was
        // absent; a repeated key overwrites the earlier value.
        var id: String? = null
        var name: String? = null
        var image: String? = null
        var currentDay: Int? = null
        var period: Int? = null
        var status: Int? = null
        var active: Boolean? = null
        var bgColor: String? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here as unexpectedNull, before
                // the missing-key check below is reached.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> image = nullableStringAdapter.fromJson(reader)
                3 -> currentDay = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentDay", "current_day", reader)
                4 -> period = nullableIntAdapter.fromJson(reader)
                5 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                6 -> active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active", "is_active", reader)
                7 -> bgColor = nullableStringAdapter.fromJson(reader)
                else -> {
                    // Drops an unknown key together with its whole value, nested objects and
                    // arrays included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        // For example {"id":"a","name":"b","current_day":3,"status":1,"is_active":true} yields
        // image, period and bgColor as null, while leaving out status throws missingProperty.
        return ChallengeItemResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            image = image,
            currentDay = currentDay ?: throw Util.missingProperty("currentDay", "current_day", reader),
            period = period,
            status = status ?: throw Util.missingProperty("status", "status", reader),
            active = active ?: throw Util.missingProperty("active", "is_active", reader),
            bgColor = bgColor,
        )
    }

    override fun toJson(writer: JsonWriter, value: ChallengeItemResponse?) {
        // A null item is rejected here; callers writing nullable values need nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("current_day")
        intAdapter.toJson(writer, value.currentDay)
        writer.name("period")
        nullableIntAdapter.toJson(writer, value.period)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("is_active")
        booleanAdapter.toJson(writer, value.active)
        writer.name("bg_color")
        nullableStringAdapter.toJson(writer, value.bgColor)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ChallengeItemResponse)"
}
