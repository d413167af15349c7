package com.quanelin.android.qmshopassistant.neworderManagerment.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quanelin.android.qmshopassistant.utils.AppColors

/**
 * Two-button action row with cancel on the left and start delivery on the right. Each button only
 * calls its callback and holds no state. The caller's modifier goes to the row, not to the
 * buttons.
 */
@Composable
fun DeliveryButtonBox(
    modifier: Modifier = Modifier,
    cancelClick: () -> Unit,
    startDeliveryClick: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both buttons use weight 1f, so after the 10.dp gap they split the row's width evenly.
        // Zero content padding drops Material3's default button padding, which leaves the label
        // the whole button width.
        Button(
            modifier = Modifier
                .height(48.dp)
                .weight(1f),
            onClick = cancelClick, shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = AppColors.color_EEEEEF,
                contentColor = AppColors.color_333333
            ),
            contentPadding = PaddingValues(0.dp)
        ) {
            Text(text = "取消订单", fontSize = 16.sp)
        }
        // This button matches the cancel button's size and shape. Only its colours and callback
        // differ.
        Button(
            modifier = Modifier
                .height(48.dp)
                .weight(1f),
            onClick = startDeliveryClick, shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = AppColors.color_3478F3,
                contentColor = Color.White
            ),
            contentPadding = PaddingValues(0.dp)
        ) {
            Text(text = "去发货", fontSize = 16.sp)
        }
    }
}

@Composable
@Preview(showBackground = true, backgroundColor = 0xEEEEEE)
private fun OrderDeliverBoxPre() {
    OrderDeliverBox()
}


@Composable
@Preview(showBackground = true, backgroundColor = 0xEEEEEE)
private fun DeliveryPowerItemInfoBoxPre() {
    DeliveryPowerItemInfoBox(true, null, {})
}

@Composable
@Preview
private fun DeliveryNoSignPre() {
    DeliveryNoSign()
}

@Preview(showBackground = true)
@Composable
private fun DeliveryPowerItemBoxPre() {
    DeliveryPowerItemBox(modifier = Modifier.fillMaxWidth(),
        platForms = emptyList(), sysCost = emptyList())
}
