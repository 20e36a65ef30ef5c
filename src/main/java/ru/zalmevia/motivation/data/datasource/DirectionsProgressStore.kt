/*
 * A single injected Store whose Success state carries the DirectionProgress list, alongside the
 * inherited None, Loading and Error states.
 */
package ru.zalmevia.motivation.data.datasource

import javax.inject.Inject
import javax.inject.Singleton

import ru.zalmevia.motivation.data.model.direction.DirectionProgress

@Singleton
class DirectionsProgressStore @Inject constructor() : Store() {

    data class Success(val value: List<DirectionProgress>) : State()
}
