package ru.zalmevia.motivation.data.model

import ru.zalmevia.motivation.data.network.PromoCodeResponse

/**
 * Arguments are positional, so their order must match PromoCode's constructor parameters.
 */
fun mapPromoCodeResponseToModel(response: PromoCodeResponse) : PromoCode =
    PromoCode(response.code, response.name, response.link, response.image, response.bgColor)
