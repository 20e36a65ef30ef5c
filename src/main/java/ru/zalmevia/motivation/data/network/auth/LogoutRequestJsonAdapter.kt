/*
 * Maps the logout request to and from a JSON object with one optional push_id key. Unlike the
 * adapters for code, login and refresh, this one accepts a missing or null value and yields a null
 * token.
 */
package ru.zalmevia.motivation.data.network.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class LogoutRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LogoutRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("push_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pushToken")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(")
      append("LogoutRequest")
      append(')')
  }

  public override fun fromJson(reader: JsonReader): LogoutRequest {
    var pushToken: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null is kept as null rather than rejected, because the field is nullable.
        0 -> pushToken = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With no push_id key in the input, pushToken keeps its initial null.
    return LogoutRequest(
        pushToken = pushToken
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LogoutRequest?): Unit {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("push_id")
    // For a null token, the writer's serializeNulls setting decides whether push_id appears in the
    // output at all.
    nullableStringAdapter.toJson(writer, value_.pushToken)
    writer.endObject()
  }
}
