/*
 * Builds the profile settings screen in Compose: a 56 dp toolbar row above a constraint layout of
 * cards, with optional sign-up and sign-in buttons. ProfileSettingsScreen holds no state of its
 * own and only forwards callbacks and two flags. isUserRegistered controls two things: whether the
 * toolbar offers logout, and whether the two auth buttons are composed at the bottom of the
 * content. showPassword controls whether the password card exists, and with it which card the
 * about-app card hangs from. Each callback is handed to the row, card or button that shows it.
 */
package ru.zalmevia.motivation.ui.profilesettings

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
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
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.google.accompanist.insets.statusBarsPadding
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.ui.core.fontMuller
import ru.zalmevia.motivation.ui.core.rippleClickable

/**
 * Stacks the toolbar over the content in a white, full-size column. It passes the same
 * isUserRegistered to both, so logout and the auth buttons never show at once. Only onClickBack,
 * isUserRegistered and onClickLogOut have defaults; every other argument must be given.
 */
@Composable
fun ProfileSettingsScreen(onClickBack: () -> Unit = {},
                          isUserRegistered: Boolean = true,
                          onClickLogOut: () -> Unit = {},
                          onClickPersonalData: () -> Unit,
                          onClickPassword: () -> Unit,
                          onClickAboutApp: () -> Unit,
                          onClickSpecialAccess: () -> Unit,
                          onClickRegistration: () -> Unit,
                          onClickLogin: () -> Unit,
                          showPassword: Boolean
) {
    Column(modifier = Modifier
        .fillMaxSize()
        .background(Color.White)
    ) {
        Toolbar(
            onClickBack = onClickBack,
            onClickLogOut = onClickLogOut,
            isUserRegistered = isUserRegistered
        )
        // In the column, the content's fillMaxSize takes only the height the toolbar leaves. So
        // the buttons pinned to its bottom land at the screen's bottom edge.
        ProfileSettingsContent(
            onClickPersonalData = onClickPersonalData,
            onClickPassword = onClickPassword,
            onClickAboutApp = onClickAboutApp,
            onClickSpecialAccess = onClickSpecialAccess,
            onClickRegistration = onClickRegistration,
            onClickLogin = onClickLogin,
            showPassword = showPassword,
            isUserRegistered = isUserRegistered
        )
    }
}

/**
 * Splits one row into three equal-weight boxes: back, title, and logout or an empty box. Because
 * every branch keeps three weighted boxes, the title stays in the middle third whether or not
 * logout is shown.
 */
@Composable
fun Toolbar(onClickBack: () -> Unit,
            onClickLogOut: () -> Unit,
            isUserRegistered: Boolean)
{
    // Toolbar is called from a Column, so this spacer stacks above the row. statusBarsPadding
    // gives it the status bar's height, which keeps the row clear of the bar.
    Spacer(Modifier.statusBarsPadding().fillMaxWidth())
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Box(Modifier.weight(1f, true)) {
            // Only this inner box, 50 dp wide and 12 dp in from the start, receives the back tap.
            // The rest of the left third does not respond.
            Box(
                Modifier
                    .rippleClickable(onClick = onClickBack)
                    .fillMaxHeight()
                    .padding(start = 12.dp)
                    .width(50.dp)
            ) {

                // The arrow is offset 16 dp from the start and top of its box. It is not
                // vertically centred in the row.
                Image(painterResource(id = R.drawable.ic_arrow_back_dark_24),
                    contentDescription = "back", modifier = Modifier.padding(start = 16.dp, top = 16.dp))

            }
        }
        Box(Modifier.weight(1f, true).fillMaxSize()) {
            // The text fills its box, so TextAlign.Center centres it horizontally only. It draws
            // from the box's top, not the row's vertical centre.
            Text(
                stringResource(R.string.profile_settings),
                textAlign = TextAlign.Center,
                fontFamily = fontMuller,
                fontWeight = FontWeight.Bold,
                fontSize = 20.sp,
                color = colorResource(id = R.color.primary_black_text),
                modifier = Modifier.fillMaxSize()
            )
        }
        if (isUserRegistered) {
            Box(
                modifier = Modifier
                    .weight(1f, true)
                    .fillMaxSize()
                    .rippleClickable(onClick = onClickLogOut)
            ) {
                Spacer(
                    Modifier
                        .fillMaxSize()
                        .padding(start = 50.dp)
                )
                // End and Top alignment, with 16 dp top padding on both children, puts the icon
                // and label at the right edge. It matches the back arrow's 16 dp top offset.
                Row(
                    modifier = Modifier.fillMaxSize(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_logout),
                        contentDescription = "logout",
                        modifier = Modifier.padding(start = 0.dp, top = 16.dp,end=8.dp, bottom = 0.dp),
                    )
                    Text(
                        stringResource(R.string.exit),
                        modifier = Modifier.padding(
                            start = 0.dp, top = 16.dp,end=16.dp,
                            bottom = 0.dp
                        ),
                        fontWeight = FontWeight.Medium,
                        fontFamily = fontMuller
                    )
                }
            }
        } else {
            // An empty weighted box that stands in for logout, so the three-way split still holds.
            Box(Modifier.weight(1f, true).fillMaxSize())
        }
    }
}

/**
 * Places the cards in a top-down chain and pins the optional auth buttons to the bottom of the
 * layout. All card sizes come from one height computed per composition.
 */
@Composable
fun ProfileSettingsContent(onClickPersonalData: () -> Unit,
                    onClickPassword: () -> Unit,
                    onClickAboutApp: () -> Unit,
                    onClickSpecialAccess: () -> Unit,
                    onClickRegistration: () -> Unit,
                    onClickLogin: () -> Unit,
                    showPassword: Boolean,
                    isUserRegistered: Boolean)
{
    ConstraintLayout(modifier = Modifier
        .fillMaxSize()
        .padding(horizontal = 16.dp, vertical = 13.dp)) {
        // All six refs are created on every composition. A ref whose element is not composed in
        // the current state (passwordCard, loginButton, registrationButton) is simply left unused.
        val (personalDataCard, passwordCard, aboutAppCard, loginButton, registrationButton, specialAccessCard) = createRefs()
        // Worked example: a device at 320 dpi gets 100 dp cards and one at 480 dpi gets 132 dp.
        // The card's 4 dp vertical padding follows the height in the modifier chain, so the drawn
        // card is 8 dp shorter, 92 or 124 dp.
        val configuration = LocalConfiguration.current
        // Taller cards on high-density screens
        val height = if (configuration.densityDpi < 400) 100 else 132
        val shape = RoundedCornerShape(20.dp)
        // With an empty constraint block, this card takes the layout's top-start corner. That
        // makes it the anchor of the whole chain.
        Card(shape = shape, elevation = 4.dp, modifier = Modifier
            .fillMaxWidth()
            .height(height.dp)
            .padding(vertical = 4.dp)
            .constrainAs(personalDataCard) {
            }) {
            ProfileSettingsRow(R.string.profile_personal_data, onClickPersonalData)
        }
        if (showPassword) {
            Card(shape = RoundedCornerShape(20.dp), elevation = 4.dp, modifier = Modifier
                .fillMaxWidth()
                .height(height.dp)
                .padding(vertical = 4.dp)
                .constrainAs(passwordCard) {
                    top.linkTo(personalDataCard.bottom)
                }) {
                // ProfileSettingsPasswordRow is called with the callback, and the value it returns
                // is invoked here to emit the row.
                ProfileSettingsPasswordRow(onClickPassword)()
            }
        }
        Card(shape = shape, elevation = 4.dp, modifier = Modifier
            .fillMaxWidth()
            .height(height.dp)
            .padding(vertical = 4.dp)
            .constrainAs(aboutAppCard) {
                // This repeats the showPassword test above, so the about-app card links only to a
                // card that is composed in the current state. For example, with showPassword false
                // it sits directly under the personal-data card.
                top.linkTo(if (showPassword) passwordCard.bottom else personalDataCard.bottom)
            }) {
            AboutAppRow(onClickAboutApp)
        }

        Card(shape = shape, elevation = 4.dp, modifier = Modifier
            .fillMaxWidth()
            .height(height.dp)
            .padding(vertical = 4.dp)
            .constrainAs(specialAccessCard) {
                // The special-access card always follows the about-app card, so it moves up
                // together with it when the password card is hidden.
                top.linkTo(aboutAppCard.bottom)
            }) {
            // Uses the same label-only row as the personal-data card.
            ProfileSettingsRow(R.string.profile_special_access, onClickSpecialAccess)
        }

        if (isUserRegistered == false) {
            // clip comes before background and rippleClickable. So both the green fill and the
            // ripple keep the 20 dp rounded corners.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(42.dp) // Здесь надо указать высоту кнопки
                    .constrainAs(registrationButton) {
                        // The registration button hangs from the top of the login button, which
                        // is pinned to the bottom of the layout, so the pair sits at the bottom,
                        // with registration directly above it.
                        bottom.linkTo(loginButton.top)
                    }
                    .clip(RoundedCornerShape(20.dp))
                    .background(colorResource(id = R.color.primary_green))
                    .rippleClickable(onClick = onClickRegistration),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    stringResource(R.string.auth_sign_up),
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    fontSize = 16.sp,
                    fontFamily = fontMuller
                )
            }
        }

        // This repeats the check for the registration button. The two buttons are composed
        // together or not at all, because registration links to the login button's top.
        if (isUserRegistered == false) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(42.dp) // Здесь надо указать высоту кнопки
                    .constrainAs(loginButton) {
                        // Pinning to the parent's bottom makes the login button the lowest
                        // element. With content padding of 13 dp, it sits 13 dp above the screen's
                        // edge.
                        bottom.linkTo(parent.bottom)
                    }
                    .clip(RoundedCornerShape(20.dp))
                    .background(colorResource(id = R.color.light_green))
                    .rippleClickable(onClick = onClickLogin),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    stringResource(R.string.auth_sign_in),
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    fontSize = 16.sp,
                    fontFamily = fontMuller
                )
            }
        }
    }
}

/** A settings card's row with its label only; the whole row takes the tap, as AboutAppRow does. */
@Composable
private fun ProfileSettingsRow(@StringRes text: Int, onClick: () -> Unit) {
    // fillMaxSize makes the clickable box as large as the card that holds it. CenterStart,
    // together with the 24 dp start padding, places the green label at the left, centred
    // vertically.
    Box(Modifier.fillMaxSize().rippleClickable(onClick), contentAlignment = Alignment.CenterStart) {
        Text(
            stringResource(text), Modifier.padding(start = 24.dp), colorResource(R.color.primary_green), 16.sp,
            fontWeight = FontWeight.Bold, fontFamily = fontMuller
        )
    }
}
