/*
 * Reads and writes DirectionProgressResponse as a JSON object through Moshi. The constructor
 * resolves one delegate adapter per value type from the given Moshi instance, and fromJson and
 * toJson reuse them along with a fixed key table. fromJson collects values into nullable locals in
 * any key order, then checks the required ones once the object is closed. toJson writes the four
 * keys in one fixed order.
 */
package ru.zalmevia.motivation.data.network.direction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DirectionProgressResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DirectionProgressResponse>() {
  /**
   * Position matters here: selectName returns the index of the matched key in this table, and the
   * when branches in fromJson rely on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("main_ban_image",
      "main_ban_title", "main_ban_bg_color", "progress_left")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "image")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "backgroundColor")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "progressLeft")

  /**
   * The capacity 47 equals the output length: 21 characters for the prefix, 25 for the type name
   * and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("DirectionProgressResponse").append(')') }

  public override fun fromJson(reader: JsonReader): DirectionProgressResponse {
    var image: String? = null
    var title: String? = null
    var backgroundColor: String? = null
    var progressLeft: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> image = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        // A JSON null for a non-nullable property throws here, while an absent key is only caught
        // after the loop; a repeated key simply overwrites the earlier value.
        2 -> backgroundColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backgroundColor", "main_ban_bg_color", reader)
        3 -> progressLeft = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progressLeft", "progress_left", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DirectionProgressResponse(
        image = image,
        title = title,
        backgroundColor = backgroundColor ?: throw Util.missingProperty("backgroundColor",
            "main_ban_bg_color", reader),
        progressLeft = progressLeft ?: throw Util.missingProperty("progressLeft",
            "progress_left", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DirectionProgressResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("main_ban_image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("main_ban_title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("main_ban_bg_color")
    stringAdapter.toJson(writer, value_.backgroundColor)
    writer.name("progress_left")
    intAdapter.toJson(writer, value_.progressLeft)
    writer.endObject()
  }
}
