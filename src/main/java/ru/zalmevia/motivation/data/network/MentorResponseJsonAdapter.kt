/*
 * Reads and writes MentorResponse JSON objects with Moshi, mapping each Russian-suffixed key onto
 * its property. fromJson walks the object once and routes each key by its index in the options
 * table to a string, list-of-strings or background-colour adapter. It keeps the values in locals
 * until the object ends. Only bg_color is required: a null value fails as soon as it is read, and
 * an absent key fails after endObject. toJson writes all ten keys in the options order and rejects
 * a null MentorResponse.
 */
package ru.zalmevia.motivation.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

class MentorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MentorResponse>() {
    /**
     * Indices 0 to 9 here are the branch labels in fromJson, so inserting or reordering a key
     * means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("first_name_ru", "middle_name_ru", "last_name_ru", "specialization_ru",
            "education_ru", "career_ru", "image", "bg_color", "site_url", "instagram_url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "firstName")

    /**
     * Built from a parameterized List<String> type so that Moshi resolves an adapter for the
     * element type; a JSON null gives a null list.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "education")

    /**
     * Typed as nullable, so the non-null rule for bg_color is enforced by the checks in fromJson
     * and not by this adapter.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
        "backgroundColor")
    override fun toString(): String {
        return "GeneratedJsonAdapter(MentorResponse)"
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): MentorResponse {
        reader.beginObject()
        var firstName: String? = null
        var middleName: String? = null
        var lastName: String? = null
        var specializations: String? = null
        var education: List<String>? = null
        var career: List<String>? = null
        var image: String? = null
        var backgroundColor: String? = null
        var website: String? = null
        var instagram: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, so extra fields in
                    // a response do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> firstName = nullableStringAdapter.fromJson(reader)
                1 -> middleName = nullableStringAdapter.fromJson(reader)
                2 -> lastName = nullableStringAdapter.fromJson(reader)
                3 -> specializations = nullableStringAdapter.fromJson(reader)
                4 -> education = nullableListOfStringAdapter.fromJson(reader)
                5 -> career = nullableListOfStringAdapter.fromJson(reader)
                6 -> image = nullableStringAdapter.fromJson(reader)
                7 -> {
                    backgroundColor = stringAdapter.fromJson(reader)
                    // Catches an explicit "bg_color": null here, with the reader's path, apart
                    // from a missing key, which is caught after the loop.
                    if (backgroundColor == null) {
                        throw Util.unexpectedNull("backgroundColor", "bg_color", reader)
                    }
                }

                8 -> website = nullableStringAdapter.fromJson(reader)
                9 -> instagram = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"first_name_ru":"A"} ends with backgroundColor still null, so missingProperty
        // names bg_color; every other absent key just stays null.
        if (backgroundColor == null) {
            throw Util.missingProperty("backgroundColor", "bg_color", reader)
        } else {
            return MentorResponse(
                firstName, middleName, lastName, specializations, education,
                career, image, backgroundColor, website, instagram
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: MentorResponse?) {
        // let yields the non-null writer that endObject returns, so the run branch is reached only
        // when value itself is null.
        value?.let {
            writer.beginObject()
            writer.name("first_name_ru")
            nullableStringAdapter.toJson(writer, value.firstName)
            writer.name("middle_name_ru")
            nullableStringAdapter.toJson(writer, value.middleName)
            writer.name("last_name_ru")
            nullableStringAdapter.toJson(writer, value.lastName)
            writer.name("specialization_ru")
            nullableStringAdapter.toJson(writer, value.specializations)
            writer.name("education_ru")
            nullableListOfStringAdapter.toJson(writer, value.education)
            writer.name("career_ru")
            nullableListOfStringAdapter.toJson(writer, value.career)
            writer.name("image")
            nullableStringAdapter.toJson(writer, value.image)
            writer.name("bg_color")
            stringAdapter.toJson(writer, value.backgroundColor)
            writer.name("site_url")
            nullableStringAdapter.toJson(writer, value.website)
            writer.name("instagram_url")
            nullableStringAdapter.toJson(writer, value.instagram)
            writer.endObject()
        } ?: run {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

    }
}
