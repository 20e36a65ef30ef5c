package ru.zalmevia.motivation.ui.home

import ru.zalmevia.motivation.ui.core.SingleLiveEvent

/**
 * Scoped to the HOME stack by HomeKey. Screens pushed on that stack (the step statistics) report
 * here that the step goal changed, and Home reloads the day once.
 */
class HomeController {
    val pedometerGoalChangeLiveData = SingleLiveEvent<Unit>()
}
