/*
 * Reads and writes QuestionAnswer as a JSON object with four string keys, all through one nullable
 * String adapter. fromJson accepts keys in any order, leaves absent keys null and skips unknown
 * ones. toJson writes all four keys in a fixed order.
 */
package ru.zalmevia.motivation.data.network.tests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class QuestionAnswerJsonAdapter(moshi: Moshi) : JsonAdapter<QuestionAnswer>() {

    /**
     * selectName returns the index in this list, so the order must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("created_at", "id", "name",
        "question")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "createdAt")

    /**
     * 36 is the exact string length: 21 for the prefix, 14 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("QuestionAnswer").append(')') }

    @Suppress("RedundantNullableReturnType")
    override fun fromJson(reader: JsonReader): QuestionAnswer {
        reader.beginObject()
        var createdAt: String? = null
        var id: String? = null
        var name: String? = null
        var question: String? = null
        // No presence mask is kept because every constructor parameter is passed directly, so a
        // missing key and an explicit null both end as null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> createdAt = nullableStringAdapter.fromJson(reader)
                1 -> id = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> question = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unrecognised keys are skipped as name and value together so the reader stays
                    // aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return QuestionAnswer(
            createdAt = createdAt,
            id = id,
            name = name,
            question = question,
        )
    }

    /**
     * A null value throws here, so nullable QuestionAnswer values need nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: QuestionAnswer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("question")
        nullableStringAdapter.toJson(writer, value_.question)
        writer.endObject()
    }
}
