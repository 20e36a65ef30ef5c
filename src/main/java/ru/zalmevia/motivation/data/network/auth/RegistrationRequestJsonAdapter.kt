/*
 * Streams RegistrationRequest to and from JSON. fromJson reads keys in any order into local
 * nullable slots, then checks the three required ones while building the object. toJson writes all
 * five keys in declaration order. Two adapters from the shared Moshi instance split the work: one
 * rejects null for required fields, and the other passes null through for optional ones.
 */
package ru.zalmevia.motivation.data.network.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegistrationRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegistrationRequest>() {
  /**
   * The positions here are the indexes that the when branches match, so reordering the names means
   * renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reg_id", "name",
      "timezone", "push_id", "gender")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "regId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pushId")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RegistrationRequest").append(')') }

  override fun fromJson(reader: JsonReader): RegistrationRequest {
    var regId: String? = null
    var name: String? = null
    var timezone: String? = null
    var pushId: String? = null
    var gender: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            regId = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("regId", "reg_id", reader)
        }
        1 -> {
            name = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("name", "name", reader)
        }
        2 -> {
            timezone = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("timezone", "timezone", reader)
        }
        // An absent push_id and an explicit null both end up as null, so the two cases can't be
        // told apart after parsing.
        3 -> pushId = nullableStringAdapter.fromJson(reader)
        4 -> gender = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"reg_id":"a","name":"b"} gets through the loop but throws here, because
    // timezone was never set.
    return RegistrationRequest(
        regId = regId ?: throw Util.missingProperty("regId", "reg_id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        timezone = timezone ?: throw Util.missingProperty("timezone", "timezone", reader),
        pushId = pushId,
        gender = gender
    )
  }

  override fun toJson(writer: JsonWriter, value_: RegistrationRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reg_id")
    stringAdapter.toJson(writer, value_.regId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("timezone")
    stringAdapter.toJson(writer, value_.timezone)
    writer.name("push_id")
    // If the writer's serializeNulls setting is off, a null pushId drops the push_id key entirely;
    // otherwise it is written as a JSON null.
    nullableStringAdapter.toJson(writer, value_.pushId)
    writer.name("gender")
    nullableStringAdapter.toJson(writer, value_.gender)
    writer.endObject()
  }
}
