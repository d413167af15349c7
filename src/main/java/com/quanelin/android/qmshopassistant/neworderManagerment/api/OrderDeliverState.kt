package com.quanelin.android.qmshopassistant.neworderManagerment.api

import com.quanelin.android.qmshopassistant.neworderManagerment.bean.DeliveryCostBean

/** 配送下单弹框的数据：收货人，按渠道分组的配送平台，已选平台 */
data class OrderDeliverState(
    val userInfo: DeliveryCostBean.UserAddress? = null,
    val platforms: List<List<DeliveryCostBean.PlatForm>> = emptyList(),
    val selectPlatform: List<DeliveryCostBean.PlatForm> = emptyList(),
)
