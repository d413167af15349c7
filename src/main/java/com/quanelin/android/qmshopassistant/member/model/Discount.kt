package com.quanelin.android.qmshopassistant.member.model

/**
 * 从接口获取的优惠活动
 */
data class Discount(
    var discountAmount: String?,
    var discountId: String?,
    var discountName: String?,
    var discountSummary: String?,
    var discountType: Int?,//CURRENCY(优惠券),DISCOUNT(会员折扣),WINE_VOUCHER(酒水券),RECHARGE_CHARGE_JOB(营销活动)
    var extraMap: ExtraMap?,//goodsNum=1,templeteId=,marketingType=,pointNum=
    var gifts: List<GiftBean>?,//换购商品集合
    val uniqueId: String?
)
