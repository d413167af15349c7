/*
 * Builds the Compose dialog for placing a delivery on an order: a header with a close icon, a
 * recipient card, a weight input, a delivery-type picker, a grid of per-platform price cards, and
 * cancel and confirm buttons. OrderDeliverBox reads two state flows from OrderDeliverBoxVm:
 * uiState supplies the user info, the platforms and the current selection, and uiLoadingState
 * drives the shimmer placeholder. User edits go back to the view model through weightText,
 * deliverType and its click methods, so the composables hold no state of their own. Each platform
 * row picks, per auth mode, a selectable price card, an error text or an unsigned tile, based on
 * which entries exist and on their preStatus.
 */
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
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.ui.graphics.painter.Painter
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.DeliveryCostBean
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import com.quanelin.android.qmshopassistant.widget.MyTextField
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import coil.compose.AsyncImage
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.DeliveryCostBean.PlatForm
import androidx.compose.foundation.border
import androidx.compose.material3.Icon
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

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

    // The key is the constant true, so this runs once each time the box enters composition and not
    // on recomposition; if orderNo changes while the box is shown, the request is not repeated. A
    // null orderNo is sent as an empty string, and the weight field is seeded with the same "1"
    // that the request passes as its weight.
    LaunchedEffect(true) {
        vm.getSendBaseInfo(orderNo.orEmpty(),"1")
        vm.weightText = "1"
    }

    // Captured here so the weight confirm handler can take focus away from the text field before
    // it calls the view model.
    val focusManager: FocusManager = LocalFocusManager.current

    // collectAsState subscribes to the view model's flow and recomposes this box whenever a new
    // order delivery state is emitted.
    val orderDeliverState by vm.uiState.collectAsState()

    // Only used to toggle the placeholder shimmer on the recipient card below.
    val uiLoadingState by vm.uiLoadingState.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(10.dp))
            .background(Color.White),
    ) {
        // The weight of 1f gives this column all height not used by the divider and buttons, which
        // keeps those pinned to the bottom of the dialog.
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
                // The close icon and the cancel button below both call dismissPopClick, so both
                // close the dialog in the same way.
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

            // Modifier order matters here: clip and background come before placeholder, so the
            // shimmer covers the rounded grey card; the final padding(10.dp) applies inside it as
            // content padding. The placeholder is visible only while uiLoadingState is
            // LoadingUiState.Loading.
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

            // The text value lives in vm.weightText and changes only through vm::onValueChange, so
            // the field shows exactly what the view model holds. The trailing lambda is the
            // confirm action.
            InputWeightBox(
                Modifier.padding(start = 24.dp, top = 16.dp),
                vm.weightText,
                vm::onValueChange
            ) {
                // Focus is cleared first, then the weight is confirmed; orderNo is passed here as
                // it is, possibly null, unlike the launch request, which substitutes an empty
                // string.
                focusManager.clearFocus()
                vm.sureWeightClick(orderNo)
            }

            Row(
                modifier = Modifier.padding(start = 24.dp, top = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The index of the tapped entry is stored in vm.deliverType: 0 stands for 平台配送 and
                // 1 for 商家自配送, following the order of typeLs.
                DeliveryTypeBox(
                    title = "配送方式",
                    type = vm.deliverType,
                    typeLs = listOf("平台配送", "商家自配送")
                ) {
                    vm.deliverType = it
                }
            }

            // The platform grid is shown only while deliverType is 0, the first entry of typeLs;
            // picking 商家自配送 (index 1) animates it out. Its weight claims the space left in the
            // upper column.
            AnimatedVisibility(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 24.dp, top = 16.dp, end = 24.dp),
                visible = vm.deliverType == 0
            ) {
                // selectPlatform decides which cards are highlighted, and each tap on a card is
                // handed to vm.itemSelectClick, which owns the selection rules.
                DeliveryPowerBox(
                    list = orderDeliverState.platforms,
                    selectList = orderDeliverState.selectPlatform
                ) {
                    vm.itemSelectClick(it)
                }
            }
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(AppColors.color_CCCCCC)
        )

        // The start handler passes action, userId and orderNo together with dismissPopClick, so
        // the view model can close the dialog itself once delivery is started.
        DeliveryButtonBox(
            Modifier
                .fillMaxWidth()
                .height(80.dp)
                .padding(horizontal = 24.dp),
            cancelClick = dismissPopClick,
            startDeliveryClick = {
                vm.startDeliveryClick(action, userId, orderNo, dismissPopClick)
            }
        )
    }
}

// One row of the platform list: the platforms of group index, with a divider below all but the last.
@Composable
fun DeliveryPowerBoxItem(
    list: List<List<PlatForm>>, selectList: List<PlatForm>, itemSelectClick: (PlatForm) -> Unit, index: Int
) {
    // index must lie within list. The divider is hidden only for the last group; for example, with
    // 3 groups, index 2 gets showLine false and indexes 0 and 1 get a line.
    DeliveryPowerItemBox(showLine = index != list.size - 1, list = list[index], selectList = selectList, itemSelectClick = itemSelectClick)
}

// Shows the delivery user's name, mobile and address.
@Composable
fun DeliveryUserInfoBox (
    modifier: Modifier = Modifier,
    address: DeliveryCostBean.UserAddress?,
) {
    // address is nullable, so the card can render before data arrives; each missing field becomes
    // an empty string. SpaceEvenly spreads the two rows over the height set by the caller's
    // modifier, 70dp in OrderDeliverBox.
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
            Image(
                painter = icon,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                contentScale = ContentScale.Fit
            )
            Text(
                text = address?.addressDescribe ?: "", // 拿到配送目的地详细地址
                color = AppColors.color_3D3D3D,
                fontSize = 14.sp,
                fontWeight = FontWeight.W400
            )
        }
    }
}

// Delivery weight input row with a unit label and a confirm button.

@Composable
fun InputWeightBox(modifier: Modifier = Modifier, value: String, onValueChange: (String) -> Unit, sureClick: ()->Unit) {
    // The pattern allows at most one dot and accepts the empty string, so the field can be
    // cleared: "12.5" and ".5" match, while "1.2.3" and "1a" do not.
    val doubleRegex = Regex("[0-9]*\\.?[0-9]*") // 只允许数字和小数点

    Row(modifier, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        Text("配送重量", color = AppColors.color_333333, fontSize = 16.sp, fontWeight = FontWeight.W400)
        Row(modifier = Modifier
            .padding(start = 8.dp)
            .width(290.dp)
            .height(44.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(color = AppColors.color_F6F6F6),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {
            MyTextField(value, {
                // Input that fails the pattern is dropped without a callback, so the field keeps
                // the previous value supplied by the caller.
                if (doubleRegex.matches(it)) {
                    onValueChange(it)
                }
            }, modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .padding(horizontal = 16.dp), textStyle = TextStyle(color = AppColors.color_333333, fontSize = 20.sp, fontWeight = FontWeight.W500), keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal))
            Box(modifier = Modifier
                .size(42.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(color = AppColors.color_DDDDDD), contentAlignment = Alignment.Center) {
                Text("kg", color = AppColors.color_3D3D3D, fontSize = 16.sp, fontWeight = FontWeight.W500)
            }
        }
        // The button is enabled only while the text is non-empty, so clearing the field disables
        // the confirm action; the disabled colors switch the fill to grey.
        Button(onClick = { sureClick() }, modifier = Modifier
            .padding(start = 17.dp)
            .width(80.dp)
            .height(44.dp), enabled = value.isNotEmpty(), shape = RoundedCornerShape(4.dp), colors = ButtonDefaults.buttonColors(containerColor = AppColors.color_3478F3, contentColor = Color.White, disabledContainerColor = AppColors.color_CCCCCC, disabledContentColor = Color.White), contentPadding = PaddingValues(0.dp)) {
            Text("确认", color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.W500)
        }
    }
}

// Titled row of selectable delivery types.
@Composable
fun DeliveryTypeBox(
    modifier: Modifier = Modifier, title: String, type: Int, typeLs: List<String> = emptyList(), onTypeChange: (position: Int) -> Unit
) {
    // type is the index in typeLs that the caller treats as selected, and onTypeChange reports a
    // position in that same list.
    Row(
        modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            color = AppColors.color_333333,
            fontSize = 16.sp,
            fontWeight = FontWeight.W400
        )

        // Entries are laid out horizontally with 10dp gaps, starting 8dp after the title.
        LazyRow(
            modifier = Modifier.padding(start = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            itemsIndexed(typeLs) { index, item ->
            }
        }
    }
}

// Title row: a label on a light background with a thin divider beneath it.
@Composable
fun DeliveryPowerTitleItemBox(modifier: Modifier = Modifier, titleStr: String) {

    // The label box takes the column height that is left after the 1dp divider, so the caller's
    // modifier has to give this column its height.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(AppColors.color_F5F4F9)
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {

            Text(
                modifier = Modifier.align(Alignment.CenterStart),
                text = titleStr,
                color = AppColors.color_333333,
                fontSize = 14.sp,
                fontWeight = FontWeight.W500,
            )

        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(AppColors.color_CCCCCC)
        )
    }
}

// Shows the platform's icon and name beside its QM-signed and merchant-signed entries,
// with an optional divider line below.
@Composable
fun DeliveryPowerItemBox(
    modifier: Modifier = Modifier,
    showLine: Boolean = true,
    list: List<PlatForm>,
    selectList: List<PlatForm>,
    itemSelectClick: (PlatForm) -> Unit = {},
) {
    // An empty list renders nothing at all, which is what the item box preview at the bottom
    // shows.
    if (list.isEmpty()) return
    // The icon and name for the whole row come from the first entry, whatever its authMode is.
    val cancelForm = list.first()
    // The first entry with authMode 1 fills the middle column and the first with authMode 2 fills
    // the right column; further entries are not shown. For example, with [A(mode 2), B(mode 1)],
    // the header uses A, the middle column shows B and the right column shows A.
    val qmShop = list.firstOrNull { it.authMode == 1 }
    val mchShop = list.firstOrNull { it.authMode == 2 }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            Row(
                modifier = Modifier
                    .height(88.dp)
                    .weight(1f)
                    .padding(start = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                AsyncImage(
                    model = cancelForm.iconUrl ?: "",
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .clip(RoundedCornerShape(4.dp)),
                    contentScale = ContentScale.Fit
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = cancelForm.platformName ?: "",
                    color = AppColors.color_333333,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W500
                )
            }

            Box(
                modifier = Modifier
                    .height(88.dp)
                    .weight(1f)
                    .padding(horizontal = 8.dp,vertical = 10.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // There are three outcomes for the middle column: a preStatus of "0" shows a
                // selectable price card, any other status shows preErrDesc as an error, and a
                // missing entry shows 未签约. A card counts as selected when any entry in selectList
                // has the same platformType, not when it is the same object.
                if (qmShop != null) {
                    if (qmShop.preStatus == "0") {
                        DeliveryPowerItemInfoBox(selectList.firstOrNull({ it.platformType ==qmShop.platformType }) != null, qmShop) {
                            itemSelectClick(qmShop)
                        }
                    } else {
                        DeliveryError(qmShop.preErrDesc ?: "")
                    }
                } else DeliveryNoSign()

            }

            Box(
                modifier = Modifier
                    .height(88.dp)
                    .weight(1f)
                    .padding(horizontal = 8.dp,vertical = 10.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The right column follows the same three rules for the authMode 2 entry, again
                // matching the selection by platformType.
                if (mchShop != null) {
                    if (mchShop.preStatus == "0") {
                        DeliveryPowerItemInfoBox(selectList.firstOrNull({ it.platformType ==mchShop.platformType }) != null, mchShop) {
                            itemSelectClick(mchShop)
                        }
                    } else {
                        DeliveryError(mchShop.preErrDesc ?: "")
                    }
                } else
                    DeliveryNoSign()
            }
        }

        // The divider sits below the three columns and is only drawn when the caller asks for it.
        if (showLine) Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(AppColors.color_CCCCCC)
        )
    }
}

// A bordered, clickable box that shows a delivery price and distance,
// with a badge aligned to its top end while it is selected.
@Composable
fun DeliveryPowerItemInfoBox(isSelect: Boolean = false, info: DeliveryCostBean.PlatForm?,itemClick: () -> Unit) {
    // The border and background switch between blue and grey with isSelect. clickable comes after
    // them, so the whole rounded card reacts to taps. A null info, as in the preview, leaves only
    // the unit texts.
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
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom
            ) {
                // The price is drawn large and its unit small in one Text; for example, a prePrice
                // of "8.5" shows as 8.5 followed by a smaller 元.
                Text(text = buildAnnotatedString {
                   withStyle(SpanStyle(fontSize = 24.sp, fontWeight = FontWeight.W500)){
                       append(info?.prePrice ?: "")
                   }
                    withStyle(SpanStyle(fontSize = 12.sp)){
                        append("元")
                    }
                },

                    style = TextStyle( color = AppColors.color_3478F3))

                // The distance is shown with 米 appended; for example, a preDistance of 1200 reads
                // 1200米, and a missing value shows just 米.
                Text(text = "${info?.preDistance?:""}米", color = AppColors.color_666666, fontSize = 14.sp,
                    fontWeight =FontWeight.W400)

            }
            // These captions sit under the price and distance values, aligned to the same two ends
            // of the row.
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
        // The badge is aligned to the card's top end and animates in or out as isSelect changes.
        AnimatedVisibility(visible = isSelect, modifier = Modifier
            .align(Alignment.TopEnd)) {
            Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {
                Icon(painter = painterResource(R.drawable.order_delivery_tip), contentDescription ="", modifier = Modifier.width(16.dp).height(16.dp), tint = AppColors.color_3478F3)
                Image(painterResource(R.drawable.icon_order_delivery_select), contentDescription ="", modifier = Modifier.width(20.dp).height(20.dp))
            }

        }
    }

}

// Placeholder box shown when the delivery service is not signed.
@Composable
fun DeliveryNoSign(modifier: Modifier = Modifier) {
    // The box fills the cell its parent gives it, 88dp high in the item row; the border and
    // background share one color, so it draws as a flat rounded tile.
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
    // This uses the same tile as DeliveryNoSign, so error cells and unsigned cells line up in the
    // grid.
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
        // The red message is centered and cut to two lines with an ellipsis, so long preErrDesc
        // texts stay inside the 88dp cell.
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

/**
 * Lays out two buttons of equal weight with a 10dp gap. The left one, labelled 取消订单, only calls
 * cancelClick, which OrderDeliverBox wires to closing the dialog; the right one, labelled 去发货,
 * calls startDeliveryClick.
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

/**
 * Previews the full dialog with the default viewModel() and every argument left null.
 */
@Composable
@Preview(showBackground = true, backgroundColor = 0xEEEEEE)
private fun OrderDeliverBoxPre() {
    OrderDeliverBox()
}


/**
 * Previews a selected card with null info, so the badge shows but the price and distance are
 * empty.
 */
@Composable
@Preview(showBackground = true, backgroundColor = 0xEEEEEE)
private fun DeliveryPowerItemInfoBoxPre() {
    DeliveryPowerItemInfoBox(true, null, {})
}

/**
 * Previews the 未签约 tile on its own.
 */
@Composable
@Preview
private fun DeliveryNoSignPre() {
    DeliveryNoSign()
}

/**
 * Passes an empty list, so DeliveryPowerItemBox returns at once and this preview renders nothing.
 */
@Preview(showBackground = true)
@Composable
private fun DeliveryPowerItemBoxPre() {
    DeliveryPowerItemBox(modifier = Modifier.fillMaxWidth(),
        list = emptyList(), selectList = emptyList())
}
