/*
 * Reads and writes TestQuestion as a JSON object, handing strings, the Int number and the
 * question_answer array to three Moshi adapters. The array adapter passes each element to the
 * adapter Moshi has for QuestionAnswer, so nested answers are parsed in the same read. Absent or
 * null keys become null properties and unknown keys are skipped. toJson emits all seven keys in a
 * fixed order.
 */
package ru.zalmevia.motivation.data.network.tests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TestQuestionJsonAdapter(moshi: Moshi) : JsonAdapter<TestQuestion>() {

    /**
     * selectName returns indices 0 to 6 in this order, and they must match the when branches:
     * "question_answer", for example, is 4.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("created_at", "id", "name", "number", "question_answer", "subtitle", "test")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "createdAt")

    /**
     * The boxed Integer type lets a JSON null become a null number instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "number")

    private val nullableListOfQuestionAnswerAdapter: JsonAdapter<List<QuestionAnswer>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, QuestionAnswer::class.java), emptySet(),
            "questionAnswer")

    /**
     * 34 is the exact length: 21 for the prefix, 12 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("TestQuestion").append(')') }

    @Suppress("RedundantNullableReturnType")
    override fun fromJson(reader: JsonReader): TestQuestion {
        reader.beginObject()
        var createdAt: String? = null
        var id: String? = null
        var name: String? = null
        var number: Int? = null
        var questionAnswer: List<QuestionAnswer>? = null
        var subtitle: String? = null
        var test: String? = null
        // A repeated key overwrites the earlier value. Nothing tracks presence because the
        // constructor takes all seven values directly with no defaults.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> createdAt = nullableStringAdapter.fromJson(reader)
                1 -> id = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> number = nullableIntAdapter.fromJson(reader)
                4 -> questionAnswer = nullableListOfQuestionAnswerAdapter.fromJson(reader)
                5 -> subtitle = nullableStringAdapter.fromJson(reader)
                6 -> test = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys lose both name and value, keeping the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TestQuestion(
            createdAt = createdAt,
            id = id,
            name = name,
            number = number,
            questionAnswer = questionAnswer,
            subtitle = subtitle,
            test = test,
        )
    }

    /**
     * A null value throws, so callers with a nullable TestQuestion need nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: TestQuestion?) {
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
        writer.name("number")
        nullableIntAdapter.toJson(writer, value_.number)
        writer.name("question_answer")
        nullableListOfQuestionAnswerAdapter.toJson(writer, value_.questionAnswer)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("test")
        nullableStringAdapter.toJson(writer, value_.test)
        writer.endObject()
    }
}
