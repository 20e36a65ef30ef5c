/*
 * Converts a one-field request object to and from a JSON object whose single key, code, holds a
 * string, using Moshi's streaming reader and writer. When reading, the key must be present and
 * non-null, and other keys are skipped. When writing, the key is always emitted.
 */
package ru.zalmevia.motivation.data.network.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FosagroCodeRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FosagroCodeRequest>() {
  /**
   * selectName returns 0 when the current key matches code and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(")
      append("FosagroCodeRequest")
      append(')')
  }

  public override fun fromJson(reader: JsonReader): FosagroCodeRequest {
    var code: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once rather than being treated as absent.
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // code is still null here only if the key never appeared, which raises a missing-property
    // error.
    return FosagroCodeRequest(
        code = code ?: throw Util.missingProperty("code", "code", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FosagroCodeRequest?): Unit {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
