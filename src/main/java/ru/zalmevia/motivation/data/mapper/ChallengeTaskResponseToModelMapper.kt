/*
 * Builds a challenge Task from a network TaskResponse. Names and descriptions come from the nested
 * task template, and type and period come from extension helpers. The task kind is always
 * Task.CHALLENGE, counterText is always null, and the area color string is parsed.
 */
package ru.zalmevia.motivation.data.mapper

import javax.inject.Inject

import ru.zalmevia.motivation.data.model.task.Task
import ru.zalmevia.motivation.data.network.TaskResponse
import ru.zalmevia.motivation.data.network.getPeriodTime
import ru.zalmevia.motivation.data.network.getType
import ru.zalmevia.motivation.ui.core.parseColor

/**
 * Implementing Function1 lets an instance be passed or called as a plain (TaskResponse) -> Task
 * function. It keeps no state between calls.
 */
class ChallengeTaskResponseToModelMapper @Inject constructor() : Function1<TaskResponse, Task> {

    override fun invoke(response: TaskResponse): Task = Task(
        id = response.id,
        name = response.taskTemplate.name,
        shortDescription = response.taskTemplate.shortDescription,
        description = response.taskTemplate.description,
        icon = response.icon,
        type = response.taskTemplate.getType(),
        isComplete = response.isComplete,
        isEditable = response.isEditable,
        progressDone = response.progressDone,
        progressTotal = response.progressTotal,
        periodTime = response.getPeriodTime(),
        taskType = Task.CHALLENGE,
        counterText = null,
        areaColor = parseColor(response.areaColor)
    )
}
