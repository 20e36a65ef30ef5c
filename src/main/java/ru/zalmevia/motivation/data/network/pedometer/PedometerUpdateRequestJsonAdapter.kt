/*
 * Converts PedometerUpdateRequest to and from JSON objects with two optional keys, steps and
 * tasks. A single map adapter, built once from a parameterized Map<String, Int> type, handles both
 * fields. Neither field is required, so fromJson never throws for a missing or null key and just
 * leaves that map null. Unknown keys are skipped.
 */
package ru.zalmevia.motivation.data.network.pedometer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PedometerUpdateRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<PedometerUpdateRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("steps", "tasks")

  /**
   * Int::class.javaObjectType gives the boxed Integer, because a primitive type cannot be a
   * generic parameter inside Map.
   */
  private val nullableMapOfStringIntAdapter: JsonAdapter<Map<String, Int>?> =
      moshi.adapter<Map<String, Int>>(Types.newParameterizedType(Map::class.java, String::class.java,
      Int::class.javaObjectType), emptySet(), "steps")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("PedometerUpdateRequest").append(')')
     }

  override fun fromJson(reader: JsonReader): PedometerUpdateRequest {
    var steps: Map<String, Int>? = null
    var tasks: Map<String, Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> steps = nullableMapOfStringIntAdapter.fromJson(reader)
        1 -> tasks = nullableMapOfStringIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With input {"tasks":{"t1":3}}, steps stays null and tasks holds one entry, t1 mapped to 3.
    return PedometerUpdateRequest(
        steps = steps,
        tasks = tasks
    )
  }

  /**
   * Both maps go to the same adapter in a fixed order, steps then tasks, and null maps are passed
   * along as they are.
   */
  override fun toJson(writer: JsonWriter, value_: PedometerUpdateRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("steps")
    nullableMapOfStringIntAdapter.toJson(writer, value_.steps)
    writer.name("tasks")
    nullableMapOfStringIntAdapter.toJson(writer, value_.tasks)
    writer.endObject()
  }
}
