/*
 * Converts PedometerGoalUpdateRequest to and from a JSON object with the single key target.
 * fromJson skips any other key and fails if target is absent or null. toJson writes exactly that
 * key around the goal value.
 */
package ru.zalmevia.motivation.data.network.pedometer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PedometerGoalUpdateRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PedometerGoalUpdateRequest>() {
  /**
   * Only one name sits at index 0, so every other key yields -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("target")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "goal")

  override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(").append("PedometerGoalUpdateRequest").append(')') }

  override fun fromJson(reader: JsonReader): PedometerGoalUpdateRequest {
    var goal: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> goal = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goal", "target",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // goal is still null only when target never appeared, and that case throws missingProperty.
    return PedometerGoalUpdateRequest(
        goal = goal ?: throw Util.missingProperty("goal", "target", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PedometerGoalUpdateRequest?) {
    // Null values are rejected here, so callers that need null output must wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("target")
    intAdapter.toJson(writer, value_.goal)
    writer.endObject()
  }
}
