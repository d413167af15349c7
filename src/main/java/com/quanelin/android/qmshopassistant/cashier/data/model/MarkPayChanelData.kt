package com.quanelin.android.qmshopassistant.cashier.data.model

//标记已收款
class MarkPayChanelData(
    var data: List<MarkPayChannelVo>
)
