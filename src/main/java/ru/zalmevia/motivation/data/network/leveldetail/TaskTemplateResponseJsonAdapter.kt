/*
 * Reads and writes TaskTemplateResponse as JSON with Moshi. fromJson walks the object key by key
 * and matches each name against options by position. It stores each value in a local nullable
 * variable and builds the response only after endObject, throwing if a required key was absent.
 * toJson writes all nine keys in a fixed order under the same JSON names. The three delegate
 * adapters are built once from the Moshi instance and reused on every call.
 */
package ru.zalmevia.motivation.data.network.leveldetail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TaskTemplateResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TaskTemplateResponse>() {
    /**
     * Order matters here, because selectName returns the position in this list and the when
     * branches in fromJson match on those positions. Inserting a key shifts every branch after it;
     * for example, "image_preview" is index 3 and lands in image.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "name",
            "description",
            "image_preview",
            "background_image",
            "color_top",
            "color_bottom",
            "period",
            "type",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * This asks for the same String type as stringAdapter, so it does not itself make a field
     * non-null; that is done by the ?: throw checks in fromJson.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "period")

    override fun toString(): String = "GeneratedJsonAdapter(" + "TaskTemplateResponse" + ")"

    override fun fromJson(reader: JsonReader): TaskTemplateResponse {
        // Each property starts as null, so a null after the loop means the key never appeared, and
        // the order of keys in the JSON does not matter.
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var image: String? = null
        var backgroundImage: String? = null
        var gradientTop: String? = null
        var gradientBottom: String? = null
        var period: Int? = null
        var type: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key has both its name and its value consumed, so the reader stays
                    // positioned at the next key; such keys are ignored, not rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key is reassigned, so the last occurrence wins. An explicit JSON null
                // for a required field is rejected here, with both the property name and the JSON
                // name, apart from the missing-key case below.
                0 ->
                    id =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )
                // name and description accept both an explicit null and an absent key, and both
                // cases end as null.
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 ->
                    image =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "image",
                            "image_preview",
                            reader,
                        )
                4 ->
                    backgroundImage =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "backgroundImage",
                            "background_image",
                            reader,
                        )
                5 ->
                    gradientTop =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "gradientTop",
                            "color_top",
                            reader,
                        )
                6 ->
                    gradientBottom =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "gradientBottom",
                            "color_bottom",
                            reader,
                        )
                7 ->
                    period =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "period",
                            "period",
                            reader,
                        )
                8 ->
                    type =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "type",
                            "type",
                            reader,
                        )
            }
        }
        reader.endObject()
        // Required fields still null here were missing from the object. Arguments are evaluated in
        // the order written, so if both id and period are absent, the error names id.
        return TaskTemplateResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name,
            description = description,
            image = image ?: throw Util.missingProperty("image", "image_preview", reader),
            backgroundImage =
                backgroundImage ?: throw Util.missingProperty(
                    "backgroundImage",
                    "background_image",
                    reader,
                ),
            gradientTop = gradientTop ?: throw Util.missingProperty("gradientTop", "color_top", reader),
            gradientBottom =
                gradientBottom ?: throw Util.missingProperty(
                    "gradientBottom",
                    "color_bottom",
                    reader,
                ),
            period = period ?: throw Util.missingProperty("period", "period", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TaskTemplateResponse?,
    ) {
        // A null value cannot be written as an object; callers must wrap the adapter with
        // nullSafe, as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        // name and description may be null and go through the nullable adapter, which leaves how a
        // null is emitted to the writer.
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("image_preview")
        stringAdapter.toJson(writer, value_.image)
        writer.name("background_image")
        stringAdapter.toJson(writer, value_.backgroundImage)
        writer.name("color_top")
        stringAdapter.toJson(writer, value_.gradientTop)
        writer.name("color_bottom")
        stringAdapter.toJson(writer, value_.gradientBottom)
        writer.name("period")
        intAdapter.toJson(writer, value_.period)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
