/*
 * Models of the order-confirm reply. OrderConfirmBean holds its lists, and ConfirmFullGift holds
 * the gift activity and its goods. UsedActivity is one activity used, and ConfirmGoodsItem with
 * ConfirmGoodsDiscount is one goods row and its discounts. Amounts, prices and quantities are
 * Strings, so callers parse them. Every list is nullable and starts null.
 */
package com.quanelin.android.qmshopassistant.newreceipt.data.bean

import com.quanelin.android.qmshopassistant.newcashier.bean.OrderFee
import com.quanelin.android.qmshopassistant.newcashier.bean.Unavable
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.GoodsItem

/**
 * 订单确认的返回：商品行（items）与参与优惠的商品行（discountItems）
 */
class OrderConfirmBean {
    var items: List<ConfirmGoodsItem>? = null
    var discountItems: List<ConfirmGoodsItem>? = null
    var orderFee: OrderFee? = null
    var discountList: List<ConfirmOrderDiscountBean>? = null
    var unavableItems: List<Unavable>? = null
    var disUniqIdSort: List<String>? = null
    var fullGiftActivity: ConfirmFullGift? = null
    var giftItems: List<ConfirmGoodsItem>? = null
    var usedActivity: List<UsedActivity>? = null
    var buyerRemarks: String? = null
}

/** 满赠活动：名称、说明与可选的赠品 */
class ConfirmFullGift {
    var activityName: String? = null
    var discountSummary: String? = null
    var fullGoodsList: MutableList<GoodsItem>? = null
    /** 本活动最多可选赠品件数 */
    var itemsLimit: Int? = null
}

/** 已用活动；joinPayType 1 为储值支付参与的活动 */
class UsedActivity {
    /**
     * Defaults to 0, which is not the stored-value marker 1.
     */
    var joinPayType: Int = 0
}

/**
 * 确认单的商品行，originalUniqId 是购物车行的 uniqueId
 */
class ConfirmGoodsItem {
    var goodsName: String? = null
    var skuName: String? = null
    /** "1" 称重商品 */
    var isPosWeight: String? = null
    var skuId: String? = null
    var uniqueId: String? = null
    /**
     * Match this field, not uniqueId, against a cart row's uniqueId to find the cart line behind
     * this confirm row.
     */
    var originalUniqId: String? = null
    var num: String? = null
    var directPrice: String? = null
    var marketPrice: String? = null
    var actualAmount: String? = null
    var subTotalAmount: String? = null
    var discountList: List<ConfirmGoodsDiscount>? = null
    var checked = false
}

/**
 * 商品行上的优惠
 */
class ConfirmGoodsDiscount {
    var discountId: String? = null
    var discountName: String? = null
    var discountType: String? = null
    var discountAmount: String? = null
}
