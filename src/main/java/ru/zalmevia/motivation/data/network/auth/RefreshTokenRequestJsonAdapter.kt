/*
 * Serializes the token-refresh request, mapping the Kotlin property token to the JSON key refresh
 * in both directions. When reading, the key must be present with a non-null string, and other keys
 * are ignored.
 */
package ru.zalmevia.motivation.data.network.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RefreshTokenRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RefreshTokenRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("refresh")

  /**
   * The last argument names the Kotlin property, token, not the JSON key.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(")
      append("RefreshTokenRequest")
      append(')')
  }

  public override fun fromJson(reader: JsonReader): RefreshTokenRequest {
    var token: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Errors pass both names, the property token and the JSON key refresh, so the message can
        // show each of them.
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "refresh",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RefreshTokenRequest(
        token = token ?: throw Util.missingProperty("token", "refresh", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RefreshTokenRequest?): Unit {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("refresh")
    // The value is written under refresh, the same key read above, so output from toJson can be
    // read back by fromJson.
    stringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}
