/*
 * A single injected Store whose Success state carries one InterruptedChallengeResponse rather than
 * a list.
 */
package ru.zalmevia.motivation.data.datasource

import javax.inject.Inject
import javax.inject.Singleton

import ru.zalmevia.motivation.data.network.challenge.InterruptedChallengeResponse

@Singleton
class InterruptedChallengeStore @Inject constructor() : Store() {

    data class Success(val value: InterruptedChallengeResponse) : State()
}
