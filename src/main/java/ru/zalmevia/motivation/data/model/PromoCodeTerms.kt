/*
 * Turns a terms response into a model whose text is the response's HTML, rendered as styled text
 * in legacy mode rather than shown as raw markup.
 */
package ru.zalmevia.motivation.data.model

import androidx.core.text.HtmlCompat
import ru.zalmevia.motivation.data.network.PromoCodeTermsResponse

fun mapPromoCodeTermsResponseToModel(response: PromoCodeTermsResponse) : PromoCodeTerms =
    PromoCodeTerms(HtmlCompat.fromHtml(response.text, HtmlCompat.FROM_HTML_MODE_LEGACY))

data class PromoCodeTerms(val text: CharSequence)
