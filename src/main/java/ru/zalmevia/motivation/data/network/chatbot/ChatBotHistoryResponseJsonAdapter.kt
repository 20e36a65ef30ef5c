/*
 * Reads and writes ChatBotHistoryResponse as a JSON object with the keys bot and messages. The two
 * nested values go to adapters fetched from Moshi once, at construction. One adapter handles
 * ChatBotResponse and the other handles a parameterized List of ChatBotMessageResponse, so each
 * message passes through its own element adapter.
 */
package ru.zalmevia.motivation.data.network.chatbot

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ChatBotHistoryResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChatBotHistoryResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("bot", "messages")

  private val chatBotResponseAdapter: JsonAdapter<ChatBotResponse> =
      moshi.adapter(ChatBotResponse::class.java, emptySet(), "chatBot")

  /**
   * The element type has to be given through Types.newParameterizedType, because List::class.java
   * alone carries no element type.
   */
  private val listOfChatBotMessageResponseAdapter: JsonAdapter<List<ChatBotMessageResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ChatBotMessageResponse::class.java),
      emptySet(), "messages")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ChatBotHistoryResponse").append(')') }

  public override fun fromJson(reader: JsonReader): ChatBotHistoryResponse {
    var chatBot: ChatBotResponse? = null
    var messages: List<ChatBotMessageResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index into options, so 0 is bot and 1 is messages. A repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> chatBot = chatBotResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chatBot",
            "bot", reader)
        1 -> messages = listOfChatBotMessageResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("messages", "messages", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An explicit null throws inside the loop, but an absent key only throws here, after the whole
    // object has been consumed.
    return ChatBotHistoryResponse(
        chatBot = chatBot ?: throw Util.missingProperty("chatBot", "bot", reader),
        messages = messages ?: throw Util.missingProperty("messages", "messages", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ChatBotHistoryResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bot")
    chatBotResponseAdapter.toJson(writer, value_.chatBot)
    writer.name("messages")
    listOfChatBotMessageResponseAdapter.toJson(writer, value_.messages)
    writer.endObject()
  }
}
