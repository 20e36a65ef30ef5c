/*
 * Stateless singleton that accepts a PromoCode and ignores it, doing nothing.
 */
package ru.zalmevia.motivation.ui.profile

import ru.zalmevia.motivation.data.model.PromoCode

/** No-op promo code callback. */
internal object ProfileScreenLambda4 : (PromoCode) -> Unit {
    override fun invoke(promoCode: PromoCode) {
    }
}
