/*
 * Converts RegistrationSocialMediaRequest to and from a JSON object with keys auth_token, name,
 * push_id and gender. Reading accepts the keys in any order, skips unknown keys and keeps the last
 * value of a repeated key. It rejects a null auth_token or name as soon as it is read, and reports
 * either key as missing only after the whole object is read. Writing emits all four keys in the
 * same fixed order as the options list.
 */
package ru.zalmevia.motivation.data.network.auth.socialmedia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegistrationSocialMediaRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<RegistrationSocialMediaRequest>() {
    /**
     * The when branches in fromJson depend on this order: auth_token is 0, name is 1, push_id is
     * 2, gender is 3, and -1 means any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("auth_token", "name", "push_id", "gender")

    /**
     * This adapter is shared by auth_token and name, so both treat a JSON null as an error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "authToken")

    /**
     * This adapter is shared by push_id and gender, both of which may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "pushToken")

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("RegistrationSocialMediaRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): RegistrationSocialMediaRequest {
        var authToken: String? = null
        var name: String? = null
        var pushToken: String? = null
        var gender: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> authToken =
                    this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authToken",
                        "auth_token", reader)
                // A null name is an error, while a missing name is reported after the loop.
                1 -> name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                // An explicit null leaves these fields null, exactly as if the key were absent.
                2 -> pushToken = this.nullableStringAdapter.fromJson(reader)
                3 -> gender = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required fields are checked in order, so if both are missing, the error names
        // authToken, not name.
        return RegistrationSocialMediaRequest(
                authToken = authToken ?: throw Util.missingProperty("authToken", "auth_token",
                        reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                pushToken = pushToken,
                gender = gender
        )
    }

    override fun toJson(writer: JsonWriter, value_: RegistrationSocialMediaRequest?) {
        // A null request is rejected rather than written as a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("auth_token")
        this.stringAdapter.toJson(writer, value_.authToken)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        // The optional fields are still named here, even when their values are null.
        writer.name("push_id")
        this.nullableStringAdapter.toJson(writer, value_.pushToken)
        writer.name("gender")
        this.nullableStringAdapter.toJson(writer, value_.gender)
        writer.endObject()
    }
}
