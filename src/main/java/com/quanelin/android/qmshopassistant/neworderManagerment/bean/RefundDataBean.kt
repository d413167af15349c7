package com.quanelin.android.qmshopassistant.neworderManagerment.bean

/**
 * 退款准备的bean
 */
data class RefundDataBean(
        var canGoodsRefund: Int?,//商品退款开关(0:否;1:是)
        var hasRefundOrder: Boolean?,//是否有退款中的退款单
        var freightAmount: String?,
        var giftCardList: List<GiftCard>?,
        var goodsList: List<Goods>?,
        var orderNo: String,
        var partTheRefund: Int,//0：退部分  1：不退部分
        var payAmount: String?,
        var reason: List<String>?,
        var refundAmount: String?,
        var refundCredentials: Int?,//是否需要凭证 0 false 1 true
        var refundReason: Int?,//退款需要理由开关(0:关闭;1:开启)
        var sellerMobile: String?,
        var tableWareAmount: String?,
        var userId: Long,
        var canRefundAmount: String,//可售卡退款原路退回的金额
        var noticeText: String?,//退款提示文案
        var couponWarning: ArrayList<CouponWarm>?//商品中的优惠
)
