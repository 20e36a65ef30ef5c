/*
 * Converts a TaskLevel to and from a JSON object with snake_case keys, routing each field through
 * a Moshi adapter for its type. fromJson accepts keys in any order and matches each key to a field
 * by its index in a fixed name table. It holds each value in a nullable local and builds the
 * TaskLevel only after the object has been closed. toJson writes all six keys back in one fixed
 * order.
 */
package ru.zalmevia.motivation.data.network.task

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TaskLevelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TaskLevel>() {
  /**
   * selectName returns a key's position in this list, and the when branches in fromJson depend on
   * that position: 0 is id and 5 is period_time, so reordering these names would assign values to
   * the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "day_number", "done_at",
      "is_complete", "is_editable", "period_time")

  /**
   * Shared by the id and done_at fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Shared by the day_number and period_time fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "dayNumber")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isComplete")

  override fun toString(): String = "GeneratedJsonAdapter(TaskLevel)"

  override fun fromJson(reader: JsonReader): TaskLevel {
    // Each local stays null until its key is read, so a null after the loop means the key was
    // absent; if a key appears twice, the later value replaces the earlier one.
    var id: String? = null
    var dayNumber: Int? = null
    var doneAt: String? = null
    var isComplete: Boolean? = null
    var isEditable: Boolean? = null
    var periodTime: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          // A key that is present with a JSON null value fails here at once, before the rest of
          // the object is read.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          dayNumber = intAdapter.fromJson(reader)
          if (dayNumber == null) {
            throw Util.unexpectedNull("dayNumber", "day_number", reader)
          }
        }
        2 -> {
          doneAt = stringAdapter.fromJson(reader)
          if (doneAt == null) {
            throw Util.unexpectedNull("doneAt", "done_at", reader)
          }
        }
        3 -> {
          isComplete = booleanAdapter.fromJson(reader)
          if (isComplete == null) {
            throw Util.unexpectedNull("isComplete", "is_complete", reader)
          }
        }
        4 -> {
          isEditable = booleanAdapter.fromJson(reader)
          if (isEditable == null) {
            throw Util.unexpectedNull("isEditable", "is_editable", reader)
          }
        }
        5 -> {
          periodTime = intAdapter.fromJson(reader)
          if (periodTime == null) {
            throw Util.unexpectedNull("periodTime", "period_time", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes a nested object or array, which leaves the reader at the next
          // name.
          reader.skipValue()
        }
      }
    }
    // Missing keys are reported only after the whole object has been read, in argument order: for
    // {"id":"a","day_number":3}, the error names doneAt.
    reader.endObject()
    return TaskLevel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        dayNumber = dayNumber ?: throw Util.missingProperty("dayNumber", "day_number", reader),
        doneAt = doneAt ?: throw Util.missingProperty("doneAt", "done_at", reader),
        isComplete = isComplete ?: throw Util.missingProperty("isComplete", "is_complete", reader),
        isEditable = isEditable ?: throw Util.missingProperty("isEditable", "is_editable", reader),
        periodTime = periodTime ?: throw Util.missingProperty("periodTime", "period_time", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TaskLevel?) {
    if (value_ == null) {
      // Nulls are rejected here, so a nullable TaskLevel must go through a nullSafe wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six keys are always written, none is left out.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("day_number")
    intAdapter.toJson(writer, value_.dayNumber)
    writer.name("done_at")
    stringAdapter.toJson(writer, value_.doneAt)
    writer.name("is_complete")
    booleanAdapter.toJson(writer, value_.isComplete)
    writer.name("is_editable")
    booleanAdapter.toJson(writer, value_.isEditable)
    writer.name("period_time")
    intAdapter.toJson(writer, value_.periodTime)
    writer.endObject()
  }
}
