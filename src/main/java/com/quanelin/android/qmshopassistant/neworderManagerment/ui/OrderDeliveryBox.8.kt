package com.quanelin.android.qmshopassistant.neworderManagerment.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quanelin.android.qmshopassistant.utils.AppColors

// Placeholder box shown when the delivery service is not signed.
@Composable
fun DeliveryNoSign(modifier: Modifier = Modifier) {
    // Fills its parent, so the caller's slot sets the size.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .border(
                width = 0.75.dp,
                color = AppColors.color_F6F6F6,
                shape = RoundedCornerShape(4.dp)
            )
            .background(color = AppColors.color_F6F6F6, shape = RoundedCornerShape(4.dp)),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "未签约",
            color = AppColors.color_999999,
            fontSize = 14.sp,
            fontWeight = FontWeight.W400
        )
    }
}

// Box showing a delivery error message, limited to two lines.
@Composable
fun DeliveryError(errorMsg: String) {
    // Fills its parent, so the caller's slot sets the size. Border, fill and corner radius match
    // DeliveryNoSign, so either box can take the same slot without changing the layout.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .border(
                width = 0.75.dp,
                color = AppColors.color_F6F6F6,
                shape = RoundedCornerShape(4.dp)
            )
            .background(color = AppColors.color_F6F6F6, shape = RoundedCornerShape(4.dp)),
        contentAlignment = Alignment.Center
    ) {
        // Long messages are cut off after two lines and end in an ellipsis. Each line is centred.
        // An empty message leaves only the grey box.
        Text(
            text = errorMsg,
            color = AppColors.color_EB2F31,
            fontSize = 14.sp,
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}
