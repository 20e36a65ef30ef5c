/*
 * Maps ChatBotMessageResponse to and from a JSON object with six keys. Three adapters fetched once
 * from Moshi cover the types: one for required strings, one for nullable strings and one for the
 * boolean flag. fromJson fills local variables as keys arrive in any order, then checks the
 * required ones after endObject. toJson writes all six keys in a fixed order.
 */
package ru.zalmevia.motivation.data.network.chatbot

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ChatBotMessageResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChatBotMessageResponse>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "question_id", "text", "image", "is_bot_message", "user")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Shared by text, image and user. Unlike stringAdapter, its result is stored without a null
   * check.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isBotMessage")

  /**
   * 44 is the exact length of the result: 21 characters for the prefix, 22 for the class name and
   * 1 for the closing bracket.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ChatBotMessageResponse").append(')') }

  public override fun fromJson(reader: JsonReader): ChatBotMessageResponse {
    var id: String? = null
    var questionId: String? = null
    var text: String? = null
    var image: String? = null
    var isBotMessage: Boolean? = null
    var user: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> questionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionId",
            "question_id", reader)
        // For nullable fields, a JSON null and a missing key end the same way: both leave the
        // field null.
        2 -> text = nullableStringAdapter.fromJson(reader)
        3 -> image = nullableStringAdapter.fromJson(reader)
        4 -> isBotMessage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBotMessage",
            "is_bot_message", reader)
        5 -> user = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChatBotMessageResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        questionId = questionId ?: throw Util.missingProperty("questionId", "question_id", reader),
        text = text,
        image = image,
        isBotMessage = isBotMessage ?: throw Util.missingProperty("isBotMessage", "is_bot_message",
            reader),
        user = user
    )
  }

  /**
   * A null value is rejected here. Whether a null text, image or user is emitted depends on the
   * writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: ChatBotMessageResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("question_id")
    stringAdapter.toJson(writer, value_.questionId)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("is_bot_message")
    booleanAdapter.toJson(writer, value_.isBotMessage)
    writer.name("user")
    nullableStringAdapter.toJson(writer, value_.user)
    writer.endObject()
  }
}
