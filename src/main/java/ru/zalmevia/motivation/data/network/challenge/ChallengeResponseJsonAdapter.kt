/*
 * Converts the ChallengeResponse envelope to and from JSON by passing each of its three arrays to
 * one shared list adapter from Moshi, which in turn decodes every element as a
 * ChallengeItemResponse. All three keys are required and must be non-null on read, and unknown
 * keys are skipped.
 */
package ru.zalmevia.motivation.data.network.challenge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class ChallengeResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChallengeResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("challenge", "game", "marathon")
    /**
     * Built once for List<ChallengeItemResponse> and reused for challenge, game and marathon,
     * since all three fields share that type.
     */
    private val listOfChallengeItemResponseAdapter = moshi.adapter<List<ChallengeItemResponse>>(
        Types.newParameterizedType(List::class.java, ChallengeItemResponse::class.java),
        emptySet(),
        "challenge"
    )

    override fun fromJson(reader: JsonReader): ChallengeResponse {
        // Null after the loop means the key never appeared; a repeated key keeps its last value.
        var challenge: List<ChallengeItemResponse>? = null
        var game: List<ChallengeItemResponse>? = null
        var marathon: List<ChallengeItemResponse>? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null array fails at once; an empty array is accepted and yields an empty
                // list.
                0 -> challenge = listOfChallengeItemResponseAdapter.fromJson(reader) 
                    ?: throw Util.unexpectedNull("challenge", "challenge", reader)
                1 -> game = listOfChallengeItemResponseAdapter.fromJson(reader) 
                    ?: throw Util.unexpectedNull("game", "game", reader)
                2 -> marathon = listOfChallengeItemResponseAdapter.fromJson(reader) 
                    ?: throw Util.unexpectedNull("marathon", "marathon", reader)
                else -> {
                    // Unknown keys and their values are discarded without being decoded.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        // An object lacking, say, marathon throws missingProperty even when the other two arrays
        // were read.
        return ChallengeResponse(
            challenge = challenge ?: throw Util.missingProperty("challenge", "challenge", reader),
            game = game ?: throw Util.missingProperty("game", "game", reader),
            marathon = marathon ?: throw Util.missingProperty("marathon", "marathon", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ChallengeResponse?) {
        // Writing a null envelope throws; wrap the adapter in nullSafe() to allow that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        writer.name("challenge")
        listOfChallengeItemResponseAdapter.toJson(writer, value.challenge)
        writer.name("game")
        listOfChallengeItemResponseAdapter.toJson(writer, value.game)
        writer.name("marathon")
        listOfChallengeItemResponseAdapter.toJson(writer, value.marathon)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ChallengeResponse)"
}
