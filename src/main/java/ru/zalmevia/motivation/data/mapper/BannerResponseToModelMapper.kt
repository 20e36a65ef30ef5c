/*
 * Maps a network banner response to the Banner model, parsing the background color string into a
 * color int and resolving the raw type through BannerType.fromValue.
 */
package ru.zalmevia.motivation.data.mapper

import android.graphics.Color
import ru.zalmevia.motivation.data.model.banner.Banner
import ru.zalmevia.motivation.data.model.banner.BannerType
import ru.zalmevia.motivation.data.network.BannerResponse
import javax.inject.Inject

class BannerResponseToModelMapper @Inject constructor() : (BannerResponse) -> Banner {

    override fun invoke(response: BannerResponse): Banner {
        // Positional arguments must follow the Banner constructor's order.
        return Banner(
            response.id,
            response.typeName,
            response.name,
            Color.parseColor(response.backgroundColor),
            response.bannerImage,
            BannerType.fromValue(response.type)
        )
    }
}
