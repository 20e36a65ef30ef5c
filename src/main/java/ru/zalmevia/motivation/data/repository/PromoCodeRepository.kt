/*
 * Fetches promo codes from the API on Dispatchers.IO and maps each network response to a PromoCode
 * model, keeping the order in which the server returned them.
 */
package ru.zalmevia.motivation.data.repository

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.zalmevia.motivation.data.model.PromoCode
import ru.zalmevia.motivation.data.model.mapPromoCodeResponseToModel
import ru.zalmevia.motivation.data.network.core.ApiService

class PromoCodeRepository @Inject constructor(
    private val apiService: ApiService
) {
    suspend fun getPromoCodes(): List<PromoCode> = withContext(Dispatchers.IO) {
        apiService.getPromoCodes().map(::mapPromoCodeResponseToModel)
    }
}
