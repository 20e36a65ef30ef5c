/*
 * Converts ChallengeDetailResponse to and from JSON with Moshi's streaming reader and writer,
 * handing each field to an adapter looked up from the Moshi instance once at construction. Reading
 * matches keys by index against a prebuilt options table, gathers values into nullable locals,
 * skips unknown keys, and builds the object only after the closing brace. Writing emits the six
 * keys in a fixed order.
 */
package ru.zalmevia.motivation.data.network.challenge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Objects

class ChallengeDetailResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeDetailResponse>() {

    /**
     * Positions here must match the when branches in fromJson: selectName returns the index of the
     * matched name, so "status" yields 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "period", "description", "status", "task_templates")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "id")
    /**
     * Serves both name and description, which may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "name")
    /**
     * Shared by period and status.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, setOf(), "period")
    private val listOfChallengeTaskTemplateResponseAdapter: JsonAdapter<List<ChallengeTaskTemplateResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, ChallengeTaskTemplateResponse::class.java), setOf(), "taskTemplates")

    override fun fromJson(reader: JsonReader): ChallengeDetailResponse {
        // A local still null after the loop means the key never appeared; a repeated key simply
        // overwrites the earlier value.
        var id: String? = null
        var name: String? = null
        var period: Int? = null
        var description: String? = null
        var status: Int? = null
        var taskTemplates: List<ChallengeTaskTemplateResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a required field throws at once, naming both the property and
                // the JSON key, e.g. taskTemplates and task_templates.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> period = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("period", "period", reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                4 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                5 -> taskTemplates = listOfChallengeTaskTemplateResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taskTemplates", "task_templates", reader)
            }
        }
        reader.endObject()

        // Absent required keys fail only here, after the whole object is consumed; a body lacking
        // status throws missingProperty for it.
        return ChallengeDetailResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name,
            period = period ?: throw Util.missingProperty("period", "period", reader),
            description = description,
            status = status ?: throw Util.missingProperty("status", "status", reader),
            taskTemplates = taskTemplates ?: throw Util.missingProperty("taskTemplates", "task_templates", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChallengeDetailResponse?) {
        // Rejecting null up front is why value_!! below cannot throw.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_!!.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("period")
        intAdapter.toJson(writer, value_.period)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("task_templates")
        listOfChallengeTaskTemplateResponseAdapter.toJson(writer, value_.taskTemplates)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ChallengeDetailResponse)"
}
