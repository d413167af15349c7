/*
 * Draws a fixed-size Compose feedback card with three rows: a question with a close icon, a row of
 * numbered rating options, and two scale labels under them. FeedbackPop gets a mutable list of
 * triples, hands each one to ItemFeedback along with a click callback, and that callback writes
 * back into the same list. In each triple, the first value is the number shown, the second is a
 * drawable resource id used once the option is selected, and the third is the selected flag.
 * ItemFeedback uses that flag to choose between the image and a bordered number.
 */
package com.quanelin.android.qmshopassistant.ordermeal.feedback

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.blankj.utilcode.util.LogUtils
import com.quanelin.android.qmshopassistant.R

/**
 * The list order sets the left-to-right order of the options. The list is read to draw the options
 * and also changed in place when one is clicked.
 */
@Composable
fun FeedbackPop(options: MutableList<Triple<Int, Int, Boolean>>) {
    Column(
        modifier = Modifier
            .height(180.dp)
            .width(424.dp)
            .shadow(
                elevation = 4.dp,
                shape = RoundedCornerShape(8.dp),
            )
            .background(Color.White)
            .padding(16.dp)
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(
                    start = 8.dp,
                ),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(text = "您觉得使用过程顺畅吗？", fontSize = 16.sp)
            FeedbackClose()
        }
        Row(
            Modifier
                .fillMaxWidth()
                .padding(
                    start = 8.dp,
                    top = 24.dp,
                    end = 8.dp,
                ),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Each lambda captures its own index and item, so a click changes only that slot. For
            // example, clicking "2" at index 1 removes Triple(2, ic_feedback_checked_2, false) and
            // inserts the same values with true at index 1, so both size and order stay the same.
            options.forEachIndexed { index, item ->
                ItemFeedback(item) {
                    // Replace the clicked option with a selected copy
                    options.removeAt(index)
                    // Inserting at the same index keeps the option in its original position.
                    options.add(index, Triple(item.first, item.second, true))
                    // The captured item holds the flag from before the click. Only unselected
                    // items are clickable, so this always logs false.
                    LogUtils.d("ItemFeedback:${item.third}")
                }
            }
        }
        // With SpaceBetween, the two labels sit at the left and right ends, under the ends of the
        // option row.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(
                    start = 8.dp,
                    top = 8.dp,
                    end = 8.dp,
                ),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            GoodsOrBad("非常吃力")
            GoodsOrBad("非常轻松")
        }
    }
}

/**
 * Draws a 24dp close glyph on a light grey rounded square; SpaceBetween pushes it to the right end
 * of the first row.
 */
@Composable
private fun FeedbackClose() {
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = null,
        modifier = Modifier
            .size(24.dp)
            .background(
                Color(0xFFEEEEEE),
                RoundedCornerShape(
                    4.dp
                )
            ),
        tint = Color(0xFF333333)
    )
}

/**
 * Draws a small grey caption for one end of the scale.
 */
@Composable
private fun GoodsOrBad(text: String) {
    Text(
        text = text,
        color = Color(0xFF999999),
        fontSize = 12.sp
    )
}

/**
 * A selected option shows its drawable at 56dp, with the number as its content description. An
 * unselected option shows the number in a bordered 56dp square. Only the unselected branch is
 * clickable, so a selected option cannot be clicked again.
 */
@Composable
private fun ItemFeedback(triple: Triple<Int, Int, Boolean>, onClick: () -> Unit) {
    if (triple.third) {
        Image(
            painter = painterResource(id = triple.second), contentDescription = triple.first.toString(),
            modifier = Modifier
                .height(56.dp)
                .width(56.dp)
        )
    } else {
        Box(
            modifier = Modifier.clickable { onClick() }
        ) {
            // wrapContentHeight centers the text vertically inside the fixed 56dp height, and
            // textAlign centers it horizontally.
            Text(text = triple.first.toString(),
                modifier = Modifier
                    .height(56.dp)
                    .width(56.dp)
                    .border(0.6.dp, Color(0xFFCCCCCC), RoundedCornerShape(8.dp))
                    .wrapContentHeight(Alignment.CenterVertically),
                color = Color(0xFF333333),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center)
        }
    }
}

/**
 * Five options with only the fifth selected, so the preview shows both branches of ItemFeedback.
 */
@Preview
@Composable
private fun FeedbackPopPre() {
    FeedbackPop(
        mutableListOf(
            Triple(
                1,
                R.drawable.ic_feedback_checked_1,
                false
            ),
            Triple(
                2,
                R.drawable.ic_feedback_checked_2,
                false
            ),
            Triple(
                3,
                R.drawable.ic_feedback_checked_3,
                false
            ),
            Triple(
                4,
                R.drawable.ic_feedback_checked_4,
                false
            ),
            Triple(
                5,
                R.drawable.ic_feedback_checked_5,
                true
            ),
        )
    )
}
