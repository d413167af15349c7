package com.quanelin.android.qmshopassistant.socket.model

import com.ralravex.android.tools.formatCurrentDate

/**
 * socket 通知bean
 * @param isFromCutDown boolean 是否是倒计时的拉取接口
 * @param time String 时间
 */
class SocketReceiveBean(
    val isFromCutDown: Boolean = false,
    val time: String = formatCurrentDate("yyyy-MM-dd HH:mm:ss")
)
