/*
 * Reads and writes PedometerTaskResponse JSON, mapping the Kotlin property date to the key
 * datetime in both directions. Both fields are required. fromJson rejects an explicit null as it
 * reads each value, and rejects a missing key when it builds the result after endObject. One
 * shared string adapter serves both fields.
 */
package ru.zalmevia.motivation.data.network.pedometer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PedometerTaskResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PedometerTaskResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "datetime")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PedometerTaskResponse").append(')')
     }

  override fun fromJson(reader: JsonReader): PedometerTaskResponse {
    var id: String? = null
    var date: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // The error names both the property date and the JSON key datetime, so a failure points to
        // the key as it appears on the wire.
        1 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "datetime",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Given only {"id":"a"}, id resolves but date stays null, so missingProperty is thrown for
    // datetime.
    return PedometerTaskResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        date = date ?: throw Util.missingProperty("date", "datetime", reader)
    )
  }

  /**
   * A null value throws here; callers that need to write null must wrap this adapter with
   * nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: PedometerTaskResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("datetime")
    stringAdapter.toJson(writer, value_.date)
    writer.endObject()
  }
}
