/*
 * A single injected Store whose Success state carries one TaskInfo value.
 */
package ru.zalmevia.motivation.data.datasource

import javax.inject.Inject
import javax.inject.Singleton

import ru.zalmevia.motivation.data.model.taskinfo.TaskInfo

@Singleton
class TaskInfoStore @Inject constructor() : Store() {

    data class Success(val value: TaskInfo) : State()
}
