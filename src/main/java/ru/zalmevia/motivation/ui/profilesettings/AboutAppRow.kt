/*
 * Draws a full-size clickable row with a bold green about-app label on the left and an icon on the
 * right. The caller supplies onClickAboutApp, which the row invokes from its rippleClickable
 * modifier, and the row keeps no state of its own.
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

@Composable
fun AboutAppRow(
    onClickAboutApp: () -> Unit
) {
    Row(
        Modifier
            .fillMaxSize()
            .rippleClickable {
                // Each click just calls the caller's callback.
                onClickAboutApp()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Both boxes take weight 1f, so the row's width is split in half. The left half centers
        // the text vertically and pins it to its start.
        Box(Modifier
            .weight(1f)
            .fillMaxSize(),
            contentAlignment = Alignment.CenterStart
        ) {
            Text(
                text = stringResource(R.string.profile_about_app),
                modifier = Modifier.padding(start = 24.dp),
                color = colorResource(id = R.color.primary_green),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = fontMuller
            )
        }
        // The right half aligns its content to center end, which puts the icon against the row's
        // end edge.
        Box(
            Modifier
                .weight(1f)
                .fillMaxSize(),
            contentAlignment = Alignment.CenterEnd
        ) {
            // The 24.dp end padding mirrors the text's 24.dp start padding, so both sit the same
            // distance from the row's edges.
            Image(
                painter = painterResource(id = R.drawable.ic_about_app),
                contentDescription = "personal data pic",
                modifier = Modifier.padding(end = 24.dp),
            )
        }
    }

}
