package com.quanelin.zqtoolkit

/** 电子秤连接状态：isConnect 已连接，msg 状态说明 */
data class ConnectState(val isConnect: Boolean, val msg: String = "")
