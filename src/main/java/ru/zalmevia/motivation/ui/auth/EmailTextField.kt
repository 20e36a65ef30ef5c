/*
 * An email input composable that keeps its own text state, draws an underline along its bottom
 * edge and shows a hint while empty. State flows only from the text field's change callback back
 * into a remembered value, so the entered text is not passed out to the caller. The preview
 * renders it full width on a white background with side padding.
 */
package ru.zalmevia.motivation.ui.auth

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.ui.theme.colorPrimaryText
import ru.zalmevia.motivation.ui.theme.colorWhite

@Composable
fun EmailTextField(modifier: Modifier = Modifier) {
    // TextFieldValue holds the selection as well as the text, and remember keeps it across
    // recompositions, so the cursor position survives each keystroke.
    var textFieldValue by remember { mutableStateOf(TextFieldValue("")) }

    val inputTextStyle = TextStyle(
        color = colorPrimaryText,
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.muller_regular)),
        textAlign = TextAlign.Start,
    )

    // An email keyboard with no capitalisation or autocorrect, so addresses are not altered as
    // they are typed; the action key is set to Next.
    val keyboardOptions = KeyboardOptions(
        capitalization = KeyboardCapitalization.None,
        autoCorrect = false,
        keyboardType = KeyboardType.Email,
        imeAction = ImeAction.Next,
    )

    // Underline along the bottom edge of the field
    val drawBehindModifier = Modifier.drawBehind {
        // Centring the line half a stroke above the bottom keeps the whole stroke inside the
        // bounds. For example, with height 48px and stroke 6px, y is 45 and the line covers 42 to
        // 48.
        val strokeWidth = 2.dp.toPx()
        val y = size.height - strokeWidth / 2

        drawLine(
            color = colorPrimaryText,
            start = Offset(0f, y),
            end = Offset(size.width, y),
            strokeWidth = strokeWidth,
            cap = StrokeCap.Round,
        )
    }

    // The value flows into BasicTextField, and each edit comes back through onValueChange into the
    // remembered state, which triggers recomposition.
    BasicTextField(
        value = textFieldValue,
        onValueChange = { newValue -> textFieldValue = newValue },
        modifier = (modifier then drawBehindModifier).padding(bottom = 8.dp),
        textStyle = inputTextStyle,
        keyboardOptions = keyboardOptions,
        singleLine = true,
        maxLines = 1,
        cursorBrush = SolidColor(colorPrimaryText),
        decorationBox = { innerTextField ->
            // Hint shown while the field is empty
            if (textFieldValue.text.isEmpty()) {
                // The hint uses the same size, font and colour as the input, and innerTextField is
                // composed after it so the cursor still appears over the hint.
                Text(
                    text = stringResource(id = R.string.auth_email_hint),
                    modifier = Modifier.fillMaxWidth(),
                    color = colorPrimaryText,
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.muller_regular)),
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            innerTextField()
        },
    )
}

/**
 * Shows the field at full width on a white background with 40dp side padding.
 */
@Preview(showBackground = true)
@Composable
private fun EmailTextFieldPreview() {
    EmailTextField(
        modifier = Modifier.fillMaxWidth()
            .background(color = colorWhite)
            .padding(horizontal = 40.dp),
    )
}
