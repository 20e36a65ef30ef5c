/*
 * Converts RefreshTokenResponse to and from JSON by streaming. fromJson walks the object's keys,
 * matches each one by its position in options, and builds the object only after the closing brace.
 * toJson writes both keys in a fixed order. One String adapter, taken from the Moshi instance at
 * construction, handles both fields, so any String customisation registered on that Moshi applies
 * to both tokens.
 */
package ru.zalmevia.motivation.data.network.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RefreshTokenResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RefreshTokenResponse>() {
  /**
   * The order here is what selectName returns: access is 0, refresh is 1, and any other key is -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access",
      "refresh")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "accessToken")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("RefreshTokenResponse").append(')') }

  override fun fromJson(reader: JsonReader): RefreshTokenResponse {
    var accessToken: String? = null
    var refreshToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null throws at once, but a missing key is caught only after the
            // loop ends. If a key repeats, the last value wins.
            accessToken = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("accessToken", "access", reader)
        }
        1 -> {
            refreshToken = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("refreshToken", "refresh", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RefreshTokenResponse(
        accessToken = accessToken ?: throw Util.missingProperty("accessToken", "access",
            reader),
        refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refresh",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RefreshTokenResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access")
    stringAdapter.toJson(writer, value_.accessToken)
    writer.name("refresh")
    stringAdapter.toJson(writer, value_.refreshToken)
    writer.endObject()
  }
}
