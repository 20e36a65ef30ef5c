/*
 * Converts between a banner JSON object and BannerResponse using Moshi. fromJson matches names
 * against a fixed option table, stores values in local holders, then builds the response; toJson
 * writes all six properties back under the same names. Only bg_color and type are enforced: an
 * explicit null throws unexpectedNull inside the loop, and absence throws missingProperty
 * afterward. The other four fields may be null or missing.
 */
package ru.zalmevia.motivation.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BannerResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BannerResponse>() {
  /**
   * selectName returns the index in this list; the when branches in fromJson depend on this exact
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type_name", "name",
      "bg_color", "banner_image", "type")


  /**
   * Used for id, type_name, name and banner_image.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")


  /**
   * Used for bg_color and type, which must not be null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "backgroundColor")


  /**
   * A capacity of 36 equals the length of "GeneratedJsonAdapter(BannerResponse)": 21 + 14 + 1.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("BannerResponse").append(')')
  }


  public override fun fromJson(reader: JsonReader): BannerResponse {
      // Null after the loop means the name was never seen; a repeated name keeps the last value.
      var id: String? = null
      var typeName: String? = null
      var name: String? = null
      var backgroundColor: String? = null
      var bannerImage: String? = null
      var type: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> id = nullableStringAdapter.fromJson(reader)
              1 -> typeName = nullableStringAdapter.fromJson(reader)
              2 -> name = nullableStringAdapter.fromJson(reader)
              // A JSON null for bg_color throws here instead of being stored.
              3 -> backgroundColor = stringAdapter.fromJson(reader)
                      ?: throw Util.unexpectedNull("backgroundColor", "bg_color", reader)
              4 -> bannerImage = nullableStringAdapter.fromJson(reader)
              5 -> type = stringAdapter.fromJson(reader)
                      ?: throw Util.unexpectedNull("type", "type", reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // The value of an unmatched name is skipped whole, nested content included, to
                  // keep the reader aligned.
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // Missing required names throw here; for example, {"type":"x"} fails because bg_color never
      // appeared.
      return BannerResponse(
          id = id,
          typeName = typeName,
          name = name,
          backgroundColor = backgroundColor ?: throw Util.missingProperty("backgroundColor", "bg_color", reader),
          bannerImage = bannerImage,
          type = type ?: throw Util.missingProperty("type", "type", reader)
      )
  }


  public override fun toJson(writer: JsonWriter, value_: BannerResponse?): Unit {
      // A null BannerResponse cannot be written by this adapter and throws instead.
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      nullableStringAdapter.toJson(writer, value_.id)
      writer.name("type_name")
      nullableStringAdapter.toJson(writer, value_.typeName)
      writer.name("name")
      nullableStringAdapter.toJson(writer, value_.name)
      writer.name("bg_color")
      stringAdapter.toJson(writer, value_.backgroundColor)
      writer.name("banner_image")
      nullableStringAdapter.toJson(writer, value_.bannerImage)
      writer.name("type")
      stringAdapter.toJson(writer, value_.type)
      writer.endObject()
  }
}
