/*
 * Turns a network commerce banner response into a serializable model whose fields are never null.
 * Missing strings become empty, a missing active flag becomes false, and the description is parsed
 * from HTML into styled text.
 */
package ru.zalmevia.motivation.data.model.banner

import androidx.core.text.HtmlCompat
import java.io.Serializable
import ru.zalmevia.motivation.data.network.CommerceBannerResponse

data class CommerceBanner(
    val id: String,
    val createdAt: String,
    val name: String,
    val description: CharSequence,
    val backgroundColor: String,
    val image: String,
    val link: String,
    val isActive: Boolean,
    val miniImage: String,
    val title: String

) : Serializable {
    companion object {
        /**
         * backgroundColor is copied as is, with no default; the description passes through
         * HtmlCompat in legacy mode, which separates block elements with blank lines.
         */
        fun map(response: CommerceBannerResponse) = CommerceBanner(
            id = response.id ?: "",
            createdAt = response.createdAt ?: "",
            name = response.name ?: "",
            description = HtmlCompat.fromHtml(response.description ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY),
            backgroundColor = response.backgroundColor,
            image = response.image ?: "",
            link = response.link ?: "",
            isActive = response.isActive ?: false,
            miniImage = response.miniImage ?: "",
            title = response.title ?: ""
        )
    }
}
