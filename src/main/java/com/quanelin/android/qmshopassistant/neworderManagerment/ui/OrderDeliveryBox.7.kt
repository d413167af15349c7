package com.quanelin.android.qmshopassistant.neworderManagerment.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.DeliveryCostBean
import com.quanelin.android.qmshopassistant.utils.AppColors

// A bordered, clickable box that shows a delivery price and distance,
// with a badge aligned to its top end while it is selected.
@Composable
fun DeliveryPowerItemInfoBox(isSelect: Boolean = false, info: DeliveryCostBean.PlatForm?,itemClick: () -> Unit) {
    // The box fills whatever size the caller gives it. Border and background share the same 4dp
    // shape so their corners line up, and the selected flag changes both colours together.
    Box(Modifier
        .fillMaxSize()
        .border(
            0.75.dp,
            if (isSelect) AppColors.color_3478F3
            else AppColors.color_CCCCCC,
            RoundedCornerShape(4.dp)
        )
        .background(
            if (isSelect) AppColors.color_E7EDFF
            else AppColors.color_F2F4FA,
            RoundedCornerShape(4.dp)
        )
        .clickable { itemClick() },
        contentAlignment = Alignment.TopStart) {

        Column(
            modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // Bottom alignment lines up the 24sp price and the 14sp distance on their lower edges.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom
            ) {
                Text(text = buildAnnotatedString {
                   withStyle(SpanStyle(fontSize = 24.sp, fontWeight = FontWeight.W500)){
                       // A null info or a null prePrice appends an empty string, so only the "元"
                       // unit is shown.
                       append(info?.prePrice ?: "")
                   }
                    withStyle(SpanStyle(fontSize = 12.sp)){
                        append("元")
                    }
                },

                    style = TextStyle( color = AppColors.color_3478F3))

                // A null info or a null preDistance leaves just "米" on screen.
                Text(text = "${info?.preDistance?:""}米", color = AppColors.color_666666, fontSize = 14.sp,
                    fontWeight =FontWeight.W400)

            }
            // SpaceBetween matches the row above, so each label sits under its value.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(text = "预估配送费", color = AppColors.color_999999,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W400
                )

                Text(text = "距离", color = AppColors.color_999999,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W400)

            }

        }
        // The badge is the Box's last child, so it draws over the Column at the top end corner. It
        // fades in and out when isSelect changes.
        AnimatedVisibility(visible = isSelect, modifier = Modifier
            .align(Alignment.TopEnd)) {
            Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {
                Icon(painter = painterResource(R.drawable.order_delivery_tip), contentDescription ="", modifier = Modifier.width(16.dp).height(16.dp), tint = AppColors.color_3478F3)
                Image(painterResource(R.drawable.icon_order_delivery_select), contentDescription ="", modifier = Modifier.width(20.dp).height(20.dp))
            }

        }
    }

}
