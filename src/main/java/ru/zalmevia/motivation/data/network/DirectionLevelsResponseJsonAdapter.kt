/*
 * Converts between JSON objects and DirectionLevelsResponse in both directions, mapping keys such
 * as image_map and has_mentors to the Kotlin properties. fromJson reads the object once and stores
 * each recognized key in a local variable. It then builds the result through the primary
 * constructor, or through a reflected defaults constructor cached in constructorRef when a
 * position key was absent. toJson writes all eight keys in a fixed order through the same delegate
 * adapters, which are built once from the Moshi instance.
 */
package ru.zalmevia.motivation.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [DirectionLevelsResponse].
 */
public class DirectionLevelsResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<DirectionLevelsResponse>() {
  /**
   * Key order matters: selectName returns the index into this list, and the when branches in
   * fromJson are numbered to match, so adding or reordering a key means renumbering those
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "image_preview",
      "image_map", "has_mentors", "levels", "currentLevelPosition", "notStartedLevelPosition")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Used for name and image_preview, which may hold JSON null; stringAdapter is used for keys
   * where null must raise an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "mentor")

  private val listOfLevelAdapter: JsonAdapter<List<Level>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Level::class.java), emptySet(),
      "levels")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "currentLevelPosition")

  @Volatile
  private var constructorRef: Constructor<DirectionLevelsResponse>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("DirectionLevelsResponse").append(')')
  }

  @Suppress("UNCHECKED_CAST", "LocalVariableName")
  override fun fromJson(reader: JsonReader): DirectionLevelsResponse {
    var id: String? = null
    var name: String? = null
    var imagePreview: String? = null
    var imageMap: String? = null
    var mentor: Boolean? = null
    var levels: List<Level>? = null
    // The 0 is only a placeholder: when the key is absent, its mask bit stays set and the
    // reflected constructor applies the class's own default instead.
    var currentLevelPosition: Int? = 0
    var notStartedLevelPosition: Int? = 0
    // Starts with all bits set; reading currentLevelPosition clears bit 6 (0x40) and reading
    // notStartedLevelPosition clears bit 7 (0x80).
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader on the next name, even when the unknown
          // value is a nested object or array.
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null fails here with unexpectedNull, while an absent key fails after
          // the loop with missingProperty.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> imagePreview = nullableStringAdapter.fromJson(reader)
        3 -> {
          imageMap = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageMap",
              "image_map", reader)
        }
        4 -> {
          mentor = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mentor",
              "has_mentors", reader)
        }
        5 -> {
          levels = listOfLevelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("levels",
              "levels", reader)
        }
        6 -> {
          currentLevelPosition = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("currentLevelPosition", "currentLevelPosition", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          notStartedLevelPosition = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notStartedLevelPosition", "notStartedLevelPosition", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // Only when both positions were read is the mask 0xffffff3f; if notStartedLevelPosition is
    // absent, for example, the mask stays 0xffffffbf and the reflective branch runs.
    if (mask0 == 0xffffff3f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return DirectionLevelsResponse(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name,
          imagePreview = imagePreview,
          imageMap = imageMap ?: throw Util.missingProperty("imageMap", "image_map", reader),
          mentor = mentor ?: throw Util.missingProperty("mentor", "has_mentors", reader),
          levels = levels ?: throw Util.missingProperty("levels", "levels", reader),
          currentLevelPosition = currentLevelPosition!!,
          notStartedLevelPosition = notStartedLevelPosition!!)
    } else {
      // Reflectively invoke the synthetic defaults constructor, then copy in all values we've
      // read.
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<DirectionLevelsResponse> = this.constructorRef ?:
          DirectionLevelsResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments must follow the getDeclaredConstructor signature above: the eight properties,
      // then mask0, then null in the marker slot.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name,
          imagePreview,
          imageMap ?: throw Util.missingProperty("imageMap", "image_map", reader),
          mentor ?: throw Util.missingProperty("mentor", "has_mentors", reader),
          levels ?: throw Util.missingProperty("levels", "levels", reader),
          currentLevelPosition,
          notStartedLevelPosition,
          mask0,
          /*DefaultConstructorMarker*/null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: DirectionLevelsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    // A null name goes through the writer's null handling, so whether the key appears depends on
    // its serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("image_preview")
    nullableStringAdapter.toJson(writer, value_.imagePreview)
    writer.name("image_map")
    stringAdapter.toJson(writer, value_.imageMap)
    writer.name("has_mentors")
    booleanAdapter.toJson(writer, value_.mentor)
    writer.name("levels")
    listOfLevelAdapter.toJson(writer, value_.levels)
    writer.name("currentLevelPosition")
    intAdapter.toJson(writer, value_.currentLevelPosition)
    writer.name("notStartedLevelPosition")
    intAdapter.toJson(writer, value_.notStartedLevelPosition)
    writer.endObject()
  }
}
