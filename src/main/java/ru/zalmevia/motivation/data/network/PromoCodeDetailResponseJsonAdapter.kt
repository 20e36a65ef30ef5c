/*
 * Reads and writes PromoCodeDetailResponse as JSON. fromJson collects each of the eight known keys
 * into a nullable local, matching it by its position in options, and skips unknown keys. It then
 * builds the object and throws if id or bg_color is missing. toJson writes all eight keys in a
 * fixed order under their JSON names.
 */
package ru.zalmevia.motivation.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PromoCodeDetailResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PromoCodeDetailResponse>() {
  /**
   * The position of each name is the index used in fromJson's when branches. Reordering this list
   * requires renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "name",
      "description", "condition", "link", "details_image", "bg_color")

  /**
   * Used for the two required fields, id and bg_color.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Used for the six optional fields, whose values may be JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * Capacity 45 is the exact length: 21 for "GeneratedJsonAdapter(", 23 for the class name and 1
   * for ")".
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("PromoCodeDetailResponse").append(')')
       }

  override fun fromJson(reader: JsonReader): PromoCodeDetailResponse {
    // All locals start as null, which lets the constructor call detect keys that never appeared.
    var id: String? = null
    var title: String? = null
    var name: String? = null
    var description: String? = null
    var condition: String? = null
    var link: String? = null
    var image: String? = null
    var backgroundColor: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // For optional fields an explicit null and an absent key both end as null. A repeated key
        // keeps its last value.
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> description = nullableStringAdapter.fromJson(reader)
        4 -> condition = nullableStringAdapter.fromJson(reader)
        5 -> link = nullableStringAdapter.fromJson(reader)
        6 -> image = nullableStringAdapter.fromJson(reader)
        // The error names both the Kotlin property and the JSON key, "bg_color".
        7 -> backgroundColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backgroundColor",
            "bg_color", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Extra keys, for example "foo":1, are consumed and ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":"7","bg_color":"#fff"} yields an object with six null fields. Without
    // "bg_color", missingProperty is thrown.
    return PromoCodeDetailResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title,
        name = name,
        description = description,
        condition = condition,
        link = link,
        image = image,
        backgroundColor = backgroundColor ?: throw Util.missingProperty("backgroundColor", "bg_color",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PromoCodeDetailResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("condition")
    nullableStringAdapter.toJson(writer, value.condition)
    writer.name("link")
    nullableStringAdapter.toJson(writer, value.link)
    writer.name("details_image")
    nullableStringAdapter.toJson(writer, value.image)
    writer.name("bg_color")
    stringAdapter.toJson(writer, value.backgroundColor)
    writer.endObject()
  }
}
