/*
 * Holds a promo code with its text, link, image and an optional background string that can be
 * changed later.
 */
package ru.zalmevia.motivation.data.model

import ru.zalmevia.motivation.data.network.PromoCodeResponse

data class PromoCode(
    val promoCode: String,
    val text: String,
    val url: String,
    val image: String,
    var backGround: String? = null
)

/**
 * Arguments go by position: name becomes text, link becomes url, and bgColor stays a raw string.
 */
fun mapPromoCodeResponseToModel(response: PromoCodeResponse) : PromoCode =
    PromoCode(response.code, response.name, response.link, response.image, response.bgColor)
