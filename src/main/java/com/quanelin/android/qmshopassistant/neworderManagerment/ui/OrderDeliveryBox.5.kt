package com.quanelin.android.qmshopassistant.neworderManagerment.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quanelin.android.qmshopassistant.utils.AppColors

// Title row: a label on a light background with a thin divider beneath it.
@Composable
fun DeliveryPowerTitleItemBox(modifier: Modifier = Modifier, titleStr: String) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives the label box all height left after the 1dp divider, so the row's total
        // height comes from the caller's modifier.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(AppColors.color_F5F4F9)
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {

            // CenterStart overrides the box's TopStart, keeping the label vertically centred
            // whatever height the box gets.
            Text(
                modifier = Modifier.align(Alignment.CenterStart),
                text = titleStr,
                color = AppColors.color_333333,
                fontSize = 14.sp,
                fontWeight = FontWeight.W500,
            )

        }
        // Divider sits outside the padded box, so it spans the full width.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(AppColors.color_CCCCCC)
        )
    }
}
