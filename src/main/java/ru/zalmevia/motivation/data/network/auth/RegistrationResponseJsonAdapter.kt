/*
 * Reads and writes RegistrationResponse as a JSON object with refresh and access keys, using one
 * String adapter from the supplied Moshi for both. fromJson accepts keys in any order and skips
 * unknown ones. It fails on a JSON null as soon as it is read, but on an absent key only after the
 * object closes.
 */
package ru.zalmevia.motivation.data.network.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegistrationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegistrationResponse>() {
  /**
   * Here refresh is index 0 and access is index 1, the reverse of the order in
   * RefreshTokenResponseJsonAdapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("refresh",
      "access")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "refresh")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("RegistrationResponse").append(')') }

  override fun fromJson(reader: JsonReader): RegistrationResponse {
    var refresh: String? = null
    var access: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            refresh = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("refresh", "refresh", reader)
        }
        1 -> {
            access = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("access", "access", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RegistrationResponse(
        refresh = refresh ?: throw Util.missingProperty("refresh", "refresh", reader),
        access = access ?: throw Util.missingProperty("access", "access", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RegistrationResponse?) {
    // Null input is rejected, so callers that want a null to become JSON null must use nullSafe()
    // on this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("refresh")
    stringAdapter.toJson(writer, value_.refresh)
    writer.name("access")
    stringAdapter.toJson(writer, value_.access)
    writer.endObject()
  }
}
