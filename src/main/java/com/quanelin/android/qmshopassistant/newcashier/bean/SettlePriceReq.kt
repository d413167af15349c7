/*
 * Holds the chosen goods plus optional coupon, rounding, custom-discount, gift-card, member and
 * order details for one settlement-price request.
 */
package com.quanelin.android.qmshopassistant.newcashier.bean

import com.quanelin.android.qmshopassistant.newreceipt.data.bean.CouponPrepareBean
import com.quanelin.android.qmshopassistant.tools.getMultiStoreId
import com.quanelin.android.qmshopassistant.tools.getStoreId

/**
 * Default arguments are evaluated at each construction, so storeId and sellerId take whatever
 * getMultiStoreId() and getStoreId() return at that moment. Every other optional field starts as
 * null and can be set later, since it is a var.
 */
data class SettlePriceReq(
    val items: ReceiptChooseGoodsBean,
    var useCouponId: String? = null,
    var userId: String? = null,
    var roundingDiscounts: MolingInfo? = null,
    var customDiscounts: ArrayList<CustomDiscountsRequest>? = null,
    var storeId: String? = getMultiStoreId(),
    var openId: String? = null,
    var mobile: String? = null,
    var sellerId: String = getStoreId(),
    var giftCardNos: ArrayList<String>? = null,
    var orderType: String? = null,
    var buyerRemarks: String? = null,
    var mealTakingDeviceNo: String? = null,
    var ver: String? = null,
    var thirdPartyCouponList: ArrayList<CouponPrepareBean>? = null,
    var cardNo: String? = null,
    var memberCode: String? = null

)
