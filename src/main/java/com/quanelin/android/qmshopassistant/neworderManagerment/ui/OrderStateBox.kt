/*
 * Draws a horizontal tracker of four order stages joined by dashed lines. OrderStateBox reads one
 * integer, stateIndex, from the view model and gives each OrderStateBoxItem a checked flag when
 * the index reaches that stage's position, so every stage up to and including the current one is
 * highlighted. Each item switches its icon, tint, label colour and weight on that flag, while
 * StateLine fills the space between items.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.neworderManagerment.api.OrderStateBoxVm
import com.quanelin.android.qmshopassistant.utils.AppColors

//顶部订单状态卡片
@Composable
fun OrderStateBox(orderStateBoxVm: OrderStateBoxVm) {
    // Items keep their natural width while the three StateLine segments each get weight 1f, so the
    // segments split the leftover width equally.
    Row(
        Modifier.padding(bottom = 16.dp).fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // Checked uses >=, so a stateIndex of 2 highlights the first three stages and leaves the
        // last grey; a negative index highlights none, and 3 or more highlights all four.
        OrderStateBoxItem(
            id = R.drawable.ic_wm_state_djd,
            selectId = R.drawable.ic_wm_state_djd_s,
            tabStr = "待接单",
            checked = orderStateBoxVm.stateIndex>=0
        )
        // The horizontal padding keeps each dashed segment 6dp away from the items on either side.
        StateLine(modifier = Modifier
            .padding(horizontal = 6.dp)
            .weight(1f))
        OrderStateBoxItem(
            id = R.drawable.ic_wm_state_dps,
            selectId = R.drawable.ic_wm_state_dps_s,
            tabStr = "待配送",
            checked = orderStateBoxVm.stateIndex>=1
        )
        StateLine(modifier = Modifier
            .padding(horizontal = 6.dp)
            .weight(1f))
        OrderStateBoxItem(
            id = R.drawable.ic_wm_state_psz,
            selectId = R.drawable.ic_wm_state_psz_s,
            tabStr = "配送中",
            checked = orderStateBoxVm.stateIndex>=2
        )
        StateLine(modifier = Modifier
            .padding(horizontal = 6.dp)
            .weight(1f))
        OrderStateBoxItem(
            id = R.drawable.ic_wm_state_ywc,
            selectId = R.drawable.ic_wm_state_ywc_s,
            tabStr = "已完成",
            checked = orderStateBoxVm.stateIndex>=3
        )

    }
}

//顶部订单状态卡片Item
@Composable
fun OrderStateBoxItem(
    modifier: Modifier = Modifier,
    @DrawableRes id: Int,
    @DrawableRes selectId: Int,
    tabStr: String,
    checked: Boolean = false
) {

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // Both the drawable and the tint follow checked, and the tint recolours the whole icon, so
        // the icon's own colours do not show.
        Image(
            painter = painterResource(if (checked) selectId else id),
            contentDescription = "",
            modifier = Modifier.size(28.dp),
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(if (checked) AppColors.color_3478F3 else AppColors.color_CCCCCC)
        )
        Spacer(modifier = Modifier.height(4.dp))
        // The label uses the same colour rule as the icon tint, so the icon and its label change
        // state together.
        Text(
            text = tabStr,
            color = if (checked) AppColors.color_3478F3 else AppColors.color_CCCCCC,
            fontWeight = if (checked) FontWeight.W600 else FontWeight.W500,
            fontSize = 12.sp
        )
    }

}
//虚线
@Composable
fun StateLine(modifier: Modifier = Modifier) {
    // The dash pattern is 3 pixels drawn and then a 5-pixel gap, starting at phase 0, measured in
    // pixels rather than dp.
    val pathEffect = PathEffect.dashPathEffect(floatArrayOf(3f, 5f), 0f)
    Canvas(modifier = modifier) {
        // The canvas is given no height, so y 0 sits wherever the Row's vertical centring places
        // it, at the middle of the items' full height.
        drawLine(
            color = AppColors.color_D8D8D8,
            start = Offset(0f, 0f),
            end = Offset(size.width, 0f), pathEffect = pathEffect,
        )
    }
}

@Preview
@Composable
private fun OrderStateBoxPre() {
    // The preview calls the view model's no-argument constructor, so it shows whatever stateIndex
    // that default holds.
    OrderStateBox(OrderStateBoxVm())
}
