/*
 * Maps a promo code detail response to PromoCodeDetail, copying its fields and parsing the
 * background color string into a color int.
 */
package ru.zalmevia.motivation.data.mapper

import android.graphics.Color
import ru.zalmevia.motivation.data.model.PromoCodeDetail
import ru.zalmevia.motivation.data.network.PromoCodeDetailResponse
import javax.inject.Inject

class PromoCodeDetailResponseToModelMapper @Inject constructor() : (PromoCodeDetailResponse) -> PromoCodeDetail {

    override fun invoke(response: PromoCodeDetailResponse): PromoCodeDetail {
        // Arguments are positional and must follow the PromoCodeDetail constructor's order.
        return PromoCodeDetail(
            response.id,
            response.title,
            response.name,
            response.condition,
            response.link,
            response.image,
            Color.parseColor(response.backgroundColor)
        )
    }
}
