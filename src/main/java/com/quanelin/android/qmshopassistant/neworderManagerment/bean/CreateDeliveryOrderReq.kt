/*
 * Mutable request holder that pairs an order number with nested delivery platform details; every
 * field starts null.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.bean

class CreateDeliveryOrderReq {
    var orderNo: String? = null //订单编号
    var deliveryPlatformInfo: DeliveryPlatformInfo? = null //配送平台信息
    var sellerId: Int? = null //系统商家id
    var userId: String? = null //系统員工id
    var action: String? = null
    var cancelReason: String? = null //取消原因
}
