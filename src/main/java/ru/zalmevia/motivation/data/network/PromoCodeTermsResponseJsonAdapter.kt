/*
 * Reads and writes PromoCodeTermsResponse as a JSON object with one required string key, text.
 * fromJson skips other keys and throws if text is null or absent. toJson writes only that key and
 * throws on a null value.
 */
package ru.zalmevia.motivation.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PromoCodeTermsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PromoCodeTermsResponse>() {
  /**
   * Index 0 for text matches the when branch; any other name yields -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("PromoCodeTermsResponse").append(')') }

  public override fun fromJson(reader: JsonReader): PromoCodeTermsResponse {
    reader.beginObject()
    var text: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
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
    // If the object had no text key, for example {}, the local stays null and this throws.
    return PromoCodeTermsResponse(
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PromoCodeTermsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
