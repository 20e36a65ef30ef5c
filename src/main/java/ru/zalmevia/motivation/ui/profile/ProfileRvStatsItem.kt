/*
 * Draws one card in a horizontal lazy list of user statistics: a Glide-loaded image across the
 * top, the count in large heavy text and the title beneath, both tinted by the card's position.
 * The class holds the data and a small-screen flag, and invoke is called with a lazy item scope
 * and an index. When isPoorScreen is true the card is shorter and the count font smaller. The
 * card's data comes from items, while the trailing-spacer check measures list, so the two lists
 * are read separately.
 */
package ru.zalmevia.motivation.ui.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.skydoves.landscapist.glide.GlideImage
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.model.user.UserStatistics
import ru.zalmevia.motivation.ui.core.fontMuller

/**
 * Item content of the horizontal statistics list: a card with a background image,
 * the statistic's count and its title. The last item is followed by a trailing spacer.
 */
internal class ProfileRvStatsItem(
    private val items: List<UserStatistics>,
    private val isPoorScreen: Boolean,
    private val list: List<UserStatistics>
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        // Throws if index is outside items, since nothing here clamps it.
        val statistics = items[index]
        // Accent color depends on the card position
        val color = when (index) {
            // Only the first three positions get distinct colors, so index 3 or higher falls back
            // to gold, matching the first card.
            0 -> colorResource(R.color.gold)
            1 -> colorResource(R.color.purple)
            2 -> colorResource(R.color.forest_green)
            else -> colorResource(R.color.gold)
        }
        // Width tracks the screen: on a 360 dp wide screen the card is 360 × 0.38 = 136.8 dp.
        // Padding comes before shadow and background, so both are drawn inside the 4 dp start gap
        // and 6 dp bottom gap.
        Box(
            modifier = Modifier
                .height(if (isPoorScreen) 126.dp else 165.dp)
                .width((LocalConfiguration.current.screenWidthDp * 0.38f).dp)
                .padding(start = 4.dp, bottom = 6.dp)
                .shadow(
                    elevation = 6.dp,
                    shape = RoundedCornerShape(10.dp)
                )
                .background(Color.White)
        ) {
            // The image takes 38% of the column height: a 165 dp card minus 6 dp bottom padding
            // gives about 60 dp of image.
            Column(Modifier.fillMaxSize()) {
                // region background
                GlideImage(
                    imageModel = statistics.background,
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(0.38f)
                )
                // endregion
                Text(
                    text = statistics.count,
                    fontFamily = fontMuller,
                    color = color,
                    fontSize = if (isPoorScreen) 26.sp else 40.sp,
                    fontWeight = FontWeight.W800,
                    modifier = Modifier.padding(start = 12.dp, top = 4.dp)
                )
                Text(
                    text = statistics.title,
                    fontFamily = fontMuller,
                    color = color,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W400,
                    modifier = Modifier.padding(start = 12.dp)
                )
            }

        }
        // An extra 12 dp spacer follows only the card whose index equals the last index of list.
        if (index == list.size - 1) {
            Spacer(modifier = Modifier.width(12.dp))
        }
    }
}
