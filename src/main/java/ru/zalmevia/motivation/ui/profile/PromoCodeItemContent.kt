/*
 * Draws one promo code card for a lazy list, taking the promo code at the given index from the
 * held list. Each call builds a fixed-height card about half the screen wide, filled with the
 * code's own background color. The code sits on a white strip at the top and its text is centered
 * near the bottom. Tapping the card hands that promo code to the click callback.
 */
package ru.zalmevia.motivation.ui.profile

import android.graphics.Color

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import ru.zalmevia.motivation.data.model.PromoCode

class PromoCodeItemContent(
    private val items: List<PromoCode>,
    private val onClickPromocode: (PromoCode) -> Unit
) {
    /**
     * The index must lie within items, or the lookup throws. backGround must be a color string
     * that Color.parseColor accepts, such as "#RRGGBB", or parsing throws
     * IllegalArgumentException.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val promoCode = items[index]
        // On a 360dp-wide screen the card is 360 * 0.5 = 180dp minus 18dp, so 162dp wide. The clip
        // comes before background and clickable, so both the fill and the ripple stay inside the
        // rounded corners.
        ConstraintLayout(
            modifier = Modifier
                .height(116.dp)
                // Half of the screen width minus the spacing between cards
                .width((LocalConfiguration.current.screenWidthDp * 0.5).dp - 18.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(ComposeColor(Color.parseColor(promoCode.backGround)))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    role = Role.Button,
                    onClick = { onClickPromocode(promoCode) }
                )
        ) {
            // The code sits on a white strip. The background comes before padding, so the strip
            // also covers the padded area.
            Text(
                text = promoCode.promoCode,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                color = ComposeColor.Black,
                modifier = Modifier
                    .background(ComposeColor.White)
                    .wrapContentSize()
                    .constrainAs(createRef()) {
                        // Linking both start and end with equal 7dp margins centers the
                        // wrap-content strip horizontally, 8dp below the top edge.
                        top.linkTo(parent.top, 8.dp)
                        start.linkTo(parent.start, 7.dp)
                        end.linkTo(parent.end, 7.dp)
                    }
                    .padding(start = 4.dp, end = 10.dp, top = 4.dp, bottom = 4.dp)
            )
            // The description is the promo code's text, in white. Because of preferredWrapContent,
            // long text wraps within the 7dp side margins instead of running past the card edges.
            Text(
                text = promoCode.text,
                fontSize = 21.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 22.sp,
                color = ComposeColor.White,
                modifier = Modifier
                    .constrainAs(createRef()) {
                        // Anchoring to the bottom, 11dp up, keeps the text low on the card, and
                        // extra wrapped lines grow upward toward the code strip.
                        bottom.linkTo(parent.bottom, 11.dp)
                        start.linkTo(parent.start, 7.dp)
                        end.linkTo(parent.end, 7.dp)
                        width = Dimension.preferredWrapContent
                    },
                textAlign = TextAlign.Center
            )
        }
    }
}
