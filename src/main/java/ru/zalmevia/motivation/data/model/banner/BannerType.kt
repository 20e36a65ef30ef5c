/*
 * Maps the type strings that arrive with banners to enum constants, falling back to UNKNOWN.
 */
package ru.zalmevia.motivation.data.model.banner

enum class BannerType(val value: String) {
    ADVICE("Advice"),
    CHALLENGE("Challenge"),
    ON_BOARDING("Onboarding"),
    PROMO_CODE("PromoCodeType"),
    TEST("Test"),
    UNKNOWN("");

    companion object {
        /**
         * Matching is exact and case-sensitive, so "advice" or any unlisted string gives UNKNOWN.
         */
        fun fromValue(value: String): BannerType =
            when(value){
                ADVICE.value -> ADVICE
                CHALLENGE.value-> CHALLENGE
                ON_BOARDING.value -> ON_BOARDING
                PROMO_CODE.value -> PROMO_CODE
                TEST.value -> TEST
                else -> UNKNOWN
            }
    }
}
