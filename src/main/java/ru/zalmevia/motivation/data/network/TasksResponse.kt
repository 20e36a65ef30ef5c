/*
 * Holds the server's task-list reply: the day's pedometer data plus five lists of tasks, each read
 * from the JSON key in its annotation, with levelTasks taken from system_tasks.
 */
package ru.zalmevia.motivation.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.zalmevia.motivation.data.network.pedometer.PedometerDailyResponse

@JsonClass(generateAdapter = true)
data class TasksResponse(

    @Json(name = "steps")
    val pedometerDaily: PedometerDailyResponse,

    @Json(name = "challenge_tasks")
    val challengeTasks: List<TaskResponse>,

    @Json(name = "system_tasks")
    val levelTasks: List<TaskResponse>,

    @Json(name = "custom_tasks")
    val customTasks: List<TaskResponse>,

    @Json(name = "game_tasks")
    val gameTasks: List<TaskResponse>,

    @Json(name = "marathon_tasks")
    val marathonTasks: List<TaskResponse>,
)
