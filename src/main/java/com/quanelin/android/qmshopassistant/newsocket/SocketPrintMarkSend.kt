/*
 * Builds a markdown line from the basic info and the order number, posts it through
 * DDRobot.sendMsg, and collects the flow that the call returns.
 */
package com.quanelin.android.qmshopassistant.newsocket

import com.quanelin.android.ddrobot.DDRobot
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderDetail
import com.quanelin.android.qmshopassistant.utils.getBasicInfo

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

suspend fun OrderDetail.socketPrintMarkSend() {
    var markdown = ""
    ">订单打印添加到队列完成 ${getBasicInfo()} ${this.orderNo}"
        .apply {
            markdown = this
        }
    DDRobot.sendMsg(
        "YOUR_DDROBOT_SECRET",
        "订单打印添加到队列完成",
        markdown
    )
        .catch {

        }
        .collectLatest {

        }
}
