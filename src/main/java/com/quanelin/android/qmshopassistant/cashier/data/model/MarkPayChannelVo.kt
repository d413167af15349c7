package com.quanelin.android.qmshopassistant.cashier.data.model

//标记付款   渠道对象
class MarkPayChannelVo(
    var id: Int,
    var image: String?,
    var channel_name: String?,
    var is_open: Int,
    var type: Int
)
