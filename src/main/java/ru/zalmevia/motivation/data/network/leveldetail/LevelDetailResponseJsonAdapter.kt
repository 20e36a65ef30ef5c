/*
 * Converts LevelDetailResponse to and from a JSON object with Moshi. Delegate adapters for
 * strings, ints and the TaskTemplateResponse list are resolved once from the Moshi instance and
 * shared by fromJson and toJson. fromJson gathers fields into nullable locals in whatever order
 * the keys arrive and skips unknown keys. It builds the object only after the closing brace, and
 * fails if id, status or task_templates never appeared.
 */
package ru.zalmevia.motivation.data.network.leveldetail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class LevelDetailResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LevelDetailResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "short_description",
      "description", "status", "task_templates")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "status")

  /**
   * The element type is passed as a parameterized List type, so Moshi resolves the adapter for
   * TaskTemplateResponse itself, and that adapter then parses each list entry.
   */
  private val listOfTaskTemplateResponseAdapter:
      JsonAdapter<List<TaskTemplateResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      TaskTemplateResponse::class.java), emptySet(), "taskTemplates")

  /**
   * 41 is the exact length: 21 characters of prefix, 19 of type name and one closing parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("LevelDetailResponse").append(')') }

  public override fun fromJson(reader: JsonReader): LevelDetailResponse {
    var id: String? = null
    var name: String? = null
    var shortDescription: String? = null
    var description: String? = null
    var status: Int? = null
    var taskTemplates: List<TaskTemplateResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)

        // Nullable text fields accept both a JSON null and an absent key, leaving null in either
        // case.
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> shortDescription = nullableStringAdapter.fromJson(reader)
        3 -> description = nullableStringAdapter.fromJson(reader)
        4 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)

        // An explicit null list fails immediately, but an empty array is accepted as an empty
        // list.
        5 -> taskTemplates = listOfTaskTemplateResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taskTemplates", "task_templates", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Required properties are checked only here, after the whole object is consumed, so a missing
    // id is reported only once every later key has been read.
    reader.endObject()
    return LevelDetailResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name,
        shortDescription = shortDescription,
        description = description,
        status = status ?: throw Util.missingProperty("status", "status", reader),
        taskTemplates = taskTemplates ?: throw Util.missingProperty("taskTemplates", "task_templates", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LevelDetailResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("short_description")
    nullableStringAdapter.toJson(writer, value_.shortDescription)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("task_templates")
    listOfTaskTemplateResponseAdapter.toJson(writer, value_.taskTemplates)
    writer.endObject()
  }
}
