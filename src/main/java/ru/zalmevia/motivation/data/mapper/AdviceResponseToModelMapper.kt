/*
 * Maps a network advice response to the Advice model, rendering the HTML description as styled
 * text and parsing the background color string into a color int.
 */
package ru.zalmevia.motivation.data.mapper

import android.graphics.Color
import androidx.core.text.HtmlCompat
import ru.zalmevia.motivation.data.model.Advice
import ru.zalmevia.motivation.data.network.AdviceResponse
import javax.inject.Inject

class AdviceResponseToModelMapper @Inject constructor() : (AdviceResponse) -> Advice {

    override fun invoke(response: AdviceResponse): Advice {
        // Arguments are positional, and a null description renders as empty text.
        return Advice(
            response.id,
            response.typeName,
            response.name,
            HtmlCompat.fromHtml(response.description ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY),
            response.image,
            Color.parseColor(response.backgroundColor)
        )
    }
}
