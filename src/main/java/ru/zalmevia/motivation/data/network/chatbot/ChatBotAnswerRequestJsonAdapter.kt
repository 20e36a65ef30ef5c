/*
 * Converts a ChatBotAnswerRequest to and from a JSON object whose single key answer_text maps to
 * the text property. fromJson collects the value while it scans the keys and builds the object
 * only after the closing brace, so key order does not matter. toJson writes the same key back
 * through the same string adapter.
 */
package ru.zalmevia.motivation.data.network.chatbot

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ChatBotAnswerRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChatBotAnswerRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("answer_text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  /**
   * Capacity 42 is the exact length of the result: 21 characters for the prefix, 20 for the class
   * name and 1 for the closing bracket.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ChatBotAnswerRequest").append(')') }

  public override fun fromJson(reader: JsonReader): ChatBotAnswerRequest {
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "answer_text",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChatBotAnswerRequest(
        text = text ?: throw Util.missingProperty("text", "answer_text", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ChatBotAnswerRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("answer_text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
