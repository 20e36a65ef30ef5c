/*
 * Holds one promo code's display fields; every field except id and backgroundColor may be null.
 */
package ru.zalmevia.motivation.data.model

data class PromoCodeDetail(
    val id: String,
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val link: String?,
    val image: String?,
    val backgroundColor: Int
)
