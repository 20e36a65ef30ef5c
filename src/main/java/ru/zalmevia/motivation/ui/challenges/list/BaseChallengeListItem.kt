/*
 * Defines the two kinds of challenge list rows: a section header holding a string resource id, or
 * one challenge with its display fields and status.
 */
package ru.zalmevia.motivation.ui.challenges.list

import androidx.annotation.StringRes

import ru.zalmevia.motivation.data.model.challenge.ChallengeStatus

sealed class BaseChallengeListItem {
    data class HeaderItem(
        @StringRes val titleResId: Int,
    ) : BaseChallengeListItem()

    data class ChallengeItem(
        val id: String,
        val title: String,
        val subtitle: String,
        val image: String?,
        val status: ChallengeStatus,
        val active: Boolean,
    ) : BaseChallengeListItem()
}
