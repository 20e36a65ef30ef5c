/*
 * Converts PedometerStatisticsStepsResponse to and from JSON in a single pass over one object.
 * fromJson stores each known field in a local and skips unknown names. It builds the result only
 * after endObject, so the order of fields in the input does not matter. The string and Int
 * adapters are fetched from Moshi once, at construction, and reused on every call.
 */
package ru.zalmevia.motivation.data.network.pedometer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PedometerStatisticsStepsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PedometerStatisticsStepsResponse>() {
  /**
   * The order here is what selectName returns: 0 for date, 1 for time, 2 for count, and -1 for any
   * other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "time", "count")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
      emptySet(), "date")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "count")

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("PedometerStatisticsStepsResponse").append(')')
     }

  override fun fromJson(reader: JsonReader): PedometerStatisticsStepsResponse {
    var date: String? = null
    var time: String? = null
    var count: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> date = nullableStringAdapter.fromJson(reader)
        1 -> time = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for count fails right here, while a missing count key fails only
        // later, at construction.
        2 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PedometerStatisticsStepsResponse(
        date = date,
        time = time,
        count = count ?: throw Util.missingProperty("count", "count", reader)
    )
  }

  /**
   * Writes the keys in a fixed order: date, time, count. date and time go to the string adapter as
   * they are, including null.
   */
  override fun toJson(writer: JsonWriter, value_: PedometerStatisticsStepsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    nullableStringAdapter.toJson(writer, value_.date)
    writer.name("time")
    nullableStringAdapter.toJson(writer, value_.time)
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.endObject()
  }
}
