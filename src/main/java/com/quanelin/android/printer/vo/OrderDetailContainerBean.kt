package com.quanelin.android.printer.vo

/** 订单详情接口的 data：result 为订单 */
class OrderDetailContainerBean(val result: OrderDetailBean? = null)
