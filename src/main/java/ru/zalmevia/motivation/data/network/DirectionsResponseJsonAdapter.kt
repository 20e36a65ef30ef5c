/*
 * Reads and writes DirectionsResponse as a JSON object whose only recognized key, results, carries
 * the list of areas. fromJson skips every other key and hands the list to a List<Area> adapter
 * obtained from Moshi. toJson mirrors this by writing only that key.
 */
package ru.zalmevia.motivation.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [DirectionsResponse].
 */
public class DirectionsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DirectionsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("results")

  private val listOfAreaAdapter: JsonAdapter<List<Area>> = moshi.adapter(Types.newParameterizedType(List::class.java, Area::class.java), emptySet(),  "areas")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DirectionsResponse").append(')')
  }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): DirectionsResponse {
    var areas: List<Area>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A results key holding JSON null fails here with unexpectedNull, and a missing key fails
        // after the loop with missingProperty, so areas is never null in the result.
        0 -> areas=listOfAreaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("areas", "results", reader)
      }
    }
    reader.endObject()
    return DirectionsResponse(
      areas=areas ?: throw Util.missingProperty("areas", "results", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DirectionsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("results")
    listOfAreaAdapter.toJson(writer, value_.areas)
    writer.endObject()
  }
}
