/*
 * Reads and writes PedometerDailyResponse as a JSON object keyed count, target and targets.
 * fromJson walks the object's names once and matches each against the options table by index. It
 * hands each value to a per-type adapter obtained from the supplied Moshi, and once the object
 * closes it checks that the required fields arrived. toJson writes the three keys in a fixed
 * order.
 */
package ru.zalmevia.motivation.data.network.pedometer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class PedometerDailyResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PedometerDailyResponse>() {
  /**
   * The index order here (0 count, 1 target, 2 targets) must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "target", "targets")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "goal")

  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "goals")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("PedometerDailyResponse").append(')') }

  override fun fromJson(reader: JsonReader): PedometerDailyResponse {
    var count: Int? = null
    var goal: Int? = null
    var goals: List<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for count or targets throws instead of being stored; only target may be
        // null.
        0 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
            reader)
        1 -> goal = nullableIntAdapter.fromJson(reader)
        2 -> goals = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "goals", "targets", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key leaves its local null, so missing count or targets throws here, while an
    // absent target just gives goal null.
    return PedometerDailyResponse(
        count = count ?: throw Util.missingProperty("count", "count", reader),
        goal = goal,
        goals = goals ?: throw Util.missingProperty("goals", "targets", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PedometerDailyResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("target")
    nullableIntAdapter.toJson(writer, value_.goal)
    writer.name("targets")
    listOfIntAdapter.toJson(writer, value_.goals)
    writer.endObject()
  }
}
