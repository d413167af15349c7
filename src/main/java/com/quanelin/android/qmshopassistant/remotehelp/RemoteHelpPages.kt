/*
 * Builds the remote-help screen in Compose from a RemoteHelpVM: a top bar with a back action and
 * an optional stop button, above a white rounded panel. The panel picks its body from the view
 * model's fields. It shows a permission hint while inputOk is false, and a waiting or request card
 * while clients is empty. Otherwise it shows a grid of connected clients, with the version line at
 * the bottom. The functions here keep no state beyond remembered interaction sources. Every action
 * goes back through the lambdas given to RemoteHelpView, so the caller owns starting, cancelling,
 * stopping and permission handling.
 */
package com.quanelin.android.qmshopassistant.remotehelp

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.remotehelp.bean.ConnectionClient
import com.quanelin.android.qmshopassistant.utils.StableColor

/**
 * Root of the screen. The Box holds a Column that fills the available space, with the top bar
 * stacked above the content panel.
 */
@Composable
fun RemoteHelpView(
    viewModel: RemoteHelpVM,
    onBackClick: () -> Unit,
    onStartServiceClick: () -> Unit,
    onStopServiceClick: () -> Unit,
    onCancelClick: () -> Unit,
    onPermissionRequestClick: () -> Unit,
) {
    Box {
        Column(modifier = Modifier.fillMaxWidth().fillMaxHeight()) {
            // onStopServiceClick is passed by position as RHTopBar's third parameter, so the top
            // bar's stop button fires it.
            RHTopBar(model = viewModel, onBack = onBackClick, onStopServiceClick)
            // Arguments are positional, so onCancelClick lands in RHContent's onStopServiceClick
            // parameter. The waiting card's cancel button therefore fires onCancelClick, not
            // onStopServiceClick.
            RHContent(
                viewModel,
                onStartServiceClick,
                onCancelClick,
                onPermissionRequestClick
            )
        }
    }
}

/**
 * Lays out the panel from top to bottom: permission hint, body, version line. It reads inputOk,
 * clients, tikStr, isReady and versionNum from the view model each time it composes.
 */
@Composable
fun RHContent(
    viewModel: RemoteHelpVM,
    onStartServiceClick: () -> Unit,
    onStopServiceClick: () -> Unit,
    onPermissionRequestClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth()
            .background(color = Color.White, shape = RoundedCornerShape(12.dp))
            .padding(20.dp), content = {
            Column(modifier = Modifier) {
                Row(modifier = Modifier) {
                    // When inputOk is true the Row stays in the layout but has no children, so it
                    // takes no height.
                    if (!viewModel.inputOk) {
                        RHPermissionTip(onPermissionRequestClick)
                    }
                }
                // weight(1f) gives the body all the height left after the hint and the version
                // line, which keeps the version text at the bottom of the panel.
                Box(modifier = Modifier.weight(1f)) {
                    if (viewModel.clients.isEmpty()) {
                        //空状态
                        RHWaiting(
                            viewModel.tikStr,
                            viewModel.isReady,
                            onStartServiceClick,
                            onStopServiceClick
                        )
                    } else {
                        //连接成功，返回列表
                        RHControlList(viewModel.clients)
                    }
                }
                RHVersionNo(viewModel.versionNum)
            }
        }
    )
}

@Composable
fun RHControlList(clients: MutableList<ConnectionClient>) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Uses one column per client up to three. For example, 2 clients give 2 side-by-side
        // items, and 5 clients give 3 columns in two rows (3 + 2). RHContent only calls this when
        // the list is non-empty.
        val columns = when(clients.size) {
            0 -> 0
            1 -> 1
            2 -> 2
            else -> 3
        }
        // With the grid filling the box, Arrangement.Center centers the rows vertically when they
        // are shorter than the available height.
        LazyVerticalGrid(
            columns = GridCells.Fixed(columns), modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center
        ) {
            // The index is ignored and no key is given, so items are tracked by their position in
            // the list.
            itemsIndexed(clients) { _, item->
                ClientItem(item)
            }
        }
    }

}

@Composable
fun ClientItem(client: ConnectionClient) {
    Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally){
        Image(
            painter = painterResource(id = R.drawable.ic_remote_waiting),
            contentDescription = null,
            modifier = Modifier
                .width(160.dp)
                .height(160.dp)
        )
        Spacer(modifier = Modifier.height(6.dp))
        // Shows the client's peerId followed by a fixed phrase meaning it is remotely controlling
        // this device.
        Text(text = client.peerId + " 正在远程本机")
    }
}

/**
 * Two states, driven by isReady. When false, it shows a prompt to contact support staff and a
 * request button. When true, it shows a waiting message, the tikStr text in the primary color, and
 * a cancel button.
 */
@Composable
fun RHWaiting(
    tikStr: String,
    isReady: Boolean,
    onStartServiceClick: () -> Unit,
    onStopServiceClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_remote_waiting),
            contentDescription = null,
            modifier = Modifier
                .width(160.dp)
                .height(160.dp)
        )
        Spacer(modifier = Modifier.height(6.dp))
        // The bold headline switches between the waiting message and the pre-request prompt.
        Text(
            text = if (isReady) "等待接入中..." else "请确保已联系技术人员，准备开始远程协助",
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        if (isReady) {
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                modifier = Modifier,
                text = tikStr,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                color = StableColor.color_primary,
            )
        }
        // Exactly one button is shown, and both sit 26dp below the text above them.
        if (isReady) {
            Spacer(modifier = Modifier.height(26.dp))
            RHBtnCancel(onStopServiceClick)
        } else {
            Spacer(modifier = Modifier.height(26.dp))
            RHBtnRequest(onStartServiceClick)
        }
    }
}

@Composable
fun RHBtnCancel(onClick: () -> Unit) {
    // indication = null turns off the press effect, and the interaction source is remembered
    // across recompositions. Because clickable is the outermost modifier, the tap area covers the
    // whole box, including the 50dp/10dp padding.
    Box(
        modifier = Modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            )
            .clip(RoundedCornerShape(6.dp))
            .border(
                1.dp, Color(0xFF3478F3), RoundedCornerShape(6.dp)
            )
            .padding(horizontal = 50.dp, vertical = 10.dp), contentAlignment = Alignment.Center
    ) {
        Text(
            text = "取消请求",
            color = StableColor.color_primary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
fun RHBtnRequest(onClick: () -> Unit) {
    // Same tap setup as RHBtnCancel, but filled with the primary color and using white text.
    Box(modifier = Modifier
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onClick
        )
        .clip(RoundedCornerShape(6.dp))
        .background(StableColor.color_primary)
        .padding(horizontal = 50.dp, vertical = 10.dp),
        contentAlignment = Alignment.Center) {
        Text(
            text = "请求远程协助",
            color = Color.White,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
fun RHPermissionTip(
    onPermissionRequestClick: () -> Unit,
) {
    // The whole row is tappable. The weighted Spacer pushes the second label, meaning set up now,
    // to the right edge, and the left label warns that incomplete permissions may stop some
    // controlled features from working.
    Row(modifier = Modifier
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onPermissionRequestClick
        )
        .background(Color(0x1AEB2F31), RoundedCornerShape(6.dp))
        .padding(8.dp)) {
        Text(text = "未完全授权星河权限，可能导致部分被控功能无法使用", fontSize = 16.sp)
        Spacer(modifier = Modifier.weight(1f))
        Text(text = "立即设置", color = Color(0xFFEB2F31), fontSize = 16.sp)
    }
}

@Composable
fun RHVersionNo(versionName: String) {
    Box(
        modifier = Modifier
            .padding(bottom = 50.dp)
            .fillMaxWidth(), contentAlignment = Alignment.Center
    ) {
        // Prefixes the name with a label and a V, so "1.2.3" shows as the label followed by
        // V1.2.3.
        Text(text = "版本号：V$versionName", color = Color(0xFF666666), fontSize = 14.sp)
    }
}

@Composable
fun RHTopBar(model: RemoteHelpVM, onBack: () -> Unit, onStopServiceClick: () -> Unit) {
    Row(modifier = Modifier
        .height(64.dp)
        .fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The back icon and label share one clickable Row that fills the bar height, so taps
        // anywhere in that strip call onBack.
        Row(modifier = Modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onBack
            )
            .fillMaxHeight(), verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(id = R.drawable.left_back_c999999),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .padding(2.dp),
                colorFilter = ColorFilter.tint(color = Color(0xFF333333))
            )
            Text(text = "返回", fontSize = 16.sp)
        }
        // The title is centered in the space left between the back row and the optional button, so
        // it shifts left when the stop button appears.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
            Text(
                text = "远程协助",
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
        }
        // The stop button appears only while the service is ready and at least one client is
        // connected.
        if (model.isReady && model.clients.isNotEmpty()) {
            Button(
                onClick = onStopServiceClick,
                modifier = Modifier.height(36.dp),
                shape = RoundedCornerShape(6.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFF03A37)),
                elevation = ButtonDefaults.buttonElevation(2.dp)
            ) { Text(text = "终止协助") }
        }
    }
}

/**
 * The preview device is 2428x1668 px at 440 dpi, about 883x607 dp since 440/160 = 2.75, and it
 * renders in light mode.
 */
@Preview(
    device = "spec:id=reference_tablet,shape=Normal,width=2428,height=1668,unit=px,dpi=440",
    uiMode = Configuration.UI_MODE_NIGHT_NO
)
@Composable
fun RemoteHelpViewPreview() {
    // Builds a RemoteHelpVM with its no-argument constructor and passes no-op lambdas for all five
    // callbacks.
    RemoteHelpView(RemoteHelpVM(), {}, {}, {}, {}, {})
}
