package com.quanelin.android.qmshopassistant.member.model

/**
 * All twenty properties are non-null with no defaults, so callers must supply every field.
 * operatorId is a String while sellerId is an Int.
 */
data class OperationScene (
    val appType: String, // 应用来源
    val bizType: Int,
    val deviceSn: String, // 设备SN
    val giftCustomerId: String, //赠送客户id
    val ip: String, // IP地址
    val marketActivityId: Int, // 促销活动id
    val marketActivityName: String, //促销活动名称
    val marketActivityType: Int, // 活动类型
    val opType: String, // 渠道
    val operatorId: String, // 操作人id
    val operatorName: String, // 操作人名称
    val orderNo: String, // 订单号
    val sellerId: Int, // 销售人员
    val sellerName: String, //销售人员名
    val source: Int, //订单来源
    val storeId: String, //门店id
    val storeName: String, // 门店名称
    val storeSn: String, // 门店编号
    val takeCustomerId: String, // 取卡人客户id
    val urlValidEndDate: Int //url有效期
)
