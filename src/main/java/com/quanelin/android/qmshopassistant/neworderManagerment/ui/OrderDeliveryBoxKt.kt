/*
 * Renders the delivery platform choice section in Compose: a fixed label on the left and, beside
 * it, a column with a hint line above a lazy list that has one entry per group in list. No
 * selection state is kept here. The caller passes the chosen platforms in through selectList and
 * gets taps back through itemSelectClick, so the caller must supply an updated selectList for a
 * change to show.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.DeliveryCostBean
import com.quanelin.android.qmshopassistant.utils.AppColors

// The delivery power box: a title, a price hint line and a lazy list of platform choices.
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DeliveryPowerBox(
    modifier: Modifier = Modifier,
    list: List<List<DeliveryCostBean.PlatForm>>,
    selectList: List<DeliveryCostBean.PlatForm>,
    itemSelectClick: (DeliveryCostBean.PlatForm) -> Unit,
) {
    Row(modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = "配送动力",
            color = AppColors.color_333333,
            fontSize = 16.sp,
            fontWeight = FontWeight.W400,
        )
        // Padding comes before fillMaxSize, so the 8dp start gap stays outside the area the column
        // fills beside the label.
        Column(
            modifier = Modifier
                .padding(
                    start = 8.dp,
                    top = 1.dp,
                )
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = "预估价格仅供参考,最终配送费请以实际接单为准",
                color = AppColors.color_999999,
                fontSize = 14.sp,
                fontWeight = FontWeight.W400,
            )

            Spacer(modifier = Modifier.height(11.dp))

            // The list sits under the 11dp spacer, so it starts below the hint text in the same
            // column.
            LazyColumn(

            ) {
                stickyHeader {
                }

                // The element is ignored and each entry gets the whole list plus its index, so
                // three groups give indexes 0 to 2. Every entry gets the same selectList and
                // callback.
                itemsIndexed(list) { index, _ ->
                    DeliveryPowerBoxItem(list, selectList, itemSelectClick, index,)
                }
            }
        }

    }
}
