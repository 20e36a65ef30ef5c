/*
 * A single injected Store whose Success state carries one PromoCodeTerms value.
 */
package ru.zalmevia.motivation.data.datasource

import javax.inject.Inject
import javax.inject.Singleton

import ru.zalmevia.motivation.data.model.PromoCodeTerms

@Singleton
class PromoCodeTermsStore @Inject constructor() : Store() {

    data class Success(val value: PromoCodeTerms) : State()
}
