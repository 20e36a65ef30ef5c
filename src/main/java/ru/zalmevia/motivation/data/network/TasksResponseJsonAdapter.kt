/*
 * Converts TasksResponse to and from JSON with Moshi by mapping its six JSON keys to the class's
 * properties. Reading scans the object key by key, sends each known key to a nested adapter and
 * skips unknown keys. The object is built only after the closing brace, and only if every property
 * was seen. Writing emits the same six keys in a fixed order. Both nested adapters are fetched
 * from Moshi once, in the constructor, and reused on every call.
 */
package ru.zalmevia.motivation.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ru.zalmevia.motivation.data.network.pedometer.PedometerDailyResponse

public class TasksResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TasksResponse>() {
    /**
     * Key order fixes the indexes selectName returns, from 0 for steps to 5 for marathon_tasks, so
     * reordering it without matching the when branches would send values to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("steps", "challenge_tasks",
            "system_tasks", "custom_tasks", "game_tasks", "marathon_tasks")

    private val pedometerDailyResponseAdapter: JsonAdapter<PedometerDailyResponse> =
            moshi.adapter(PedometerDailyResponse::class.java, emptySet(), "pedometerDaily")

    /**
     * One list adapter serves all five task lists because they share the type List<TaskResponse>.
     */
    private val listOfTaskResponseAdapter: JsonAdapter<List<TaskResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TaskResponse::class.java),
            emptySet(), "challengeTasks")

    public override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("TasksResponse").append(')') }

    public override fun fromJson(reader: JsonReader): TasksResponse {
        // A null here means the key has not been seen yet; a key that appears twice overwrites the
        // earlier value, so the last occurrence wins.
        var pedometerDaily: PedometerDailyResponse? = null
        var challengeTasks: List<TaskResponse>? = null
        var levelTasks: List<TaskResponse>? = null
        var customTasks: List<TaskResponse>? = null
        var gameTasks: List<TaskResponse>? = null
        var marathonTasks: List<TaskResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any known key throws at once rather than at the final check,
                // since no property accepts null.
                0 ->
                    pedometerDaily = pedometerDailyResponseAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("pedometerDaily", "steps", reader)
                1 ->
                    challengeTasks = listOfTaskResponseAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("challengeTasks", "challenge_tasks",
                            reader)
                2 ->
                    levelTasks = listOfTaskResponseAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("levelTasks", "system_tasks", reader)
                3 ->
                    customTasks = listOfTaskResponseAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("customTasks", "custom_tasks", reader)
                4 ->
                    gameTasks = listOfTaskResponseAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("gameTasks", "game_tasks", reader)
                5 ->
                    marathonTasks = listOfTaskResponseAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("marathonTasks", "marathon_tasks",
                            reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discarding both the name and its value lets extra fields in the reply pass
                    // without breaking parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key absent from the object throws here, naming both the property and the JSON key;
        // for example, a reply without marathon_tasks fails even if the other five keys parsed.
        return TasksResponse(
            pedometerDaily = pedometerDaily ?: throw Util.missingProperty("pedometerDaily", "steps",
                    reader),
            challengeTasks = challengeTasks ?: throw Util.missingProperty("challengeTasks",
                    "challenge_tasks", reader),
            levelTasks = levelTasks ?: throw Util.missingProperty("levelTasks", "system_tasks",
                    reader),
            customTasks = customTasks ?: throw Util.missingProperty("customTasks", "custom_tasks",
                    reader),
            gameTasks = gameTasks ?: throw Util.missingProperty("gameTasks", "game_tasks", reader),
            marathonTasks = marathonTasks ?: throw Util.missingProperty("marathonTasks",
                    "marathon_tasks", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: TasksResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, with levelTasks under system_tasks, so
        // fromJson reads the output back into an equal object.
        writer.beginObject()
        writer.name("steps")
        pedometerDailyResponseAdapter.toJson(writer, value_.pedometerDaily)
        writer.name("challenge_tasks")
        listOfTaskResponseAdapter.toJson(writer, value_.challengeTasks)
        writer.name("system_tasks")
        listOfTaskResponseAdapter.toJson(writer, value_.levelTasks)
        writer.name("custom_tasks")
        listOfTaskResponseAdapter.toJson(writer, value_.customTasks)
        writer.name("game_tasks")
        listOfTaskResponseAdapter.toJson(writer, value_.gameTasks)
        writer.name("marathon_tasks")
        listOfTaskResponseAdapter.toJson(writer, value_.marathonTasks)
        writer.endObject()
    }
}
