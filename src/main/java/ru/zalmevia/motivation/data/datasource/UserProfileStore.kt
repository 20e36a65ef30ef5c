/*
 * A single injected Store whose Success state carries one UserProfileResponse.
 */
package ru.zalmevia.motivation.data.datasource

import javax.inject.Inject
import javax.inject.Singleton

import ru.zalmevia.motivation.data.network.UserProfileResponse

@Singleton
class UserProfileStore @Inject constructor() : Store() {

    data class Success(val value: UserProfileResponse) : State()
}
