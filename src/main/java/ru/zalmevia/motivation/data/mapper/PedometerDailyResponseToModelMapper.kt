/*
 * Maps a daily pedometer response to PedometerDaily and derives whether the step goal is reached.
 */
package ru.zalmevia.motivation.data.mapper

import ru.zalmevia.motivation.data.model.pedometer.PedometerDaily
import ru.zalmevia.motivation.data.network.pedometer.PedometerDailyResponse
import javax.inject.Inject

class PedometerDailyResponseToModelMapper @Inject constructor() : (PedometerDailyResponse) -> PedometerDaily {

    override fun invoke(response: PedometerDailyResponse): PedometerDaily {
        val goal: Int? = response.goal
        // This is false when no goal is set; with count 10000 and goal 10000 the goal counts as
        // reached.
        val isGoalReached: Boolean = goal != null && response.count >= goal
        return PedometerDaily(
            count = response.count,
            goal = goal,
            goalAchieved = isGoalReached,
            goals = response.goals
        )
    }
}
