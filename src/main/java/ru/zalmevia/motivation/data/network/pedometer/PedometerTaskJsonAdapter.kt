/*
 * Reads and writes PedometerTask with Moshi's streaming API. It matches keys by their position in
 * a fixed options table and reuses one String adapter for both fields. fromJson requires both keys
 * with non-null values, and toJson always writes both.
 */
package ru.zalmevia.motivation.data.network.pedometer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [PedometerTask].
 */
class PedometerTaskJsonAdapter(moshi: Moshi) : JsonAdapter<PedometerTask>() {

    /**
     * The index order here drives the when in fromJson: 0 is id and 1 is datetime.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "datetime")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(PedometerTask)"

    override fun fromJson(reader: JsonReader): PedometerTask {
        reader.beginObject()
        var taskId: String? = null
        var dateTime: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key throws at once rather than leaving the field unset.
                0 -> taskId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> dateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "datetime", reader)
                -1 -> {
                    // Unknown keys, as in {"id":"7","datetime":"x","extra":1}, are skipped along
                    // with their value, so parsing continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A repeated key keeps its last value. A key that never appeared throws here, after the
        // object is closed.
        return PedometerTask(
            id = taskId ?: throw Util.missingProperty("id", "id", reader),
            date = dateTime ?: throw Util.missingProperty("date", "datetime", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PedometerTask?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("datetime")
        stringAdapter.toJson(writer, value_.date)
        writer.endObject()
    }
}
