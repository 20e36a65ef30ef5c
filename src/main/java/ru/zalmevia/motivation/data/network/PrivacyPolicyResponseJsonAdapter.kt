/*
 * Reads and writes PrivacyPolicyResponse as a JSON object with one required string key, "text".
 * fromJson matches each key against the prepared options, keeps the last "text" value and skips
 * other keys. It throws if "text" is null or absent. toJson always writes the single "text" key.
 */
package ru.zalmevia.motivation.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PrivacyPolicyResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PrivacyPolicyResponse>() {
  /**
   * Index 0 from selectName refers to "text".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  /**
   * Capacity 43 is the exact length: 21 for "GeneratedJsonAdapter(", 21 for the class name and 1
   * for ")".
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PrivacyPolicyResponse").append(')')
       }

  override fun fromJson(reader: JsonReader): PrivacyPolicyResponse {
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here, so the property can never hold null.
        0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, text is still null and missingProperty is thrown.
    return PrivacyPolicyResponse(
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PrivacyPolicyResponse?) {
    if (value == null) {
      // This adapter rejects null; nullable values need nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.endObject()
  }
}
