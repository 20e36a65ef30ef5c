/*
 * Converts CommerceBannerResponse to and from JSON for Moshi, using adapters for nullable String,
 * non-null String and nullable Boolean that it gets from the constructor's Moshi instance.
 * fromJson fills one local per property as it reads keys in any order, and builds the object only
 * after the JSON object closes. toJson writes all ten keys in a fixed order.
 */
package ru.zalmevia.motivation.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CommerceBannerResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CommerceBannerResponse>() {
  /**
   * The position of each key here is the index selectName returns and the index the when branches
   * in fromJson match, so reordering this list means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "created_at", "name",
      "description", "bg_color", "image", "link", "is_active", "title", "mini_image")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Serves only bg_color; fromJson null-checks its result because backgroundColor is the one
   * non-nullable property.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "backgroundColor")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isActive")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CommerceBannerResponse").append(')') }

  public override fun fromJson(reader: JsonReader): CommerceBannerResponse {
    var id: String? = null
    var createdAt: String? = null
    var name: String? = null
    var description: String? = null
    var backgroundColor: String? = null
    var image: String? = null
    var link: String? = null
    var isActive: Boolean? = null
    var title: String? = null
    var miniImage: String? = null
    reader.beginObject()
    // If a key appears twice in the input, the later value overwrites the earlier one, since each
    // branch just reassigns its local.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> createdAt = nullableStringAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> description = nullableStringAdapter.fromJson(reader)
        // An explicit null for bg_color throws here at once, naming both the Kotlin property and
        // the JSON key.
        4 -> backgroundColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backgroundColor", "bg_color", reader)
        5 -> image = nullableStringAdapter.fromJson(reader)
        6 -> link = nullableStringAdapter.fromJson(reader)
        7 -> isActive = nullableBooleanAdapter.fromJson(reader)
        8 -> title = nullableStringAdapter.fromJson(reader)
        9 -> miniImage = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only backgroundColor can fail here. With input {"id":"a"}, the bg_color branch never ran, so
    // its local is still null and missingProperty throws. Any other absent keys simply become
    // null.
    return CommerceBannerResponse(
        id = id,
        createdAt = createdAt,
        name = name,
        description = description,
        backgroundColor = backgroundColor ?: throw Util.missingProperty("backgroundColor", "bg_color", reader),
        image = image,
        link = link,
        isActive = isActive,
        title = title,
        miniImage = miniImage,
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: CommerceBannerResponse?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, `value`.id)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, `value`.createdAt)
    writer.name("name")
    nullableStringAdapter.toJson(writer, `value`.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, `value`.description)
    writer.name("bg_color")
    stringAdapter.toJson(writer, `value`.backgroundColor)
    writer.name("image")
    nullableStringAdapter.toJson(writer, `value`.image)
    writer.name("link")
    nullableStringAdapter.toJson(writer, `value`.link)
    writer.name("is_active")
    nullableBooleanAdapter.toJson(writer, `value`.isActive)
    writer.name("title")
    nullableStringAdapter.toJson(writer, `value`.title)
    writer.name("mini_image")
    nullableStringAdapter.toJson(writer, `value`.miniImage)
    writer.endObject()
  }
}
