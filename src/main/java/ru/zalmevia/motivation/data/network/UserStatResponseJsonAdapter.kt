/*
 * Reads and writes UserStatResponse, whose properties are all optional strings with defaults.
 * While reading, a bit mask records which keys appeared. When all three appeared, the plain
 * constructor is called. Otherwise a constructor that applies defaults is found by reflection,
 * cached in constructorRef and given the mask, so absent properties take their declared defaults.
 */
package ru.zalmevia.motivation.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserStatResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserStatResponse>() {
    /**
     * Volatile so that a constructor cached by one thread is seen by the others; concurrent first
     * calls may each look it up, and either result is stored.
     */
    @Volatile
    private var constructorRef: Constructor<UserStatResponse>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "task_completed",
            "level_completed",
            "days_count",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "taskCompleted",
        )

    override fun toString(): String = "GeneratedJsonAdapter(UserStatResponse)"

    override fun fromJson(reader: JsonReader): UserStatResponse {
        reader.beginObject()
        var taskCompleted: String? = null
        var levelCompleted: String? = null
        var daysCount: String? = null
        // Each bit stays set while its property is absent, so the default value is used.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    taskCompleted = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0 to mark task_completed as present even when its value is null,
                    // so an explicit null is kept rather than replaced by the default.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    levelCompleted = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    daysCount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all three keys present, the mask is -1 with bits 0, 1 and 2 cleared, which is -8,
        // so no defaults are needed.
        if (mask0 == -8) {
            return UserStatResponse(
                taskCompleted = taskCompleted,
                levelCompleted = levelCompleted,
                daysCount = daysCount,
            )
        }
        // Looks up the constructor that takes the three strings, the mask as an Int and the marker
        // type; a set bit in the mask means that property takes its default.
        val localConstructor: Constructor<UserStatResponse> =
            this.constructorRef
                ?: UserStatResponse::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
        // Example: if only level_completed is present, the mask is -3, so bits 0 and 2 tell the
        // constructor to default taskCompleted and daysCount. The trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(
            taskCompleted,
            levelCompleted,
            daysCount,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserStatResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("task_completed")
        nullableStringAdapter.toJson(writer, value_.taskCompleted)
        writer.name("level_completed")
        nullableStringAdapter.toJson(writer, value_.levelCompleted)
        writer.name("days_count")
        nullableStringAdapter.toJson(writer, value_.daysCount)
        writer.endObject()
    }
}
