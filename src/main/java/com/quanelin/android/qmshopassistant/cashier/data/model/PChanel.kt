package com.quanelin.android.qmshopassistant.cashier.data.model

/** 优惠通道（SubChannel.preferential_channel 的一项）；无调用方读取其字段 */
class PChanel
