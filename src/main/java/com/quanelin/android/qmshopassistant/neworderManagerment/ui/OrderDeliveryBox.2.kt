package com.quanelin.android.qmshopassistant.neworderManagerment.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.DeliveryCostBean
import com.quanelin.android.qmshopassistant.utils.AppColors

// Shows the delivery user's name, mobile and address.
@Composable
fun DeliveryUserInfoBox (
    modifier: Modifier = Modifier,
    address: DeliveryCostBean.UserAddress?,
) {
    // A null address still draws both rows, with every text empty, so the box keeps its layout.
    // SpaceEvenly only spreads the rows when the modifier gives extra height.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // 用户姓名
            Text(
                text = address?.acceptName ?: "", // 拿到用户姓名
                color = AppColors.color_3D3D3D,
                fontSize = 16.sp,
                fontWeight = FontWeight.W500
            )
            // The gap stays even when the name is empty, so the mobile then starts 8dp in.
            Spacer(modifier = Modifier.width(8.dp))
            // 用户手机号
            Text(
                text = address?.mobile ?: "", // 拿到用户手机号码
                color = AppColors.color_3D3D3D,
                fontSize = 16.sp,
                fontWeight = FontWeight.W500
            )
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // 配送目的地详细地址
            val icon: Painter = painterResource(R.drawable.ic_delivery_local)
            // The icon is decorative, so screen readers skip it and the address text carries the
            // meaning.
            Image(
                painter = icon,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                contentScale = ContentScale.Fit
            )
            // There is no line limit, so a long address wraps beside the icon.
            Text(
                text = address?.addressDescribe ?: "", // 拿到配送目的地详细地址
                color = AppColors.color_3D3D3D,
                fontSize = 14.sp,
                fontWeight = FontWeight.W400
            )
        }
    }
}
