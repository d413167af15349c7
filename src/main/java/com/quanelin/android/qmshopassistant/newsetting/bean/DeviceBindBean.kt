package com.quanelin.android.qmshopassistant.newsetting.bean

/**
 * 终端设备绑定结果
 */
data class DeviceBindBean(
    var deviceId: String?,
    var deviceSn: String?,
    var id: String?,
    var qmDeviceSn: String?,
    var deviceCodeStr: String?,
    var isMainDevice: Boolean? = false,
    var deviceName: String?
)
