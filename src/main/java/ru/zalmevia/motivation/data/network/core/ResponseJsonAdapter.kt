/*
 * Reads and writes Response as JSON. Any object is accepted and reduced to a new, empty Response,
 * and writing always yields {}.
 */
package ru.zalmevia.motivation.data.network.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Response>() {

    /**
     * With no names listed, selectName returns -1 for every key and each one is skipped; for
     * example, {"id":1} reads as an empty Response.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(CAPACITY) {
        append("GeneratedJsonAdapter(").append("Response").append(')')
    }

    override fun fromJson(reader: JsonReader): Response {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A plain Response is built even when the JSON described a subclass, so any fields outside
        // Response are dropped.
        return Response()
    }

    override fun toJson(writer: JsonWriter, value_: Response?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    private companion object {
        /**
         * 21 chars for "GeneratedJsonAdapter(", 8 for "Response" and 1 for ")" make 30.
         */
        private const val CAPACITY = 30
    }
}
