/*
 * A single injected Store whose Success state carries a list of TaskIconResponse items.
 */
package ru.zalmevia.motivation.data.datasource

import javax.inject.Inject
import javax.inject.Singleton

import ru.zalmevia.motivation.data.network.TaskIconResponse

@Singleton
class TaskIconStore @Inject constructor() : Store() {

    data class Success(val value: List<TaskIconResponse>) : State()
}
