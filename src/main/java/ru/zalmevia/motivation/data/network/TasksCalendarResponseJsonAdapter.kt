/*
 * Converts a JSON object with start_date and active_days keys to a TasksCalendarResponse and back.
 * fromJson collects both values into locals, skipping unknown keys, then requires both to be
 * present. toJson always writes both keys in a fixed order.
 */
package ru.zalmevia.motivation.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TasksCalendarResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TasksCalendarResponse>() {
    /**
     * Index 0 maps to start_date and index 1 to active_days, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("start_date",
            "active_days")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "startDate")

    /**
     * Built from a parameterized List<String> type, because List::class alone would not carry the
     * String element type.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "activeDays")

    /**
     * The capacity of 43 is the exact length of the result: 21 characters of prefix, 21 of class
     * name and 1 parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("TasksCalendarResponse")
                .append(')')
    }

    override fun fromJson(reader: JsonReader): TasksCalendarResponse {
        var startDate: String? = null
        var activeDays: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key throws at once, while an absent key throws
                // missingProperty only after the loop.
                0 -> startDate = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("startDate", "start_date", reader)
                1 -> activeDays = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("activeDays", "active_days", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // A value under an unknown key is skipped whole, including any nested object
                    // or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TasksCalendarResponse(
                startDate = startDate ?: throw Util.missingProperty("startDate", "start_date",
                        reader),
                activeDays = activeDays
                        ?: throw Util.missingProperty("activeDays", "active_days", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TasksCalendarResponse?) {
        // Null input is rejected; wrap this adapter with nullSafe() to allow null values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start_date")
        stringAdapter.toJson(writer, value_.startDate)
        writer.name("active_days")
        listOfStringAdapter.toJson(writer, value_.activeDays)
        writer.endObject()
    }
}
