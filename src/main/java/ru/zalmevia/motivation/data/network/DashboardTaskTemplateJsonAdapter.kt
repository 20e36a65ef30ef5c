/*
 * Converts DashboardTaskTemplate to and from JSON for Moshi, using one Int adapter and one String
 * adapter that it gets from the constructor's Moshi instance. fromJson collects fields in any key
 * order. It rejects an explicit null at once and an absent key after the object closes. toJson
 * writes the four keys in a fixed order.
 */
package ru.zalmevia.motivation.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DashboardTaskTemplateJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DashboardTaskTemplate>() {
  /**
   * Indexes 0 to 3 match the when branches in fromJson; any key outside this list comes back as -1
   * and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "name", "short_description",
      "description")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "type")

  /**
   * One adapter serves name, shortDescription and description, since all three are plain non-null
   * strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("DashboardTaskTemplate").append(')') }

  public override fun fromJson(reader: JsonReader): DashboardTaskTemplate {
    var type: Int? = null
    var name: String? = null
    var shortDescription: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // type is an Int, so a JSON null here throws unexpectedNull rather than defaulting to 0.
        0 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> shortDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shortDescription",
            "short_description", reader)
        3 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"type":1,"name":"a"} reaches here with shortDescription still null, so
    // missingProperty throws for short_description. The checks run in declaration order, so the
    // first absent property is the one reported.
    return DashboardTaskTemplate(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        shortDescription = shortDescription ?: throw Util.missingProperty("shortDescription",
            "short_description", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: DashboardTaskTemplate?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    intAdapter.toJson(writer, `value`.type)
    writer.name("name")
    stringAdapter.toJson(writer, `value`.name)
    writer.name("short_description")
    stringAdapter.toJson(writer, `value`.shortDescription)
    writer.name("description")
    stringAdapter.toJson(writer, `value`.description)
    writer.endObject()
  }
}
