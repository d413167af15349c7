/*
 * Coupon record carrying ids, descriptions, validity bounds, status codes and selection state,
 * mostly as text.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.bean

/**
 * Each property defaults to null, so the class can be built with no arguments, and registerCoupon
 * is the only non-String field.
 */
data class QmCouponInfo(
    var disType: String? = null,
    var templateId: String? = null,
    var cardId: String? = null,
    var couponTypeDesc: String? = null,
    var title: String? = null,
    var couponType: String? = null,
    var couponTemplateType: String? = null,
    var unUseDesc: String? = null,
    var beginAt: String? = null,
    var endAt: String? = null,
    var unUseStatus: String? = null,
    var selectStatus: String? = null,  //0=不可选，1=可选，2=已选

    var expireText: String? = null,  //过期文本
    var threshold: String? = null,
    var userId: String? = null,
    var promotionMethod: String? = null,
    var applyGoods: String? = null,
    var registerCoupon: Int? = null
)
