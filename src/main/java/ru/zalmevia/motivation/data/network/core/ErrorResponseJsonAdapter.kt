/*
 * Converts between ErrorResponse and a JSON object whose only recognised key is "detail", which
 * maps to message. Reading skips every other key and fails if "detail" is absent or null. Writing
 * emits an object holding just that key.
 */
package ru.zalmevia.motivation.data.network.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ErrorResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ErrorResponse>() {

    /**
     * Index 0 of options is "detail", so selectName returns 0 for it and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(REQUEST_TITLE_MESSAGE)

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "message"
    )

    /**
     * "GeneratedJsonAdapter(" has 21 chars, "ErrorResponse" 13 and ")" 1, giving 35.
     */
    override fun toString(): String = buildString(capacity = CAPACITY) {
        append("GeneratedJsonAdapter(").append("ErrorResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ErrorResponse {
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for "detail" throws immediately. A repeated "detail" key overwrites
                // the earlier value, so the last one wins.
                0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "message",
                    REQUEST_TITLE_MESSAGE,
                    reader
                )
            }
        }
        reader.endObject()
        // If "detail" never appeared, message is still null and missingProperty throws; for
        // example, {"error":"x"} fails here.
        return ErrorResponse(
            message = message ?: throw Util.missingProperty(
                "message",
                REQUEST_TITLE_MESSAGE,
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: ErrorResponse?) {
        if (value_ == null) {
            // Null input is rejected outright; to allow it, the adapter must be wrapped with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name(REQUEST_TITLE_MESSAGE)
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    private companion object {
        private const val REQUEST_TITLE_MESSAGE = "detail"
        private const val CAPACITY = 35
    }
}
