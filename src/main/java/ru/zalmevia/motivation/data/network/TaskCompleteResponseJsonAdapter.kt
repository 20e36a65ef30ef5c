/*
 * Converts the JSON object of a task-completion reply to and from TaskCompleteResponse through
 * Moshi. fromJson reads each known key into a nullable local by its index in the options table,
 * skips unknown keys, then builds the object once the closing brace is consumed. toJson writes all
 * five keys in a fixed order. The three string fields share one nullable String adapter, and the
 * two flags share one Boolean adapter.
 */
package ru.zalmevia.motivation.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TaskCompleteResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TaskCompleteResponse>() {
  /**
   * The order of these names fixes the indices that selectName returns, from 0 for area_id to 4
   * for is_first_completed_area, so reordering them means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("area_id", "popup",
      "is_area_completed", "challenge_id", "is_first_completed_area")

  /**
   * One adapter serves area_id, popup and challenge_id, and a JSON null comes back as a Kotlin
   * null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "areaId")

  /**
   * The adapter is typed non-null, but its fromJson can still return null for a JSON null, which
   * is why the flag branches use elvis checks.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isAreaCompleted")

  /**
   * The capacity of 42 is the exact length of the result: 21 characters, then 20 for the type
   * name, then 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("TaskCompleteResponse").append(')') }

  override fun fromJson(reader: JsonReader): TaskCompleteResponse {
    reader.beginObject()
    // Every holder starts as null so that an absent key can be detected, and if a key appears
    // twice its last value wins.
    var areaId: String? = null
    var message: String? = null
    var isAreaCompleted: Boolean? = null
    var challengeId: String? = null
    var isFirstCompletedArea: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> areaId = nullableStringAdapter.fromJson(reader)
        1 -> message = nullableStringAdapter.fromJson(reader)
        // An explicit null for a required flag fails here, and the error names both the Kotlin
        // property and the JSON key.
        2 -> isAreaCompleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAreaCompleted",
            "is_area_completed", reader)
        3 -> challengeId = nullableStringAdapter.fromJson(reader)
        4 -> isFirstCompletedArea = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isFirstCompletedArea", "is_first_completed_area", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required flag whose key never appeared throws missingProperty, while an absent string key
    // just stays null.
    return TaskCompleteResponse(
        areaId = areaId,
        message = message,
        isAreaCompleted = isAreaCompleted ?: throw Util.missingProperty("isAreaCompleted",
            "is_area_completed", reader),
        challengeId = challengeId,
        isFirstCompletedArea = isFirstCompletedArea ?:
            throw Util.missingProperty("isFirstCompletedArea", "is_first_completed_area",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TaskCompleteResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null strings go through the writer's null path, which Moshi drops together with the key
    // unless serializeNulls is enabled.
    writer.beginObject()
    writer.name("area_id")
    nullableStringAdapter.toJson(writer, value_.areaId)
    writer.name("popup")
    // The message field goes back out under the key popup, mirroring branch 1 of the reader.
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("is_area_completed")
    booleanAdapter.toJson(writer, value_.isAreaCompleted)
    writer.name("challenge_id")
    nullableStringAdapter.toJson(writer, value_.challengeId)
    writer.name("is_first_completed_area")
    booleanAdapter.toJson(writer, value_.isFirstCompletedArea)
    writer.endObject()
  }
}
