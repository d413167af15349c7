package com.quanelin.android.qmshopassistant.newsocket.iotsdk.event

/** 收银台下单成功：新订单的订单号 */
class OrderNotifyEvent(val orderNo: String)
