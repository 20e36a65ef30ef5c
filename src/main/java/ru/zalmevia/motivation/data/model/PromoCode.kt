package ru.zalmevia.motivation.data.model

/**
 * backGround is the only var, so changing it after construction also changes equals and hashCode.
 */
data class PromoCode(
    val promoCode: String,
    val text: String,
    val url: String,
    val image: String,
    var backGround: String? = null
)
