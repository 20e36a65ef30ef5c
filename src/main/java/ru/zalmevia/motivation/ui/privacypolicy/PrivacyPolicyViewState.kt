/*
 * Privacy policy screen state made of nullable flags and text, each null unless set.
 */
package ru.zalmevia.motivation.ui.privacypolicy

data class PrivacyPolicyViewState(
    val loading: Boolean? = null,
    val refreshing: Boolean? = null,
    val refreshEnabled: Boolean? = null,
    val content: Boolean? = null,
    val data: String? = null
)
