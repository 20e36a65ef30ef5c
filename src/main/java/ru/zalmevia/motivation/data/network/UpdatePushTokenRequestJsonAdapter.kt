/*
 * Reads and writes UpdatePushTokenRequest as a one-field JSON object through Moshi. fromJson takes
 * only push_id, skips every other key, and throws if push_id is null or absent; toJson writes that
 * single key.
 */
package ru.zalmevia.motivation.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpdatePushTokenRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdatePushTokenRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("push_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "pushToken")

    public override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("UpdatePushTokenRequest").append(')') }

    public override fun fromJson(reader: JsonReader): UpdatePushTokenRequest {
        var pushToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is push_id, the only name in options; -1 covers every other key.
            when (reader.selectName(options)) {
                0 ->
                    pushToken = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("pushToken", "push_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If push_id never appeared, pushToken is still null here and the missing-property error
        // is thrown; for example, {"other":1} fails after its key is skipped.
        return UpdatePushTokenRequest(
            pushToken = pushToken ?: throw Util.missingProperty("pushToken", "push_id", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: UpdatePushTokenRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("push_id")
        stringAdapter.toJson(writer, value_.pushToken)
        writer.endObject()
    }
}
