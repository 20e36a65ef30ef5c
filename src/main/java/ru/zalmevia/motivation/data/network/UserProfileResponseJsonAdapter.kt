/*
 * Reads and writes UserProfileResponse as a JSON object whose snake_case keys map onto the Kotlin
 * properties, with gender feeding sex and days_count feeding day. The reader matches each key
 * against the options table, decodes its value with one of four shared adapters and keeps it in a
 * local variable. Only after the object closes does it build the response, and it fails on any
 * required value that never appeared. Writing runs the same mapping the other way, in a fixed key
 * order.
 */
package ru.zalmevia.motivation.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserProfileResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserProfileResponse>() {
    /**
     * Each key's position here is the index selectName returns, and the branches in fromJson
     * depend on this order. Inserting or reordering a key without renumbering those branches would
     * send values into the wrong properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "name",
            "email",
            "auth_provider",
            "days_count",
            "has_active_level",
            "all_levels_complete",
            "level_completed_count",
            "birth_date",
            "is_adult",
            "is_form_complete",
            "chat_enabled",
            "gender",
            "avatar",
            "days_active",
            "type",
        )

    /**
     * Used only for the required name property; the name passed here labels the lookup and does
     * not limit where the adapter is used.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    /**
     * Shared by every optional string (email, auth_provider, birth_date, gender and avatar), so
     * their values are stored without any null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "email",
        )

    /**
     * Shared by all four Int properties: days_count, level_completed_count, days_active and type.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "day",
        )

    /**
     * Shared by the five Boolean flags; every branch that uses it still treats a null result as an
     * error.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "activeLevel",
        )

    override fun toString(): String = "GeneratedJsonAdapter(UserProfileResponse)"

    override fun fromJson(reader: JsonReader): UserProfileResponse {
        reader.beginObject()
        // Every property starts as null, so after the loop null means the key never appeared; a
        // key seen twice simply overwrites the earlier value.
        var name: String? = null
        var email: String? = null
        var authProvider: String? = null
        var day: Int? = null
        var activeLevel: Boolean? = null
        var allLevelsComplete: Boolean? = null
        var levelCompletedCount: Int? = null
        var birthDate: String? = null
        var isAdult: Boolean? = null
        var isFormComplete: Boolean? = null
        var chatEnabled: Boolean? = null
        var sex: String? = null
        var avatar: String? = null
        var daysActive: Int? = null
        var type: Int? = null
        while (reader.hasNext()) {
            // selectName yields the key's index in options or -1 for any other key. For example,
            // the key avatar yields 12 and fills avatar, while an unlisted key such as id lands in
            // the -1 branch and is skipped together with its value.
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    // A required key that is present with a JSON null fails here at once, naming
                    // both the Kotlin property and the JSON key, instead of reaching the
                    // missing-property check later.
                    if (name == null) throw Util.unexpectedNull("name", "name", reader)
                }
                // Optional strings accept null and need no check; if the key is absent they simply
                // stay null.
                1 -> email = nullableStringAdapter.fromJson(reader)
                2 -> authProvider = nullableStringAdapter.fromJson(reader)
                3 -> {
                    day = intAdapter.fromJson(reader)
                    if (day == null) throw Util.unexpectedNull("day", "days_count", reader)
                }
                4 -> {
                    activeLevel = booleanAdapter.fromJson(reader)
                    if (activeLevel == null) throw Util.unexpectedNull("activeLevel", "has_active_level", reader)
                }
                5 -> {
                    allLevelsComplete = booleanAdapter.fromJson(reader)
                    if (allLevelsComplete == null) throw Util.unexpectedNull("allLevelsComplete", "all_levels_complete", reader)
                }
                6 -> {
                    levelCompletedCount = intAdapter.fromJson(reader)
                    if (levelCompletedCount == null) throw Util.unexpectedNull("levelCompletedCount", "level_completed_count", reader)
                }
                7 -> birthDate = nullableStringAdapter.fromJson(reader)
                8 -> {
                    isAdult = booleanAdapter.fromJson(reader)
                    if (isAdult == null) throw Util.unexpectedNull("isAdult", "is_adult", reader)
                }
                9 -> {
                    isFormComplete = booleanAdapter.fromJson(reader)
                    if (isFormComplete == null) throw Util.unexpectedNull("isFormComplete", "is_form_complete", reader)
                }
                10 -> {
                    chatEnabled = booleanAdapter.fromJson(reader)
                    if (chatEnabled == null) throw Util.unexpectedNull("chatEnabled", "chat_enabled", reader)
                }
                11 -> sex = nullableStringAdapter.fromJson(reader)
                12 -> avatar = nullableStringAdapter.fromJson(reader)
                13 -> {
                    daysActive = intAdapter.fromJson(reader)
                    if (daysActive == null) throw Util.unexpectedNull("daysActive", "days_active", reader)
                }
                14 -> {
                    type = intAdapter.fromJson(reader)
                    if (type == null) throw Util.unexpectedNull("type", "type", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName drops the key and skipValue drops its whole
                    // value, including nested objects or arrays, so the loop resumes at the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        // The object must be closed before the response is built. Any required property still null
        // at this point was absent from the JSON and throws through missingProperty.
        reader.endObject()
        return UserProfileResponse(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            email = email,
            authProvider = authProvider,
            day = day ?: throw Util.missingProperty("day", "days_count", reader),
            activeLevel =
                activeLevel ?: throw Util.missingProperty("activeLevel", "has_active_level", reader),
            allLevelsComplete =
                allLevelsComplete
                    ?: throw Util.missingProperty("allLevelsComplete", "all_levels_complete", reader),
            levelCompletedCount =
                levelCompletedCount
                    ?: throw Util.missingProperty("levelCompletedCount", "level_completed_count", reader),
            birthDate = birthDate,
            isAdult = isAdult ?: throw Util.missingProperty("isAdult", "is_adult", reader),
            isFormComplete =
                isFormComplete ?: throw Util.missingProperty("isFormComplete", "is_form_complete", reader),
            chatEnabled = chatEnabled ?: throw Util.missingProperty("chatEnabled", "chat_enabled", reader),
            sex = sex,
            avatar = avatar,
            daysActive = daysActive ?: throw Util.missingProperty("daysActive", "days_active", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
        )
    }

    /**
     * Writes all fifteen properties under the same keys that fromJson reads, in the order of the
     * options table. Whether null optional values appear in the output depends on the writer's
     * null serialization setting.
     */
    override fun toJson(writer: JsonWriter, value_: UserProfileResponse?) {
        // A null response is rejected rather than written as a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("auth_provider")
        nullableStringAdapter.toJson(writer, value_.authProvider)
        writer.name("days_count")
        intAdapter.toJson(writer, value_.day)
        writer.name("has_active_level")
        booleanAdapter.toJson(writer, value_.activeLevel)
        writer.name("all_levels_complete")
        booleanAdapter.toJson(writer, value_.allLevelsComplete)
        writer.name("level_completed_count")
        intAdapter.toJson(writer, value_.levelCompletedCount)
        writer.name("birth_date")
        nullableStringAdapter.toJson(writer, value_.birthDate)
        writer.name("is_adult")
        booleanAdapter.toJson(writer, value_.isAdult)
        writer.name("is_form_complete")
        booleanAdapter.toJson(writer, value_.isFormComplete)
        writer.name("chat_enabled")
        booleanAdapter.toJson(writer, value_.chatEnabled)
        writer.name("gender")
        nullableStringAdapter.toJson(writer, value_.sex)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("days_active")
        intAdapter.toJson(writer, value_.daysActive)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
