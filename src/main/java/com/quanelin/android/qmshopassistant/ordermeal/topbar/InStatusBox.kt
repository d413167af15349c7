/*
 * Builds the top status strip, driven by printer LiveData from MainScopeVM, network LiveData from
 * NetworkState, and an arrears flag on InStatusViewModel. InStatusBox observes both streams, loads
 * store and recharge info once, and toggles the system status bar through BarUtils. When the
 * network is connected and the model reports arrears, the strip shows WmNoMoneyNoticeBox, whose
 * button calls model.renew. Otherwise it shows a row with the version text, plus offline-mode,
 * network and printer warnings when they apply. The smaller composables hold no state and get
 * everything they show from InStatusBox.
 */
package com.quanelin.android.qmshopassistant.ordermeal.topbar

import android.app.Activity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.blankj.utilcode.util.BarUtils
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.ordermeal.MainScopeVM
import com.quanelin.android.qmshopassistant.ordermeal.mainobserver.NetworkState
import com.quanelin.android.qmshopassistant.ordermeal.topbar.viewmodel.InStatusViewModel
import com.quanelin.android.qmshopassistant.tools.isCloudMode
import com.quanelin.android.qmshopassistant.utils.StableColor
import com.quanelin.android.qmshopassistant.widget.components.AnimatedVisibilitySlideVertically

/**
 * The model comes from viewModel() by default, so it is scoped to the nearest ViewModelStoreOwner.
 * mMainScopeVM must be passed in. The current context is cast to Activity below, so this
 * composable must be hosted with an Activity as its context.
 */
@Composable
fun InStatusBox(model: InStatusViewModel = viewModel(), mMainScopeVM: MainScopeVM) {
    val activity = LocalContext.current
    // BarUtils reports the status bar height in pixels. Converting it with the current density
    // lets it be compared against 0.dp for the 38 dp fallback.
    val statusBarHeight = with(LocalDensity.current) {
        BarUtils.getStatusBarHeight().toDp()
    }
    // The initial value of true treats the printer as connected until printerStatusLD first emits.
    val printerState by mMainScopeVM.printerStatusLD.observeAsState(true)
    // With no initial value, netState is null until the first emission, and the checks below treat
    // null as connected.
    val netState by NetworkState.netStatusLD.observeAsState()
    // Reruns on every network change. Missing parts of the pair default to true. For example,
    // (false, true) plays the disconnect notice, (false, false) does not, and null does not.
    LaunchedEffect(netState) {
        val isConnected = netState?.first ?: true
        val isNetwork = netState?.second ?: true
        if (!isConnected && isNetwork) {
            model.playNetworkDisconnect()
        }
        // 网络正常且欠费时，显示状态栏
        if (netState?.first == true && model.isArrears) {
            BarUtils.setStatusBarVisibility(activity as Activity, true)
        }
    }
    // Runs the same disconnect check when the printer state changes, using the latest netState, so
    // the notice can repeat while the network stays down.
    LaunchedEffect(printerState) {
        val isConnected = netState?.first ?: true
        val isNetwork = netState?.second ?: true
        if (!isConnected && isNetwork) {
            model.playNetworkDisconnect()
        }
    }
    // The constant key makes this run once when the composable enters composition, not on each
    // recomposition.
    LaunchedEffect(true) {
        model.refreshStoreInfo(mMainScopeVM, activity)
        model.rechargeInfo(activity, true)
    }

    // 余额不足，强制隐藏状态栏
    LaunchedEffect(model.isArrears) {
        // The effect restarts whenever the isArrears value read during composition changes. When
        // that value becomes false, the status bar is shown again.
        BarUtils.setStatusBarVisibility(activity as Activity, !model.isArrears)
    }

    // Uses the same condition as the network effect: the notice replaces the normal row only when
    // connected is strictly true, so a null netState keeps the normal row.
    if (netState?.first == true && model.isArrears) {
        // If BarUtils reports 0, for example with no status bar, the strip falls back to 38 dp.
        Box(
            modifier = Modifier
                .height(if (statusBarHeight > 0.dp) statusBarHeight else 38.dp),
        ) {
            AnimatedVisibilitySlideVertically(0) {
                WmNoMoneyNoticeBox(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            color = StableColor.color_FF5555
                        ),
                    onClick = {
                        model.renew(activity)
                    }
                )
            }
        }
    } else {
        // The first background color is used only when the printer is up, the network is not known
        // to be down, and cloud mode is on. In non-cloud mode the second color is used even when
        // everything else is fine.
        Row(
            modifier = Modifier
                .height(if (statusBarHeight > 0.dp) statusBarHeight else 38.dp)
                .background(
                    color = if (printerState && netState?.first != false && isCloudMode()) {
                        StableColor.color_EDECF1
                    } else {
                        StableColor.color_fbe2e2
                    }
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AnimatedVisibilitySlideVertically(0) {
                AppVersionBox(
                    info = model.tvShopVersionInfo,
                    printerState = printerState,
                    netState = netState?.first
                )
            }

            // The offline-mode label appears only outside cloud mode, next to the version text.
            if (!isCloudMode()) {
                AnimatedVisibilitySlideVertically(0) {
                    AppModelBox()
                }
            }

            // Only an explicit false shows the warning. A null state before the first emission
            // shows nothing.
            if (netState?.first == false) {
                AnimatedVisibilitySlideVertically(0) {
                    NetStateBox()
                }
            }

            // The printer warning shows whenever printerState is false, independent of the network
            // warning, so both can appear side by side.
            if (!printerState) {
                AnimatedVisibilitySlideVertically(0) {
                    PrinterStateBox()
                }
            }

        }
    }
}

@Composable
fun AppVersionBox(modifier: Modifier = Modifier,
                  info: String,
                  printerState: Boolean,
                  netState: Boolean?){
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        val stateNormal = printerState && netState != false && isCloudMode()
        Text(
            text = info,
            color = StableColor.color_333333,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}

@Composable
fun AppModelBox(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(id = com.quanelin.android.qmshopassistant.R.string.offline_mode),
            color = StableColor.color_FF1313,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}

/**
 * Shares its layout with PrinterStateBox (a 14 dp icon, a 10 dp gap, then red text). Only the
 * string resource differs.
 */
@Composable
fun NetStateBox(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AsyncImage(
            model = com.quanelin.android.qmshopassistant.R.drawable.ic_error_tip,
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            contentScale = ContentScale.Fit
        )
        Spacer(modifier = Modifier.width(10.dp))
        Text(
            text = stringResource(id = com.quanelin.android.qmshopassistant.R.string.network_disconnect_check),
            color = StableColor.color_FF1313,
            fontSize = 13.sp,
        )
    }
}

@Composable
fun PrinterStateBox(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AsyncImage(
            model = com.quanelin.android.qmshopassistant.R.drawable.ic_error_tip,
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            contentScale = ContentScale.Fit
        )
        Spacer(modifier = Modifier.width(10.dp))
        Text(
            text = stringResource(id = com.quanelin.android.qmshopassistant.R.string.print_connect_error_check),
            color = StableColor.color_FF1313,
            fontSize = 13.sp,
        )
    }
}

/**
 * The Box aligns content to TopStart, but the inner Row overrides this with align(Center), so the
 * notice sits centered. onClick defaults to a no-op, as in the preview.
 */
@Composable
fun WmNoMoneyNoticeBox(modifier: Modifier = Modifier, onClick: ()->Unit = {}) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .align(Alignment.Center),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The white tint keeps the error icon visible on the colored background that callers
            // pass through the modifier.
            AsyncImage(
                model = R.drawable.ic_error_tip,
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(color = Color.White)
            )
            Spacer(modifier = Modifier.width(10.dp))
            Text(
                text = stringResource(id = R.string.wm_no_money_notice),
                color = Color.White,
                fontSize = 13.sp,
            )
            // The fixed 60 × 22 dp size with zero content padding leaves room for the 12 sp label.
            // The 36 dp start padding separates the button from the notice text.
            Button(
                //续费
                onClick = onClick,
                modifier = Modifier
                    .padding(start = 36.dp)
                    .width(60.dp)
                    .height(22.dp),
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent,
                    contentColor = Color.White,
                ),
                border = BorderStroke(1.dp, Color.White),
                contentPadding = PaddingValues(0.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.wm_renew),
                    color = Color.White,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Mirrors how InStatusBox renders the notice, using a fixed 38 dp height and the same background
 * color.
 */
@Preview(showBackground = true)
@Composable
private fun WmNoMoneyNoticeBoxPre() {
    WmNoMoneyNoticeBox(modifier = Modifier
        .fillMaxWidth()
        .height(38.dp)
        .background(
            color = StableColor.color_FF5555,
        ))
}
