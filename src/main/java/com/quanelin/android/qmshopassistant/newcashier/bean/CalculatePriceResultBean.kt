/*
 * Holds the outcome of pricing an order: its fee totals, the items excluded from discounts, and
 * nullable discount lists.
 */
package com.quanelin.android.qmshopassistant.newcashier.bean

import com.quanelin.android.qmshopassistant.cashier.ui.bean.Cy2CouponItemBean
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.OrderDiscountBean

/**
 * discountList has no default value, so every caller must pass it explicitly, even as null.
 */
data class CalculatePriceResultBean(
    val orderFee: OrderFee, // 订单价格信息
    val unavableItems: ArrayList<Unavable>? = null, // 不可优惠的商品列表
    var appDiscountList: ArrayList<Cy2CouponItemBean>? = null,
    var discountList: List<OrderDiscountBean>?
)
