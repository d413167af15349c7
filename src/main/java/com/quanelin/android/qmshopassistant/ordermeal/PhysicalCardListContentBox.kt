package com.quanelin.android.qmshopassistant.ordermeal

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.newcashier.bean.CustomerInfoBean
import com.quanelin.android.qmshopassistant.newcashier.bean.PhysicalCardInfo
import com.quanelin.android.qmshopassistant.tools.ext.toDoubleOrZero
import com.quanelin.android.qmshopassistant.utils.StableColor
import com.quanelin.android.qmshopassistant.utils.subZeroAndDot

/**
 * Takes the customer bean and two callbacks: one for the copy icon and one for the history icon.
 * Both callbacks default to doing nothing, so callers can leave out either one.
 */
@Composable
fun PhysicalCardListContentBox(
    bean: CustomerInfoBean?,
    hisPopShowClick: ((PhysicalCardInfo) -> Unit) = {},
    copyClick: (PhysicalCardInfo) -> Unit = {},
) {

    // Uses two fixed columns, so the width left after the 14dp side padding and the 12dp gap is
    // split equally between them.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.fillMaxSize()
            .padding(
                horizontal = 14.dp,
            ),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {

        // When the bean or its physicalCardInfoList is null, an empty list is used, so the grid
        // draws nothing and does not fail.
        items(bean?.physicalCardInfoList?: emptyList()) {
            // Each lambda captures this row's card, so the caller's callback gets the exact card
            // whose icon was tapped.
            PhysicalCardItemBox(it,  copyClick = {
                copyClick(it)
            } , lookHisClick = {
                hisPopShowClick(it)
            })
        }
    }

}

/**
 * Draws one card and reports taps through parameterless callbacks. The caller decides which card
 * they belong to.
 */
@Composable
fun PhysicalCardItemBox(
    item: PhysicalCardInfo,
    copyClick: () -> Unit = {},
    lookHisClick: () -> Unit = {},
) {
    // The aspect ratio is width over height, 376/200 = 1.88. A card 188dp wide is therefore 100dp
    // tall. The background switches on the same positive-amount test that every text and icon tint
    // below repeats.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(376 / (200f))
            .background(
                if ((subZeroAndDot(item.amount).toDoubleOrZero()) > 0) StableColor.color_E6EFFF else StableColor.color_EEEEEE,
                RoundedCornerShape(4.dp)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 6.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The card name is limited to one line. A null name shows as empty text rather than
            // failing.
            Text(
                item.cardName ?: "",
                fontSize = 14.sp,
                color = if ((subZeroAndDot(item.amount).toDoubleOrZero()) > 0) StableColor.color_3478F3 else StableColor.color_999999,
                fontWeight = FontWeight.W500,
                lineHeight = 19.6.sp,
                maxLines = 1,
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The weight makes the card number take the row's leftover width, which keeps the
                // copy icon pinned to the right edge.
                Text(
                    item.cardNo ?: "",
                    fontSize = 10.sp,
                    color = if ((subZeroAndDot(item.amount).toDoubleOrZero()) > 0) StableColor.color_3478F3 else StableColor.color_999999,
                    fontWeight = FontWeight.W500,
                    modifier = Modifier.weight(1f),
                    lineHeight = 14.sp,
                    maxLines = 1,
                )

                // Each icon remembers its own interaction source for as long as it stays in
                // composition. With the indication set to null, tapping shows no ripple.
                val interactionSource = remember { MutableInteractionSource() }
                Image(
                    painter = painterResource(R.drawable.ic_card_no_copy),
                    contentDescription = null,
                    Modifier.padding(start = 5.dp)
                        .size(20.dp)
                        .clickable(interactionSource = interactionSource, indication = null, onClick = copyClick),
                    colorFilter = ColorFilter.tint(if ((subZeroAndDot(item.amount).toDoubleOrZero()) > 0) StableColor.color_3478F3 else StableColor.color_999999),
                )

            }
            // This row holds the amount label, the amount itself and the history icon, which is
            // aligned to the right.
            Row(
                Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    "面额：",
                    fontSize = 10.sp,color = if ((subZeroAndDot(item.amount).toDoubleOrZero()) > 0) StableColor.color_3478F3 else StableColor.color_999999,
                    fontWeight = FontWeight.W400,
                    lineHeight = 12.sp,
                )
                // The currency sign and the number are built as separate spans, so the number can
                // be drawn at 16sp while the sign stays at 12sp.
                Text(buildAnnotatedString {
                    withStyle(SpanStyle(fontSize = 12.sp, fontWeight = FontWeight.W600)) {
                        append("¥")
                    }
                    withStyle(SpanStyle(fontSize = 16.sp, fontWeight = FontWeight.W600)) {
                        // This shows the raw amount string, while the color test uses the value
                        // after subZeroAndDot. A null amount leaves only the currency sign.
                        append(item.amount?:"")
                    }
                },
                    color = if ((subZeroAndDot(item.amount).toDoubleOrZero()) > 0) StableColor.color_3478F3 else StableColor.color_999999,
                    textAlign = TextAlign.Start,
                    lineHeight = 16.sp,

                    modifier = Modifier.weight(1f),
                )

                // This is a separate interaction source from the copy icon's, so the two icons
                // track their touches independently.
                val interactionSource = remember { MutableInteractionSource() }
                Image(
                    painter = painterResource(R.drawable.ic_xfmx),
                    contentDescription = null,
                    Modifier.padding(start = 5.dp)
                        .width(20.dp)
                        .height(20.dp)
                        .clickable(interactionSource = interactionSource, indication = null, onClick = lookHisClick),
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(if ((subZeroAndDot(item.amount).toDoubleOrZero()) > 0) StableColor.color_3478F3 else StableColor.color_999999),
                )
            }


            // A null expire value still shows the label, followed by nothing.
            Text("有效期："+(item.expire?:""),
                fontSize = 9.sp,
                fontWeight = FontWeight.W400,
                color = if ((subZeroAndDot(item.amount).toDoubleOrZero()) > 0) StableColor.color_666666 else StableColor.color_999999,
            )
        }
    }
}

/**
 * Renders two cards, one with amount "7555" and one with "0". This shows both sides of the
 * greater-than-zero color test in a single preview.
 */
@Preview
@Composable
private fun PhysicalCardItemBoxPre() {
    Column {
        PhysicalCardItemBox(
            PhysicalCardInfo(
                amount = "7555",
                cardName = "实体卡名字",
                cardNo = "6899085744389023456",
                expire = "有效期2022/06/24-2022-06/30",
                use = true,
            )
        )
        // Adds a 10dp gap so the two preview cards do not touch.
        Spacer(modifier = Modifier.height(10.dp))
        PhysicalCardItemBox(
            PhysicalCardInfo(
                amount = "0",
                cardName = "实体卡名字",
                cardNo = "6899085744389023456",
                expire = "有效期2022/06/24-2022-06/30",
            )
        )
    }
}
