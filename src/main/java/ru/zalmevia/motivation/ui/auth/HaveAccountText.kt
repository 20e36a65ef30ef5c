/*
 * Defines the "have account" label as a composable lambda with a RowScope receiver, so it can be
 * passed as the content of a Row-scoped slot. The label is a single centered, underlined line in
 * the primary text color, using a bundled medium font at 14sp.
 */
package ru.zalmevia.motivation.ui.auth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.ui.theme.colorPrimaryText

val HaveAccountText: @Composable (RowScope.() -> Unit) = {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(0.dp),
        text = stringResource(id = R.string.auth_have_account),
        fontFamily = FontFamily(Font(R.font.muller_medium)),
        fontSize = 14.sp,
        textDecoration = TextDecoration.Underline,
        color = colorPrimaryText,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = TextStyle(
            letterSpacing = TextUnit.Unspecified,
        )
    )
}
