/*
 * Holds the details of one refund order as a mutable data class with all fields nullable, keeping
 * amounts and times as strings alongside nested lists of operator buttons, progress steps,
 * refunded items and refund records, plus payment info.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.bean

/**
 * Only packCost, goodsBreakage, refundWay, storeOrderNo, sourceNo and orderPrinterString default
 * to null, so every other parameter must be passed, even as null, when built in code. Equality and
 * copy cover every parameter.
 */
data class RefundOrderDetailsResp(
    var accountName: String?,
    var accountNumber: String?,
    var actualAmount: String?,
    var allRefundAmount: String?,//总退款金额
    var applyAt: String?,//申请时间
    var applyReason: String?,//原因
    var buyer: String?,//下单人
    var buyerRemarks: String?,//用户退款备注
    var failureReason: String?,//拒绝退款原因
    var freightAmount: String?,//运费
    var operatorBtns: List<OperatorBtns>?,//权限
    var orderAt: String?,//订单创建时间
    var orderNo: String?,//线上订单编号
    var orderType: String?,//订单来源
    var orderTypeText: String?,
    var packCost: String? = null,//打包费
    var goodsBreakage: String? = null,//商品损耗
    var picture: ArrayList<String>?,
    var progresses: List<Progresse>?,
    var refundAmount: String?,//商家退款金额
    var refundCompleteAt: String?,//退款完成时间
    var refundCount: Int?, //会员买单上退款 退款次数
    var refundItemList: List<RefundItem>?,
    var refundLevel: Int?,//状态-退款单
    var refundNo: String?,
    var refundRecordList: List<RefundRecord>?,
    var refundWalletAmount: String?,
    var refundWayText: String?,
    var refundWay: Int? = null,
    var refuseToReason: String?,
    var sellerId: Int?,
    var shopId: Int?, var shopName: String?,
    var source: String?,
    var stats: Int?,
    var status: Int?, //状态-线上订单
    var statusText: String?,
    var sumRefundAmount: String?,
    var userId: String?,
    var userMobile: String?,
    var payInfo: PayInfo?,
    var storeOrderNo : String? = null,
    var sourceNo: String? = null,
    var orderPrinterString: String? = null,
)
