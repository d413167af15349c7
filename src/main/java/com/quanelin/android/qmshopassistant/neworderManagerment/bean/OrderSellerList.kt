/*
 * Holds one order's summary: numbers, state and source codes with their display texts, amounts,
 * times, currency and completion and sync flags, with no logic of its own.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.bean

/**
 * Only preFlag is non-null; storeOrderNo, tableName, orderTypeName, userId and discountAmount have
 * defaults and may be omitted, while all other nullable fields must still be passed.
 */
data class OrderSellerList(
    var orderNo: String?,
    var state: Int?,
    var stateText: String?,
    var actualAmount: Double?,
    var orderAt: String?, //下单时间
    var orderType: String?, //订单类型（1：堂食，2：外带，3：配送）
    var orderSubType: String?,//订单子类型（0：自提，1：外卖）
    var storeOrderNo: String? = "",//品牌订单号
    var totalAmount: Double?,
    var reserveTime: String?,
    var source: Int?,
    var sourceText: String?,
    var tableName: String? = null,
    var mealTakingDeviceNo: String?,//取餐序号
    var orderNoSuffix: String?,//订单号前缀或后缀信息，为空表示无前缀无后缀
    var payTypeTextV2: String?,//支付方式文案
    var preFlag: Boolean,
    var billingComplete: Boolean?,//是否下单完成，false表示未下单完成，true表示下单成功
    var syncStatus: Int?,//订单同步方式（0：无需同步，1：待同步）
    var currency: String?,//订单支付货币类型
    var orderTypeName: String? = null,
    var userId: String? = null,
    var discountAmount: Double? = null
)
