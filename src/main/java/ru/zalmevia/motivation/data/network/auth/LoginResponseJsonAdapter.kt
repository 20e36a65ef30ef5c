/*
 * Reads and writes the login reply as a JSON object with string keys refresh and access. Keys may
 * arrive in any order and unknown keys are skipped. Each known key must be non-null and present by
 * the end of the object. One string adapter serves both fields.
 */
package ru.zalmevia.motivation.data.network.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LoginResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoginResponse>() {
  /**
   * Each name's position in this list is the index that selectName returns, so 0 maps to refresh
   * and 1 maps to access.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("refresh", "access")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "refresh")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(")
      append("LoginResponse")
      append(')')
  }

  public override fun fromJson(reader: JsonReader): LoginResponse {
    var refresh: String? = null
    var access: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> refresh = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refresh",
            "refresh", reader)
        // If a key repeats, the later value overwrites the earlier one.
        1 -> access = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("access",
            "access", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input {"refresh":"r"}, this throws a missing-property error for access.
    return LoginResponse(
        refresh = refresh ?: throw Util.missingProperty("refresh", "refresh", reader),
        access = access ?: throw Util.missingProperty("access", "access", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LoginResponse?): Unit {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("refresh")
    stringAdapter.toJson(writer, value_.refresh)
    writer.name("access")
    stringAdapter.toJson(writer, value_.access)
    writer.endObject()
  }
}
