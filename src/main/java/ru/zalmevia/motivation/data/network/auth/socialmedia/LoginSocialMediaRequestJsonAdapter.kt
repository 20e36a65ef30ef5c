/*
 * Converts LoginSocialMediaRequest to and from a JSON object with keys auth_token and push_id,
 * using Moshi's streaming reader and writer. fromJson gathers values into local nullable
 * variables, so keys may come in any order, and builds the object only once the whole object has
 * been read. It reports a missing auth_token only at that point. toJson writes both keys in a
 * fixed order.
 */
package ru.zalmevia.motivation.data.network.auth.socialmedia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginSocialMediaRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginSocialMediaRequest>() {
    /**
     * selectName returns a key's position in this list, or -1 for any other key, so the when
     * branches in fromJson must keep this order: auth_token is 0 and push_id is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("auth_token",
            "push_id")

    /**
     * Both adapters read String, but this one is typed non-null; it can still return null for a
     * JSON null, and fromJson turns that into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "authToken")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "pushToken")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("LoginSocialMediaRequest").append(')') }

    override fun fromJson(reader: JsonReader): LoginSocialMediaRequest {
        var authToken: String? = null
        var pushToken: String? = null
        reader.beginObject()
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit null for auth_token fails at once, while an absent key fails later,
                // when the object is built.
                0 -> authToken =
                        this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authToken",
                                "auth_token", reader)
                // A JSON null here leaves pushToken null, just as an absent push_id would.
                1 -> pushToken = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input such as {"push_id":"x"}, the loop ends with authToken still null, so
        // missingProperty throws here.
        return LoginSocialMediaRequest(
                authToken = authToken ?: throw Util.missingProperty("authToken", "auth_token",
                        reader),
                pushToken = pushToken
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoginSocialMediaRequest?) {
        // A null request is rejected instead of being written as a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("auth_token")
        this.stringAdapter.toJson(writer, value_.authToken)
        writer.name("push_id")
        this.nullableStringAdapter.toJson(writer, value_.pushToken)
        writer.endObject()
    }
}
