/*
 * Loads, creates and completes tasks through ApiService, moves each network call onto
 * Dispatchers.IO and turns the responses into app models. getTasks splits a single response into
 * step data and five task groups, and each group is mapped with a fixed category label. Template
 * info goes through a data source: fetchTaskTemplateInfo stores a server copy there, and
 * getTaskTemplateInfo only reads from that source and makes no network call.
 */
package ru.zalmevia.motivation.data.repository

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import ru.zalmevia.motivation.data.datasource.TaskTemplateInfoDataSource
import ru.zalmevia.motivation.data.mapper.PedometerDailyResponseToModelMapper
import ru.zalmevia.motivation.data.mapper.TaskResponseToModelMapper
import ru.zalmevia.motivation.data.model.pedometer.PedometerDaily
import ru.zalmevia.motivation.data.model.task.Tasks
import ru.zalmevia.motivation.data.model.taskinfo.TaskInfo
import ru.zalmevia.motivation.data.model.taskinfo.mapTaskInfoResponseToModel
import ru.zalmevia.motivation.data.network.TaskCompleteResponse
import ru.zalmevia.motivation.data.network.TaskIconResponse
import ru.zalmevia.motivation.data.network.TaskTemplateInfo
import ru.zalmevia.motivation.data.network.core.ApiService
import ru.zalmevia.motivation.data.network.tasktemplate.CreateTaskRequest

class TaskRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val apiService: ApiService,
    private val taskResponseToModelMapper: TaskResponseToModelMapper,
    private val taskTemplateInfoDataSource: TaskTemplateInfoDataSource,
    private val pedometerDailyResponseToModelMapper: PedometerDailyResponseToModelMapper,
) {
    /**
     * Получить текущий список заданий для игрока + данные по шагам
     */
    suspend fun getTasks(date: String): Pair<PedometerDaily, Tasks> {
        return withContext(Dispatchers.IO) {
            // One request returns both the pedometer summary and every task list for the given
            // date, so steps and tasks come from the same server response.
            val responseTasks = apiService.getTasks(date)
            val stepsDaily = pedometerDailyResponseToModelMapper.invoke(responseTasks.pedometerDaily)
            // Each response list is mapped element by element with a category string that tells
            // the mapper which group the task came from. The level list is tagged "system", not
            // "level".
            val tasks = Tasks(
                challengeTasks = responseTasks.challengeTasks.map {
                    taskResponseToModelMapper.map(
                        it,
                        "challenge"
                    )
                },
                levelTasks = responseTasks.levelTasks.map {
                    taskResponseToModelMapper.map(
                        it,
                        "system"
                    )
                },
                customTasks = responseTasks.customTasks.map {
                    taskResponseToModelMapper.map(
                        it,
                        "custom"
                    )
                },
                gameTasks = responseTasks.gameTasks.map {
                    taskResponseToModelMapper.map(
                        it,
                        "game"
                    )
                },
                marathonTasks = responseTasks.marathonTasks.map {
                    taskResponseToModelMapper.map(
                        it,
                        "marathon"
                    )
                }
            )
            // The pedometer data comes first and the tasks second, matching the declared Pair
            // type.
            stepsDaily to tasks
        }
    }

    /**
     * Завершить задание, получить результаты
     */
    suspend fun taskComplete(id: String): TaskCompleteResponse {
        return withContext(Dispatchers.IO) {
            // The server response is passed through without mapping, so callers work with the
            // network type directly.
            apiService.taskComplete(id)
        }
    }

    /**
     * Закэшировать информацию о задании
     */
    suspend fun fetchTaskTemplateInfo(id: String) {
        withContext(Dispatchers.IO) {
            // The template is fetched first and then stored. If the request throws, nothing is
            // added to the data source and the exception reaches the caller.
            taskTemplateInfoDataSource.add(apiService.getTaskTemplate(id))
        }
    }

    /**
     * Получить Flow с закэшированной информацией о задании
     */
    fun getTaskTemplateInfo(id: String): Flow<TaskTemplateInfo?> {
        // This function does not suspend and makes no dispatcher switch. It only returns the data
        // source's Flow, and what that Flow emits depends on the source, not on a network request.
        return taskTemplateInfoDataSource.getObservable(id)
    }

    /**
     * Создать задание
     */
    suspend fun createTask(request: CreateTaskRequest) {
        withContext(Dispatchers.IO) {
            // The API result is discarded, so the only sign of success is returning without an
            // exception.
            apiService.createTask(request)
        }
    }

    /**
     * Получить информацию для создания заданий (составные части - иконки)
     */
    suspend fun getTaskIcons(): List<TaskIconResponse> {
        return withContext(Dispatchers.IO) {
            apiService.getTaskIcons()
        }
    }

    /**
     * Получить детальную информацию о задании
     */
    suspend fun getTaskInfo(id: String): TaskInfo {
        return withContext(Dispatchers.IO) {
            // The mapping uses the injected application context, in the same way as the reminder
            // mapping.
            mapTaskInfoResponseToModel(
                context,
                apiService.getTaskInfo(id)
            )
        }
    }
}
