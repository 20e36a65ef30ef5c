/*
 * Keeps one replaying shared flow per template id, so producers and observers can meet in either
 * order; whichever of add or getObservable runs first creates the flow.
 */
package ru.zalmevia.motivation.data.datasource

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.zalmevia.motivation.data.network.TaskTemplateInfo

@Singleton
class TaskTemplateInfoDataSource @Inject constructor() {

    private val dataRelayMap: HashMap<String, MutableSharedFlow<TaskTemplateInfo>> = hashMapOf()

    /**
     * tryEmit does not suspend here; with DROP_OLDEST the newest info replaces the replayed one.
     */
    fun add(taskTemplateInfo: TaskTemplateInfo) {
        // The flow replays the latest info, so a collector that comes later still gets it.
        dataRelayMap.getOrPut(taskTemplateInfo.id) { MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST) }
            .tryEmit(taskTemplateInfo)
    }

    /**
     * Called before any add, this returns a flow that waits for the first value.
     */
    fun getObservable(id: String): Flow<TaskTemplateInfo> =
        dataRelayMap.getOrPut(id) { MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST) }
}
