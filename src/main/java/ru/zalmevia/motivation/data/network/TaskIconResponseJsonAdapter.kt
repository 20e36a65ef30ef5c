/*
 * Maps a two-key JSON object, with keys id and img, to TaskIconResponse and back through Moshi.
 * fromJson collects each key into a nullable local, skips unknown keys and constructs the object
 * only after the closing brace. toJson writes both keys in that same order. One non-null String
 * adapter serves both fields.
 */
package ru.zalmevia.motivation.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TaskIconResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TaskIconResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "img")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * The capacity of 38 is the exact length of the result: 21 characters, then 16 for the type
   * name, then 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("TaskIconResponse").append(')') }

  override fun fromJson(reader: JsonReader): TaskIconResponse {
    reader.beginObject()
    var id: String? = null
    var image: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either key is rejected here at once, before the missing-property check
        // runs.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "img",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and throws missingProperty, so for example
    // {"id":"a"} fails on image.
    return TaskIconResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        image = image ?: throw Util.missingProperty("image", "img", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TaskIconResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("img")
    stringAdapter.toJson(writer, value_.image)
    writer.endObject()
  }
}
