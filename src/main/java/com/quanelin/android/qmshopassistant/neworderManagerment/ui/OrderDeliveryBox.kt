package com.quanelin.android.qmshopassistant.neworderManagerment.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.fade
import com.google.accompanist.placeholder.placeholder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.neworderManagerment.api.LoadingUiState
import com.quanelin.android.qmshopassistant.neworderManagerment.api.OrderDeliverBoxVm
import com.quanelin.android.qmshopassistant.utils.AppColors

/**
 * 订单配送Box
 */
@Composable
fun OrderDeliverBox(
    vm: OrderDeliverBoxVm = viewModel(),
    action: String? = null,
    userId: String? = null,
    orderNo: String? = null,
    dismissPopClick: () -> Unit = {}
) {

    // The constant key runs this block once, when the box enters composition; recomposition, or a
    // later change of orderNo, does not fetch again. A null orderNo is sent as an empty string,
    // and the weight field starts at "1".
    LaunchedEffect(true) {
        vm.getSendBaseInfo(orderNo.orEmpty(),"1")
        vm.setWeightText("1")
    }

    val focusManager: FocusManager = LocalFocusManager.current

    // Both states are collected here, so any emission from the view model recomposes the box.
    val orderDeliverState by vm.uiState.collectAsState()

    val uiLoadingState by vm.uiLoadingState.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(10.dp))
            .background(Color.White),
    ) {
        // This column takes all leftover height via weight(1f), which keeps the divider and the
        // 80dp button row pinned to the bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            Row(
                modifier = Modifier
                    .padding(start = 24.dp, top = 26.dp, end = 20.dp, bottom = 16.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "配送下单",
                    color = AppColors.color_333333,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.W600
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_cancel),
                    contentDescription = null,
                    Modifier
                        .size(34.dp)
                        .clickable { dismissPopClick() },
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(
                        AppColors.color_999999
                    )
                )
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(AppColors.color_D8D8D8)
            )

            // Modifier order matters here: the placeholder sits after the clip and background, so
            // it covers the whole rounded card while loading, and the trailing padding only insets
            // the address text.
            DeliveryUserInfoBox(
                Modifier
                    .padding(top = 10.dp)
                    .padding(horizontal = 24.dp)
                    .fillMaxWidth()
                    .height(70.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(AppColors.color_EEEEEF)
                    .placeholder(
                        visible = uiLoadingState is LoadingUiState.Loading,
                        color = AppColors.color_EEEEEF,
                        shape = RoundedCornerShape(6.dp),
                        highlight = PlaceholderHighlight.fade(highlightColor = AppColors.color_F7F7F7),
                    )
                    .padding(10.dp),
                address = orderDeliverState.userInfo
            )

            InputWeightBox(
                Modifier.padding(start = 24.dp, top = 16.dp),
                vm.weightText,
                vm::onValueChange
            ) {
                // Focus is cleared before confirming, so the weight field gives up focus before
                // the view model handles the weight.
                focusManager.clearFocus()
                vm.sureWeightClick(orderNo)
            }

            Row(
                modifier = Modifier.padding(start = 24.dp, top = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                DeliveryTypeBox(
                    title = "配送方式",
                    selected = vm.deliverType,
                    options = listOf("平台配送", "商家自配送")
                ) {
                    vm.setDeliverType(it)
                }
            }

            // The platform list only applies when deliverType is 0. Its weight(1f) lets it fill
            // the rest of the upper column.
            AnimatedVisibility(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 24.dp, top = 16.dp, end = 24.dp),
                visible = vm.deliverType == 0
            ) {
                DeliveryPowerBox(
                    platForm = orderDeliverState.platForm,
                    selectPlatform = orderDeliverState.selectPlatform
                ) {
                    vm.selectPlatform(it)
                }
            }
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(AppColors.color_CCCCCC)
        )

        // Cancel closes the box directly. Confirm hands dismissPopClick to the view model, so
        // closing happens only if startDeliveryClick calls it.
        DeliveryButtonBox(
            Modifier
                .fillMaxWidth()
                .height(80.dp)
                .padding(horizontal = 24.dp),
            onCancel = dismissPopClick,
            onConfirm = {
                vm.startDeliveryClick(action, userId, orderNo, dismissPopClick)
            }
        )
    }
}
