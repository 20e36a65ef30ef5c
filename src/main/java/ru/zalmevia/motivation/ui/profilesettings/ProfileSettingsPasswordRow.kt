/*
 * Draws a tappable settings row with the bold green password label in the left half and a password
 * icon in the right half. The click callback is stored in the class and attached through
 * rippleClickable to the whole row, so a tap anywhere in the row calls it.
 */
package ru.zalmevia.motivation.ui.profilesettings

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.ui.core.fontMuller
import ru.zalmevia.motivation.ui.core.rippleClickable

/**
 * Because invoke is an operator, callers can build the row once and draw it with row().
 */
class ProfileSettingsPasswordRow(private val onClickPassword: () -> Unit) {
    @Composable
    operator fun invoke() {
        // fillMaxSize takes all the space the parent allows, so the row's height and its clickable
        // area come from the caller's constraints.
        Row(
            Modifier.fillMaxSize().rippleClickable(onClickPassword),
            Arrangement.Start,
            Alignment.Top
        ) {
            // Label on the left half
            Box(
                Modifier
                    .weight(1f, fill = true)
                    .fillMaxSize(),
                Alignment.CenterStart
            ) {
                Text(
                    stringResource(R.string.profile_password), Modifier
                        .padding(start = 24.dp),
                    colorResource(R.color.primary_green), 16.sp, fontWeight = FontWeight.Bold,
                    fontFamily = fontMuller
                )
            }
            // Icon on the right half
            Box(
                Modifier
                    .weight(1f, fill = true)
                    .fillMaxSize(),
                Alignment.CenterEnd
            ) {
                // The 24.dp end padding matches the label's 24.dp start padding, so both sides sit
                // the same distance from the row's edges.
                Image(
                    painterResource(R.drawable.ic_password), "personal data pic",
                    Modifier
                        .padding(end = 24.dp)
                )
            }
        }
    }
}
