/*
 * Reusable Compose building blocks for an authentication screen: an elevated white card that acts
 * as a sign-in option, and a flat full-width text button for users who already have an account.
 * Both take the click action from the caller and only render, keeping no state of their own except
 * the remembered interaction source. Each has a private preview with sample resources and a no-op
 * click.
 */
package ru.zalmevia.motivation.ui.auth

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.ui.theme.colorPrimaryText
import ru.zalmevia.motivation.ui.theme.colorWhite

/**
 * The whole row is one click target. The title takes whatever width the icon leaves, and the icon
 * sits flush at the trailing edge of the card.
 */
@Composable
fun AuthOptionButton(@StringRes titleRes: Int, @DrawableRes iconRes: Int, onClick: () -> Unit) {
    // The outer padding keeps the card 16dp from the side edges, with 4dp above and 8dp below it.
    Box(modifier = Modifier
        .fillMaxWidth()
        .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 8.dp)
    ) {
        Surface(modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(10.dp),
                color = colorWhite,
                elevation = 8.dp) {
            // Remembering the interaction source keeps the same instance across recompositions, so
            // a ripple in progress is not reset.
            val interactionSource = remember { MutableInteractionSource() }
            // IntrinsicSize.Min sets the row height from its children's minimum intrinsic heights,
            // mainly the text with its 40dp of vertical padding. This gives the icon's
            // fillMaxHeight a bounded height to match.
            Row(modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .clickable(interactionSource = interactionSource, indication = ripple(), onClick = onClick),
                verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) measures the text after the icon and gives it the remaining width, so
                // a long title wraps instead of pushing the icon out.
                Text(stringResource(titleRes),
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 28.dp, top = 20.dp, end = 16.dp, bottom = 20.dp),
                    color = colorPrimaryText,
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.muller_bold)),
                    textAlign = TextAlign.Start
                )
                // The icon is decorative, so contentDescription is null. Crop scales it to fill
                // the row height and trims any overflow.
                Image(painterResource(iconRes),
                    modifier = Modifier.fillMaxHeight(1f),
                    contentDescription = null,
                    contentScale = ContentScale.Crop)
            }
        }
    }
}

@Preview
@Composable
private fun AuthOptionButtonPreview() {
    AuthOptionButton(
        titleRes = R.string.auth_sign_up_google,
        iconRes = R.drawable.ic_auth_google,
        onClick = {}
    )
}

@Composable
fun AuthAlreadyRegisteredButton(onClick: () -> Unit) {
    Box(modifier = Modifier
        .fillMaxWidth()
        .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 8.dp)
    ) {
        // defaultMinSize(1.dp, 1.dp) replaces Material's larger default minimum button size. The
        // button's size then follows its content padding and text.
        Button(modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(1.dp, 1.dp),
            onClick = onClick,
            elevation = null,
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = Color.Unspecified),
            contentPadding = PaddingValues(horizontal = 24.dp, vertical = 12.dp)) {
            Text(stringResource(R.string.auth_already_registered))
        }
    }
}

/**
 * Renders the button with an empty click handler.
 */
@Preview
@Composable
private fun AuthAlreadyRegisteredButtonPreview() {
    AuthAlreadyRegisteredButton(onClick = { })
}
