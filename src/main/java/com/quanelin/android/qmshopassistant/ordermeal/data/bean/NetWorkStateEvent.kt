package com.quanelin.android.qmshopassistant.ordermeal.data.bean

/**
 * type is a plain String, so nothing restricts it to OFFLINE, ONLINE or NET_CHANGE.
 */
data class NetWorkStateEvent(
    val type: String,               // 类型: OFFLINE,ONLINE,NET_CHANGE
    val available: Boolean,         // 有网？true : false
    val showPop: Boolean,           // 显示网络弹窗？true : false
    val dismissPop: Boolean,        // 关闭网络弹窗？true : false
    val changeX: Boolean            // 切换X显示模式？true : false
)
