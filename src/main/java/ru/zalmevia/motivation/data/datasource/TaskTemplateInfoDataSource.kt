package ru.zalmevia.motivation.data.datasource

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.zalmevia.motivation.data.network.TaskTemplateInfo

@Singleton
class TaskTemplateInfoDataSource @Inject constructor() {

    /**
     * One flow per id, shared by add and getObservable, whichever creates it first.
     */
    private val dataRelayMap: HashMap<String, MutableSharedFlow<TaskTemplateInfo>> = hashMapOf()

    fun add(taskTemplateInfo: TaskTemplateInfo) {
        // The flow has no replay, so an info added with no active collector is never delivered
        // later.
        dataRelayMap.getOrPut(taskTemplateInfo.id) { MutableSharedFlow() }
            .tryEmit(taskTemplateInfo)
    }

    fun getObservable(id: String): Flow<TaskTemplateInfo> =
        dataRelayMap.getOrPut(id) { MutableSharedFlow() }
}
