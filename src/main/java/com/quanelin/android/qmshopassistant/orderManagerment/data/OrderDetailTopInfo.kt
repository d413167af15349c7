package com.quanelin.android.qmshopassistant.orderManagerment.data

/**
 * 订单详情顶部图片下展示的信息
 */
class OrderDetailTopInfo(
    var title: String,
    var value: String,
    var type: Int? = null,//数据类型
)
