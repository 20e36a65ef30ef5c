/*
 * Converts PromoCodeResponse to and from a JSON object with six string keys, all required and
 * non-null. fromJson reads the keys in any order, matches each name against the options table, and
 * keeps each value in a nullable local. After the loop it checks that every key was seen before
 * building the object. toJson writes the six keys in a fixed order through one shared String
 * adapter, and unknown input keys are skipped.
 */
package ru.zalmevia.motivation.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PromoCodeResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PromoCodeResponse>() {
  /**
   * selectName returns a name's index in this list, so this order must match the when branches 0
   * to 5 in fromJson; any unlisted name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "name", "image",
      "link", "bg_color")

  /**
   * One String adapter serves all six fields, since each is a plain String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PromoCodeResponse").append(')') }

  public override fun fromJson(reader: JsonReader): PromoCodeResponse {
    reader.beginObject()
    var id: String? = null
    var code: String? = null
    var name: String? = null
    var image: String? = null
    var link: String? = null
    var bgColor: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once, giving the Kotlin and JSON names; a key that is
        // absent is only caught after the loop.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        3 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
            reader)
        4 -> link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link",
            reader)
        5 -> bgColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bgColor",
            "bg_color", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key never seen leaves its local null and throws here; for example, a reply without
    // bg_color fails naming both bgColor and bg_color.
    return PromoCodeResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader),
        link = link ?: throw Util.missingProperty("link", "link", reader),
        bgColor = bgColor ?: throw Util.missingProperty("bgColor", "bg_color", reader)
    )
  }

  /**
   * A null value throws rather than being written as JSON null; wrap the adapter with nullSafe()
   * to write nullable values.
   */
  public override fun toJson(writer: JsonWriter, value_: PromoCodeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("link")
    stringAdapter.toJson(writer, value_.link)
    writer.name("bg_color")
    stringAdapter.toJson(writer, value_.bgColor)
    writer.endObject()
  }
}
