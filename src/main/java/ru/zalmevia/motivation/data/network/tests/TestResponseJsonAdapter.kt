/*
 * Converts TestResponse to and from JSON with Moshi. The options table fixes the order of the
 * fourteen keys, and fromJson maps each index returned by selectName to one local variable, so the
 * table and the when branches must stay aligned. Three delegate adapters, built once from the
 * given Moshi, handle the string, boolean and question-list values. toJson writes the same
 * fourteen keys in the same order and hands each property, null or not, to its adapter.
 */
package ru.zalmevia.motivation.data.network.tests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TestResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TestResponse>() {

    /**
     * Positions here are the numbers matched in fromJson: 0 is banner_image, 8 is is_active and 13
     * is test_question. Inserting a key in the middle shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("banner_image",
        "bg_color",
        "created_at",
        "description",
        "description_en",
        "description_ru",
        "end_image",
        "id",
        "is_active",
        "name",
        "name_en",
        "name_ru",
        "start_image",
        "test_question")

    /**
     * One adapter serves all twelve string properties, because they share the same type and have
     * no qualifier annotations.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "bannerImage")

    /**
     * javaObjectType requests the boxed Boolean, which can carry a JSON null, unlike the primitive
     * boolean class.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isActive")

    /**
     * newParameterizedType builds List<TestQuestion> at runtime, since List::class.java alone
     * loses the element type. Moshi must therefore also be able to supply an adapter for
     * TestQuestion.
     */
    private val nullableListOfTestQuestionAdapter: JsonAdapter<List<TestQuestion>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TestQuestion::class.java),
        emptySet(), "testQuestion")

    /**
     * The capacity of 34 equals the length of the text appended (21 + 12 + 1 characters), so the
     * builder never grows.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("TestResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): TestResponse {
        // Every slot starts as null, so any key absent from the input leaves its property null in
        // the result.
        var bannerImage: String? = null
        var bgColor: String? = null
        var createdAt: String? = null
        var description: String? = null
        var descriptionEn: String? = null
        var descriptionRu: String? = null
        var endImage: String? = null
        var id: String? = null
        var isActive: Boolean? = null
        var name: String? = null
        var nameEn: String? = null
        var nameRu: String? = null
        var startImage: String? = null
        var testQuestion: List<TestQuestion>? = null

        reader.beginObject()
        // Keys are handled in whatever order they arrive. If a key repeats, the later value
        // overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bannerImage = nullableStringAdapter.fromJson(reader)
                1 -> bgColor = nullableStringAdapter.fromJson(reader)
                2 -> createdAt = nullableStringAdapter.fromJson(reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                4 -> descriptionEn = nullableStringAdapter.fromJson(reader)
                5 -> descriptionRu = nullableStringAdapter.fromJson(reader)
                6 -> endImage = nullableStringAdapter.fromJson(reader)
                7 -> id = nullableStringAdapter.fromJson(reader)
                8 -> isActive = nullableBooleanAdapter.fromJson(reader)
                9 -> name = nullableStringAdapter.fromJson(reader)
                10 -> nameEn = nullableStringAdapter.fromJson(reader)
                11 -> nameRu = nullableStringAdapter.fromJson(reader)
                12 -> startImage = nullableStringAdapter.fromJson(reader)
                13 -> testQuestion = nullableListOfTestQuestionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // the loop resumes at the next name or at the closing brace.
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace leaves the reader just past this object, ready for the
        // caller to read whatever follows, such as the next array element.
        reader.endObject()
        return TestResponse(
            bannerImage = bannerImage,
            bgColor = bgColor,
            createdAt = createdAt,
            description = description,
            descriptionEn = descriptionEn,
            descriptionRu = descriptionRu,
            endImage = endImage,
            id = id,
            isActive = isActive,
            name = name,
            nameEn = nameEn,
            nameRu = nameRu,
            startImage = startImage,
            testQuestion = testQuestion
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TestResponse?
    ) {
        // Null is rejected rather than written. Callers that may hold null need the nullSafe()
        // wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether a null property shows up as "key": null or is dropped depends on the writer's
        // serializeNulls setting, not on this method.
        writer.beginObject()
        writer.name("banner_image")
        nullableStringAdapter.toJson(writer, value_.bannerImage)
        writer.name("bg_color")
        nullableStringAdapter.toJson(writer, value_.bgColor)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("description_en")
        nullableStringAdapter.toJson(writer, value_.descriptionEn)
        writer.name("description_ru")
        nullableStringAdapter.toJson(writer, value_.descriptionRu)
        writer.name("end_image")
        nullableStringAdapter.toJson(writer, value_.endImage)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("is_active")
        nullableBooleanAdapter.toJson(writer, value_.isActive)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("name_en")
        nullableStringAdapter.toJson(writer, value_.nameEn)
        writer.name("name_ru")
        nullableStringAdapter.toJson(writer, value_.nameRu)
        writer.name("start_image")
        nullableStringAdapter.toJson(writer, value_.startImage)
        writer.name("test_question")
        nullableListOfTestQuestionAdapter.toJson(writer, value_.testQuestion)
        writer.endObject()
    }
}
