/*
 * A single injected Store whose Success state carries a list of Banner values.
 */
package ru.zalmevia.motivation.data.datasource

import javax.inject.Inject
import javax.inject.Singleton

import ru.zalmevia.motivation.data.model.banner.Banner

@Singleton
class BannersStore @Inject constructor() : Store() {

    data class Success(val value: List<Banner>) : State()
}
