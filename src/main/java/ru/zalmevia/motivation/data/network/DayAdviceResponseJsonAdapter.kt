/*
 * Converts DayAdviceResponse to and from a JSON object with the keys name, description, image and
 * bg_color. Reading stores each key in a nullable local and skips unknown keys. The object is
 * built only after the whole JSON object is consumed. Writing emits the four keys in a fixed order
 * through one shared String adapter.
 */
package ru.zalmevia.motivation.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DayAdviceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DayAdviceResponse>() {

    /**
     * Index order here must match the when branches in fromJson, so name is 0 and bg_color is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
        "description",
        "image",
        "bg_color")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("DayAdviceResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): DayAdviceResponse {
        reader.beginObject()
        var nameValue: String? = null
        var descriptionValue: String? = null
        var imageValue: String? = null
        var colorValue: String? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any key not listed there.
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once, while a repeated key simply overwrites the
                // earlier value.
                0 -> nameValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> descriptionValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                2 -> imageValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
                // Errors cite both the property name color and the JSON key bg_color.
                3 -> colorValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "bg_color", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any of the four keys never seen in the object throws here, so all of them are required.
        return DayAdviceResponse(
            name = nameValue ?: throw Util.missingProperty("name", "name", reader),
            description = descriptionValue ?: throw Util.missingProperty("description",
                "description", reader),
            image = imageValue ?: throw Util.missingProperty("image", "image", reader),
            color = colorValue ?: throw Util.missingProperty("color", "bg_color", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DayAdviceResponse?) {
        // This adapter never writes null, so callers needing nullable output must wrap it with
        // nullSafe().
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("bg_color")
        stringAdapter.toJson(writer, value_.color)
        writer.endObject()
    }
}
