/*
 * Holds one refund request's details as a mutable data class: amounts are kept as nullable
 * strings, status codes as nullable integers paired with text fields, and nested lists carry
 * operator buttons, progress steps, refunded items and refund records, alongside a selection flag
 * used only by the interface.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.bean

/**
 * Every property except isSelect is nullable, and only storeOrderNo has a default, so callers must
 * pass all other arguments, isSelect included. Data-class equality, hashing and copy also cover
 * the selection flag.
 */
data class RefundData(
    var accountName: String?,
    var accountNumber: String?,
    var actualAmount: String?,
    var allRefundAmount: String?, //退款总金额
    var applyAt: String?,
    var applyReason: String?,
    var buyer: String?, //买家昵称
    var buyerRemarks: String?,
    var failureReason: String?,
    var freightAmount: String?,
    var operatorBtns: List<OperatorBtn>?,
    var orderAt: String?,
    var tableName: String?, //桌号
    var mealTakingDeviceNo: String?, //取餐号
    var orderNo: String?, //订单号
    var orderType: Int?,
    var orderTypeText: String?,
    var packCost: String?,
    var picture: List<Any>?,
    var progresses: List<Progresse>?,
    var refundAmount: String?,
    var refundCompleteAt: String?,
    var refundCount: Int?, //共退商品
    var refundItemList: List<RefundItem>?,
    var refundLevel: Int?,
    var refundNo: String?,
    var refundRecordList: List<RefundRecord>?,
    var refundWalletAmount: String?,
    var refundWayText: String?,
    var refuseToReason: String?,
    var sellerId: Int?,
    var shopId: Int?,
    var shopName: String?,
    var source: String?,
    var stats: Int?,
    var status: Int?,
    var statusText: String?,
    var sumRefundAmount: String?,
    var userId: String?,
    var reviewStatus: Int?,
    var userMobile: String?,
    var statsText: String?,
    var refundNoSuffix: String?,
    var storeOrderNo: String? = null,
    // 仅用于界面选中状态，不参与序列化
    @Transient var isSelect: Boolean,
)
