package com.quanelin.android.qmshopassistant.cashier.data.model

//事件通知是否清空中间部分信息
class ChangeTabEvent(
    var pos: Int,
    var clearCenter: Boolean = false,
)
