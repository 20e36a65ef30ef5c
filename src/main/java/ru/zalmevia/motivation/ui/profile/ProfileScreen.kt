/*
 * Renders the user profile tab in Jetpack Compose as a pull-to-refresh container. The container
 * switches on a UiState and shows a spinner, an empty scrollable area, or the full profile column.
 * All data and click callbacks come in from the caller, and ProfileScreen threads them down
 * unchanged through ProfileContent to small section composables. The sections are a header card
 * with avatar, name and age, a stats row, optional bonus and promo-code rows, a link row, optional
 * commerce banners and three action tiles. Section visibility is driven only by the boolean flags
 * passed in; no state is held here beyond scroll and swipe state.
 */
package ru.zalmevia.motivation.ui.profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.google.accompanist.insets.navigationBarsPadding
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.skydoves.landscapist.glide.GlideImage
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.model.PromoCode
import ru.zalmevia.motivation.data.model.banner.CommerceBanner
import ru.zalmevia.motivation.data.model.user.Sex
import ru.zalmevia.motivation.data.model.user.UserProfile
import ru.zalmevia.motivation.data.model.user.UserStatistics
import ru.zalmevia.motivation.ui.core.UiState
import ru.zalmevia.motivation.ui.core.calculateAgeFromDate
import ru.zalmevia.motivation.ui.core.fontMuller
import ru.zalmevia.motivation.ui.core.getGender
import ru.zalmevia.motivation.ui.core.parse
import ru.zalmevia.motivation.ui.core.rippleClickable

/**
 * Stateless entry point, so every parameter except state and profile has a default that hides its
 * section or ignores its click, which lets the preview pass only those two.
 */
@Composable
fun ProfileScreen(
    state: UiState,
    onRefresh: () -> Unit = {},
    profile: UserProfile?,
    onClickUploadPhoto: () -> Unit = {},
    userStatistics: List<UserStatistics> = emptyList(),
    rvBonusesVisible: Boolean = false,
    bonusesFormVisible: Boolean = false,
    onClickBonusCard: () -> Unit = {},
    promocodes: List<PromoCode> = emptyList(),
    onClickPromocode: (PromoCode) -> Unit = {},
    onClickGoToDoctis: () -> Unit = {},
    commerceBannersVisible: Boolean = false,
    banners: List<CommerceBanner> = emptyList(),
    onClickCommerceBanner: (CommerceBanner) -> Unit = {},
    onClickInviteFriends: () -> Unit = {},
    onClickRateUs: () -> Unit = {},
    onClickContactUs: () -> Unit = {},
    onClickSettings: () -> Unit = {}
) {
    // The remembered swipe state starts as not refreshing; onRefresh is handed straight to
    // SwipeRefresh, so reloading is left to the caller, which then sends a new state.
    val refreshState = rememberSwipeRefreshState(false)
    SwipeRefresh(
        state = refreshState,
        onRefresh = onRefresh,
        modifier = Modifier.fillMaxSize(),
        swipeEnabled = state == UiState.Success || state == UiState.Error,
        indicator = { swipeState, trigger ->
            SwipeRefreshIndicator(state = swipeState, refreshTriggerDistance = trigger)
        }
    ) {
        // Each state fully replaces the swipe content, so profile data is only laid out in the
        // Success branch even if the lists are non-empty during Loading.
        when(state) {
            UiState.Loading -> {
                Box(modifier = Modifier
                    .fillMaxSize()
                    .navigationBarsPadding(), contentAlignment = Alignment.Center) {
                    // navigationBarsPadding keeps the spinner centred in the area above the system
                    // navigation bar rather than the whole window.
                    CircularProgressIndicator(color = colorResource(R.color.primary_green))
                }
            }
            UiState.Error -> {
                // The error branch draws nothing but is made vertically scrollable so the pull
                // gesture has scrollable content to nest into, letting the user swipe to retry
                // from an empty screen.
                Box(modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()))
            }
            UiState.Success -> {
                ProfileContent(
                    profile,
                    onClickUploadPhoto,
                    userStatistics,
                    rvBonusesVisible,
                    bonusesFormVisible,
                    onClickBonusCard,
                    promocodes,
                    onClickPromocode,
                    onClickGoToDoctis,
                    commerceBannersVisible,
                    banners,
                    onClickCommerceBanner,
                    onClickInviteFriends,
                    onClickRateUs,
                    onClickContactUs,
                    onClickSettings,
                )
            }
            else -> {
            }
        }
    }
}

@Composable
fun ProfileContent(
    profile: UserProfile?,
    onClickUploadPhoto: () -> Unit,
    userStatistics: List<UserStatistics>,
    rvBonusesVisible: Boolean,
    bonusesFormVisible: Boolean,
    onClickBonusCard: () -> Unit,
    promocodes: List<PromoCode>,
    onClickPromocode: (PromoCode) -> Unit,
    onClickGoToDoctis: () -> Unit,
    commerceBannersVisible: Boolean,
    banners: List<CommerceBanner>,
    onClickCommerceBanner: (CommerceBanner) -> Unit,
    onClickInviteFriends: () -> Unit,
    onClickRateUs: () -> Unit,
    onClickContactUs: () -> Unit,
    onClickSettings: () -> Unit,
) {
    // One vertical scroll wraps every section, so the horizontal LazyRows inside scroll sideways
    // independently while the page scrolls as a whole.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        ProfileTopCard(profile, onClickUploadPhoto, onClickSettings)
        Spacer(modifier = Modifier.height(16.dp))
        ProfileRvStats(userStatistics)
        Spacer(modifier = Modifier.height(16.dp))
        // The bonus card and the promo-code row have separate flags, so either, both or neither
        // can appear between the stats row and the link row.
        if (bonusesFormVisible) BonusCard(onClickBonusCard)
        if (rvBonusesVisible) RvBonuses(promocodes, onClickPromocode)
        ProfileToDoctis(onClickGoToDoctis)
        // The 12dp spacer sits inside the flag check so a hidden banner row leaves no extra gap
        // before the bottom tiles.
        if (commerceBannersVisible) {
            Spacer(modifier = Modifier.height(12.dp))
            CommerceBanners(banners, onClickCommerceBanner)
        }
        Spacer(modifier = Modifier.height(12.dp))
        ProfileBottomCards(onClickInviteFriends, onClickRateUs, onClickContactUs)
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Composable
fun CommerceBanners(banners: List<CommerceBanner>, onClickCommerceBanner: (CommerceBanner) -> Unit) {
    // Banners are laid out lazily side by side with 12dp gaps, in list order; an empty list yields
    // a zero-width row.
    LazyRow(
        modifier = Modifier
            .padding(start = 12.dp, end = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        items(banners) { banner ->
            CommerceBannerItem(banner, onClickCommerceBanner)
        }
    }
}

/**
 * Each banner tile is sized from the screen width, not from its content, so all tiles in the row
 * match.
 */
@Composable
fun CommerceBannerItem(banner: CommerceBanner, onClickCommerceBanner: (CommerceBanner) -> Unit) {
    val configuration = LocalConfiguration.current
    Box(
        modifier = Modifier
            .width((configuration.screenWidthDp * 0.41).dp)
            .aspectRatio(1.1f)
            .shadow(3.dp, shape = RoundedCornerShape(20.dp))
            .background(Color.White)
            .rippleClickable { onClickCommerceBanner(banner) },
        contentAlignment = Alignment.TopStart
    ) {
        // The banner's own colour string, converted by the parse helper, is painted over the white
        // background across the whole tile.
        ConstraintLayout(modifier = Modifier
            .fillMaxSize()
            .background(Color.parse(banner.backgroundColor))) {
            // Constraints form a vertical chain: image at top spanning the width, name under the
            // image, title under the name, both texts start-aligned.
            val (imageRef, nameRef, titleRef) = createRefs()

            GlideImage(
                imageModel = banner.miniImage,
                modifier = Modifier
                    .constrainAs(imageRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .fillMaxWidth()
                    .fillMaxHeight(0.39f),
                contentScale = ContentScale.Fit
            )
            Text(
                text = banner.name,
                modifier = Modifier.constrainAs(nameRef) {
                    top.linkTo(imageRef.bottom)
                    start.linkTo(parent.start)
                },
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = fontMuller
            )
            Text(
                text = banner.title,
                modifier = Modifier.constrainAs(titleRef) {
                    top.linkTo(nameRef.bottom)
                    start.linkTo(parent.start)
                },
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = fontMuller
            )
        }
    }
}

@Composable
fun ProfileToDoctis(onClickGoToDoctis: () -> Unit) {
    // The outer box adds only the 12dp side margins; the inner box carries the blue rounded
    // background and the click.
    Box(
        modifier = Modifier.padding(horizontal = 12.dp),
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .background(
                    colorResource(id = R.color.doctor_blue),
                    shape = RoundedCornerShape(10.dp)
                )
                .rippleClickable(onClickGoToDoctis),
            contentAlignment = Alignment.TopStart
        ) {
            // Children share the row by weights 1, 9 and 1.5, so the text gets most of the width
            // and the icons stay narrow.
            Row(
                modifier = Modifier
                    .padding(10.dp)
                    .fillMaxSize(),
                horizontalArrangement = Arrangement.SpaceAround
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_doctis),
                    modifier = Modifier
                        .padding(top = 5.dp)
                        .weight(1f),
                    contentDescription = "doctis logo"
                )
                Text(
                    text = "Перейти к приложению Доктис",
                    modifier = Modifier
                        .padding(start = 10.dp, top = 5.dp)
                        .weight(9f),
                    color = Color.White,
                    fontFamily = fontMuller
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_light_chevron_right_24),
                    contentDescription = "arrow",
                    modifier = Modifier
                        .padding(top = 3.dp)
                        .size(25.dp)
                        .weight(1.5f),
                )
            }
        }
    }
}

/**
 * Statistics scroll horizontally; the same under-700dp height check as the header card is passed
 * into each item.
 */
@Composable
fun ProfileRvStats(list: List<UserStatistics>) {
    val configuration = LocalConfiguration.current
    // Screens shorter than 700dp, for example 640dp, count as small.
    val smallDevice = configuration.screenHeightDp < 700
    LazyRow(
        modifier = Modifier.padding(start = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // ProfileRvStatsItem returns a function that is then invoked with the lazy item scope and
        // the current index, so the item reads its data by index.
        itemsIndexed(list) { i, _ ->
            ProfileRvStatsItem(list, smallDevice, list)(this, i)
        }
    }
}

/**
 * Promo codes scroll horizontally; each tap passes the tapped PromoCode back to the caller.
 */
@Composable
fun RvBonuses(promocodes: List<PromoCode>, onClickPromocode: (PromoCode) -> Unit) {
    LazyRow(
        modifier = Modifier.padding(
            start = 12.dp,
            end = 12.dp,
            bottom = if (promocodes.isNotEmpty()) 12.dp else 0.dp
        ),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Like the stats row, the item builder returns a function that is invoked with the item
        // scope and index.
        itemsIndexed(promocodes) { i, _ ->
            PromoCodeItemContent(promocodes, onClickPromocode)(this, i)
        }
    }
}

@Composable
fun ProfileTopCard(
    profile: UserProfile?,
    onClickUploadPhoto: () -> Unit,
    onClickSettings: () -> Unit,
) {
    val configuration = LocalConfiguration.current
    // On small screens the header shrinks to 160dp instead of 210dp, and the avatar and text
    // spacing shrink with it.
    val smallDevice = configuration.screenHeightDp < 700
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(if (smallDevice) 160.dp else 210.dp)
            .clip(shape = RoundedCornerShape(bottomEnd = 10.dp, bottomStart = 10.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_profile_background),
            contentDescription = "profile background",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // The 30dp bottom padding pushes the centred avatar upward, leaving room under it for the
        // name and age column anchored to the bottom.
        Box(
            modifier = Modifier
                .padding(bottom = 30.dp)
                .align(Alignment.Center)
                .size(if (smallDevice) 67.dp else 100.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Without an uploaded avatar a placeholder matching the user's sex is shown
            GlideImage(
                imageModel = profile?.avatar ?: when(profile?.sex?.name) {
                    "FEMALE" -> R.drawable.ic_avatar_woman
                    "MALE" -> R.drawable.ic_avatar_man
                    else -> R.drawable.ic_avatar_default
                },
                modifier = Modifier
                    .fillMaxSize()
                    .clip(CircleShape),
                previewPlaceholder = R.drawable.ic_password_toggle
            )
            // The tap target is a fixed 40dp box at the avatar's bottom-right corner, while the
            // icon inside is only 20dp or 30dp, so the touch area stays larger than the visible
            // icon.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .size(40.dp)
                    .rippleClickable { onClickUploadPhoto() },
                contentAlignment = Alignment.BottomEnd
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_choose_photo),
                    contentDescription = "choose photo",
                    modifier = Modifier
                        .size(if (smallDevice) 20.dp else 30.dp)
                        .clip(CircleShape)
                )
            }
        }

        // Settings sits at the top-right corner with a 40dp tap area around a 20dp icon, offset
        // 30dp down from the top edge.
        Box(
            modifier = Modifier
                .padding(top = 30.dp, end = 15.dp)
                .size(40.dp)
                .align(Alignment.TopEnd)
                .rippleClickable { onClickSettings() },
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(R.drawable.ic_settings), contentDescription = "settings",
                modifier = Modifier
                    .size(20.dp)
                    .align(Alignment.Center)
            )
        }
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(bottom = if (smallDevice) 4.dp else 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With a null profile the name and age lines are skipped while the background, avatar
            // placeholder and buttons still render.
            profile?.let {
                // If birthDate is null, or the age helper returns null, the line falls back to the
                // gender text, and to an empty string if that is null too.
                val age = it.birthDate?.calculateAgeFromDate(it.sex?.name) ?: getGender(it.sex?.name).orEmpty()
                Text(
                    text = it.name,
                    modifier = Modifier,
                    color = Color.White,
                    fontSize = 34.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = fontMuller,
                    textAlign = TextAlign.Center,
                )
                Text(
                    text = age,
                    modifier = Modifier,
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = fontMuller
                )
            }
        }
    }
}

@Composable
fun ProfileBottomCards(
    onClickInviteFriends: () -> Unit,
    onClickRateUs: () -> Unit,
    onClickContactUs: () -> Unit,
) {
    // Each of the three tiles gets weight 1, so each takes a third of the row width after the 6dp
    // side padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 6.dp, end = 6.dp),
        horizontalArrangement = Arrangement.Start
    ) {
        // Arguments after the named modifier are positional: click handler, icon painter and
        // string resource id, in that order.
        ProfileBottomCard(
            modifier = Modifier.weight(1f),
            onClickInviteFriends,
            painterResource(id = R.drawable.ic_profile_share),
            R.string.profile_invite_friends
        )
        ProfileBottomCard(
            modifier = Modifier.weight(1f),
            onClickRateUs,
            painterResource(id = R.drawable.ic_profile_rate),
            R.string.rate_app
        )
        ProfileBottomCard(
            modifier = Modifier.weight(1f),
            onClickContactUs,
            painterResource(id = R.drawable.ic_profile_support),
            R.string.write_to_us
        )
    }
}

@Composable
fun ProfileBottomCard(modifier: Modifier, onClick: () -> Unit, image: Painter, text: Int) {
    Box(
        modifier = modifier
            .aspectRatio(1f)
            .padding(horizontal = 6.dp, vertical = 4.dp)
            .shadow(3.dp, shape = RoundedCornerShape(10.dp))
            .background(Color.White)
            .rippleClickable(onClick),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp)
                .fillMaxSize(),
            horizontalAlignment = Alignment.Start
        ) {
            Image(painter = image, contentDescription = "share")
            Text(
                modifier = Modifier
                    .padding(top = 16.dp, bottom = 12.dp),
                text = stringResource(id = text),
                color = colorResource(R.color.primary_black_text),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = fontMuller
            )
        }
    }
}

@Composable
fun BonusCard(onClickBonusCard: () -> Unit) {
    Box(
        modifier = Modifier
            .padding(horizontal = 12.dp)
            .padding(bottom = 12.dp)
            .fillMaxWidth()
            .height(116.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The inner box fills the padded area, so the pink background and the ripple cover only
        // the card and not its outer margins.
        Box(
            modifier = Modifier
                .background(
                    colorResource(id = R.color.pink),
                    shape = RoundedCornerShape(10.dp)
                )
                .fillMaxSize()
                .rippleClickable(onClickBonusCard),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Text sits in a column on the left; the Row lays it out first, at its natural
                // width.
                Column(
                    modifier = Modifier.padding(start = 12.dp, top = 12.dp)
                ) {
                    Text(
                        text = stringResource(id = R.string.bonuses_list_title),
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = fontMuller
                    )
                    Text(
                        modifier = Modifier
                            .padding(top = 10.dp),
                        text = stringResource(id = R.string.bonuses_list_do_tasks),
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = fontMuller
                    )
                }
                // The image is placed after the text column, so fillMaxSize gives it only the
                // width left over on the right.
                Image(
                    painter = painterResource(R.drawable.ic_bonus_box), contentDescription = "pic",
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }
}


/**
 * Renders the screen in the Success state with a sample profile; every optional flag keeps its
 * default false, so bonus, promo and banner sections are hidden.
 */
@Preview
@Composable
private fun ProfileScreenPreview() {
    ProfileScreen(
        state = UiState.Success,
        profile = UserProfile("Пума", null, null, 55, 23, true, 3, "", "", true,
        true, false, Sex.MALE, "", false, 1),
    )
}
