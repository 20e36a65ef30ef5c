/*
 * Converts between an Area JSON object and the Area value using Moshi. The constructor takes one
 * adapter per value kind from the given Moshi. fromJson matches each name against a fixed option
 * table, stores values in local holders, then builds Area; toJson writes every property back under
 * the same snake_case names. Required fields fail on an explicit null while reading and on absence
 * once the object closes; the three image fields may be null or missing.
 */
package ru.zalmevia.motivation.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AreaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Area>() {
  /**
   * Order matters: selectName returns the index in this list, and the branches in fromJson rely on
   * 0 for id through 8 for progress_total.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
      "short_description", "image_preview", "image_preview_square", "image_map", "is_active",
      "progress_done", "progress_total")


  /**
   * Shared by id, name and short_description for both reading and writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")


  /**
   * Shared by the three image fields; a JSON null comes back as null instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imagePreview")


  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isActive")


  /**
   * Shared by progressDone and progressTotal.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "progressDone")


  /**
   * A capacity of 26 equals the length of "GeneratedJsonAdapter(Area)": 21 + 4 + 1.
   */
  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Area").append(')')
  }


  public override fun fromJson(reader: JsonReader): Area {
      // Holders start null, so after the loop null means the name never appeared; a repeated name
      // overwrites the earlier value.
      var id: String? = null
      var name: String? = null
      var shortDescription: String? = null
      var imagePreview: String? = null
      var imagePreviewSquare: String? = null
      var imageMap: String? = null
      var isActive: Boolean? = null
      var progressDone: Int? = null
      var progressTotal: Int? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              // An explicit JSON null for a required field throws here, naming both the Kotlin
              // property and the JSON name.
              0 -> id = stringAdapter.fromJson(reader)
                      ?: throw Util.unexpectedNull("id", "id", reader)
              1 -> name = stringAdapter.fromJson(reader)
                      ?: throw Util.unexpectedNull("name", "name", reader)
              2 -> shortDescription = stringAdapter.fromJson(reader)
                      ?: throw Util.unexpectedNull("shortDescription", "short_description", reader)
              // Image fields accept null and get no later presence check.
              3 -> imagePreview = nullableStringAdapter.fromJson(reader)
              4 -> imagePreviewSquare = nullableStringAdapter.fromJson(reader)
              5 -> imageMap = nullableStringAdapter.fromJson(reader)
              6 -> isActive = booleanAdapter.fromJson(reader)
                      ?: throw Util.unexpectedNull("isActive", "is_active", reader)
              7 -> progressDone = intAdapter.fromJson(reader)
                      ?: throw Util.unexpectedNull("progressDone", "progress_done", reader)
              8 -> progressTotal = intAdapter.fromJson(reader)
                      ?: throw Util.unexpectedNull("progressTotal", "progress_total", reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // The unmatched value, including any nested object or array, must be consumed so
                  // that the next hasNext sees the following name.
                  reader.skipValue()
              }
          }
      }
      // Closes the object before Area is built, so the reader is positioned past it even though
      // the build can still throw.
      reader.endObject()
      // Fields absent from the JSON are still null here and raise missingProperty in argument
      // order; for example, {"id":"a","name":"b"} fails at short_description.
      return Area(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          shortDescription = shortDescription ?:
              throw Util.missingProperty("shortDescription", "short_description", reader),
          imagePreview = imagePreview,
          imagePreviewSquare = imagePreviewSquare,
          imageMap = imageMap,
          isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
          progressDone = progressDone ?: throw Util.missingProperty("progressDone", "progress_done",
              reader),
          progressTotal = progressTotal ?: throw Util.missingProperty("progressTotal",
              "progress_total", reader)
      )
  }


  public override fun toJson(writer: JsonWriter, value_: Area?): Unit {
      // This adapter is not null-safe, so a null Area is rejected rather than written as JSON
      // null.
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      // Names are written with the same spelling fromJson accepts, so the output can be read back
      // by this adapter.
      writer.name("id")
      stringAdapter.toJson(writer, value_.id)
      writer.name("name")
      stringAdapter.toJson(writer, value_.name)
      writer.name("short_description")
      stringAdapter.toJson(writer, value_.shortDescription)
      writer.name("image_preview")
      nullableStringAdapter.toJson(writer, value_.imagePreview)
      writer.name("image_preview_square")
      nullableStringAdapter.toJson(writer, value_.imagePreviewSquare)
      writer.name("image_map")
      nullableStringAdapter.toJson(writer, value_.imageMap)
      writer.name("is_active")
      booleanAdapter.toJson(writer, value_.isActive)
      writer.name("progress_done")
      intAdapter.toJson(writer, value_.progressDone)
      writer.name("progress_total")
      intAdapter.toJson(writer, value_.progressTotal)
      writer.endObject()
  }
}
