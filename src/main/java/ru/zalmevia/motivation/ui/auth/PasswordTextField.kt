/*
 * A self-contained password input that keeps both the typed text and a show/hide flag in
 * remembered Compose state, so the caller supplies only a modifier. On each recomposition the flag
 * picks a pair: how the text is rendered and which toggle icon to show. The decoration box draws
 * the text followed by a round, clickable icon, and tapping that icon flips the flag. Flipping the
 * flag recomposes the field with the other transformation and icon.
 */
package ru.zalmevia.motivation.ui.auth

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.ui.theme.colorPrimaryText
import ru.zalmevia.motivation.ui.theme.colorWhite

@Composable
fun PasswordTextField(
    modifier: Modifier = Modifier
) {
    // The text survives recompositions but lives only here; no parameter passes it out, so what is
    // typed stays inside this composable.
    val state = remember {
        mutableStateOf(value = TextFieldValue(""))
    }

    // Starts false, so the field opens with the password masked.
    val passwordVisibleState = remember {
        mutableStateOf(false)
    }

    // Example: with the flag false, each typed character is drawn as the mask glyph and
    // ic_password_toggle is shown; one tap makes it true, showing the raw text and
    // ic_password_toggle_active. Only the display changes, because the stored TextFieldValue is
    // not altered.
    val (visualTransformation, iconRes) = if (passwordVisibleState.value) {
        VisualTransformation.None to R.drawable.ic_password_toggle_active
    } else {
        PasswordVisualTransformation('\u25cf') to R.drawable.ic_password_toggle
    }

    painterResource(id = iconRes)

    // singleLine together with maxLines = 1 keeps the password on one line, and the cursor uses
    // the same colour as the text.
    BasicTextField(
        value = state.value,
        onValueChange = { newValue -> state.value = newValue },
        modifier = modifier,
        readOnly = false,
        textStyle = TextStyle(
            color = colorPrimaryText,
            fontSize = 16.sp,
            fontFamily = FontFamily(
                Font(resId = R.font.muller_regular)
            ),
            textAlign = TextAlign.Start
        ),
        singleLine = true,
        maxLines = 1,
        visualTransformation = visualTransformation,
        cursorBrush = SolidColor(colorPrimaryText),
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Called first in the Row, so the icon trails the text.
                innerTextField()
                // Remembered so the same source tracks pressed state across recompositions of the
                // decoration box.
                val interactionSource = remember { MutableInteractionSource() }
                // The ripple is unbounded, but the clip that precedes clickable in the modifier
                // chain limits it to a circle around the icon.
                val indication = ripple(bounded = false)
                // The key is the state object itself, which stays the same, so the lambda is
                // created once and reads the current flag at click time.
                val onClick = remember(passwordVisibleState) {
                    { passwordVisibleState.value = !passwordVisibleState.value }
                }

                Image(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    modifier = Modifier
                        .align(alignment = Alignment.CenterVertically)
                        .clip(shape = CircleShape)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = indication,
                            onClick = onClick
                        )
                )
            }
        }
    )
}

/**
 * Renders the field at full width on a white background in the IDE preview.
 */
@Composable
@Preview
private fun PasswordTextFieldPreview() {
    PasswordTextField(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = colorWhite)
    )
}
