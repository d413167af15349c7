package com.quanelin.android.qmshopassistant.setting.bean

/**
 * showErrorMsg is a constructor property, so it affects equals and hashCode.
 */
data class QueryStoreDevice(
    /**
     * 生成登陆码由于设备接口的字段设计，不一定会有code service 动态调度，所以此处需要单独加个字段
     */
    val deviceCodeStr: String?,
    // 设备id，作为人来设置对比的id
    val deviceId: String,
    // 设备号
    val deviceSn: String,
    // 是否激活 1 激活, 0 未激活
    val isEnable: Int,
    // true 是主设备，false 或 null 不是主设备
    val isMainDevice:Boolean?=false,
//    真实数据不用管
    var showErrorMsg:Boolean=false
)
