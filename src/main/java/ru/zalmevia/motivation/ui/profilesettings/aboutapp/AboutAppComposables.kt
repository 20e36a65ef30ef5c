/*
 * Builds the about-app screen in Jetpack Compose: a top bar with a back control and a title, a
 * tappable user-agreement card, and a centered line showing the app version. AboutAppView stacks
 * these three pieces in a column below the status bar and passes its two click callbacks to the
 * bar and the card. aboutAppContent repeats the same layout with empty callbacks so that
 * AboutAppPreview can render it. Both entry points wrap the column in ProvideWindowInsets, which
 * supplies the insets that statusBarsPadding reads.
 */
package ru.zalmevia.motivation.ui.profilesettings.aboutapp

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.accompanist.insets.ProvideWindowInsets
import com.google.accompanist.insets.statusBarsPadding

import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.ui.core.fontMuller
import ru.zalmevia.motivation.ui.core.rippleClickable

/**
 * The bar is a fixed 56dp row split by weights 1:2, so the back area takes one third of the width
 * and the title takes the other two thirds.
 */
@Composable
fun AboutAppToolbar(
    onClickBack: () -> Unit
) =
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier
                .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // rippleClickable comes before the height, padding and width modifiers, so the touch
            // region spans the full bar height and is 62dp wide: the 12dp start padding plus the
            // 50dp box.
            Box(
                modifier = Modifier
                    .rippleClickable(onClickBack)
                    .fillMaxHeight()
                    .padding(start = 12.dp)
                    .width(50.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                // This extra 16dp start padding, added to the outer 12dp, puts the arrow 28dp from
                // the bar's left edge.
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_back_dark_24),
                    contentDescription = "back",
                    modifier = Modifier
                        .padding(start = 16.dp)
                )
            }
        }
        // fillMaxSize inside the 56dp row gives CenterStart the full bar height, so the title is
        // centered vertically in the bar.
        Box(
            modifier = Modifier
                .weight(2f)
                .fillMaxSize(),
            contentAlignment = Alignment.CenterStart
        ) {
            Text(
                stringResource(id = R.string.profile_about_app),
                Modifier.fillMaxWidth(),
                colorResource(id = R.color.primary_black_text),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = fontMuller,
                textAlign = TextAlign.Start
            )
        }
    }

/**
 * The 16dp horizontal and 4dp vertical padding is applied before the shadow, so the visible card
 * is inset and only 124dp of the 132dp height. The shadow's rounded shape clips the white
 * background to 20dp corners. rippleClickable is applied inside the padding, so the margin lies
 * outside its area.
 */
@Composable
fun AboutAppCard(
    onClickAgreement: () -> Unit
) =
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(132.dp)
            .padding(horizontal = 16.dp, vertical = 4.dp)
            .shadow(6.dp, RoundedCornerShape(20.dp))
            .background(Color.White)
            .rippleClickable(onClickAgreement),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 26dp start padding sets the icon in from the card's inner left edge, and the
            // text follows 16dp after the icon.
            Image(
                painter = painterResource(id = R.drawable.ic_user_agreement),

                contentDescription = "user agreement",
                modifier = Modifier.padding(start = 26.dp)
            )

            Text(
                stringResource(id = R.string.auth_sign_up_policy_snippet),
                modifier = Modifier.padding(start = 16.dp),
                colorResource(id = R.color.primary_black_text),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = fontMuller
            )
        }
    }

@Composable
fun AboutAppPrivacyPolicy() =
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // The version "1.0.165" is passed as the format argument of the profile_app_version string
        // resource. Center alignment centers the line across the full width.
        Text(
            stringResource(id = R.string.profile_app_version, "1.0.165"),
            Modifier.fillMaxSize(),
            colorResource(id = R.color.primary_gray),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = fontMuller,
            textAlign = TextAlign.Center
        )
    }


@Preview
@Composable
fun AboutAppPreview() {
    // ProvideWindowInsets is needed here because aboutAppContent applies statusBarsPadding, which
    // depends on the insets it provides.
    ProvideWindowInsets(content = aboutAppContent)
}

internal val aboutAppContent: @Composable () -> Unit = {
    // Navigation callbacks are no-ops in this content.
    Column(
        Modifier
            .fillMaxSize()
            .statusBarsPadding()
    ) {
        // The 16dp and 32dp spacers match AboutAppView, so the preview shows the same spacing as
        // the real screen.
        AboutAppToolbar({})
        Spacer(Modifier.height(16.dp))
        AboutAppCard({})
        Spacer(Modifier.height(32.dp))
        AboutAppPrivacyPolicy()
    }
}

@Composable
fun AboutAppView(
    onClickBack: () -> Unit,
    onClickAgreement: () -> Unit
) =
    ProvideWindowInsets {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The call order sets the vertical layout from top to bottom: the bar, a 16dp gap, the
            // card, a 32dp gap, then the version line.
            AboutAppToolbar(onClickBack)
            Spacer(modifier = Modifier.height(16.dp))
            AboutAppCard(onClickAgreement)
            Spacer(modifier = Modifier.height(32.dp))
            AboutAppPrivacyPolicy()
        }
    }
