/*
 * Converts between JSON objects and User values with Moshi, using the keys email, name and score.
 * The constructor gets one Moshi adapter per value type and builds a key table once. fromJson
 * matches each key against that table and passes its value to the matching adapter, then builds
 * User only after the whole object has been read, failing if email or score never appeared. toJson
 * writes the three keys in a fixed order.
 */
package ru.zalmevia.motivation.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {
    /**
     * The order sets the indexes selectName returns (0 email, 1 name, 2 score), and the when
     * branches in fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "name", "score")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "email")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "name")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, kotlin.collections.emptySet(), "score")

    override fun toString(): String {
        return run { val repeat0 = java.lang.StringBuilder(26).append("GeneratedJsonAdapter(").append("User").append(')'); lateinit var s: String; kotlin.run { s = repeat0.toString() }; s }
    }

    override fun fromJson(reader: JsonReader): User {
        // Values wait in nullable locals until endObject, so keys may arrive in any order; a
        // repeated key keeps its last value.
        reader.beginObject();var posEmail: String? = null;var posName: String? = null;var posScore: Int? = null;while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are dropped along with their values.
                    reader.skipName(); reader.skipValue()
                }
                0 -> {
                    // A JSON null for email fails here, while an email key that never appears
                    // fails only after the loop.
                    posEmail = (this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader))
                }
                1 -> {
                    posName = this.nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    // Score is required like email: the object fails if score is null or absent,
                    // but name may be missing or null.
                    posScore = (this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score", "score", reader))
                }
            }
        };reader.endObject();return User(email = posEmail ?: throw Util.missingProperty("email", "email", reader), name = posName, score = posScore ?: throw Util.missingProperty("score", "score", reader))
    }

    override fun toJson(writer: JsonWriter, value_: User?) {
        // A null User is rejected instead of being written as JSON null; keys always come out as
        // email, name, score.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");writer.beginObject();writer.name("email");this.stringAdapter.toJson(writer, value_.email);writer.name("name");this.nullableStringAdapter.toJson(writer, value_.name);writer.name("score");this.intAdapter.toJson(writer, value_.score);writer.endObject()
    }

}
