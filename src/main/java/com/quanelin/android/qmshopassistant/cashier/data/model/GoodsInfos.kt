/*
 * Mutable holder for one goods item's price, discount and dine-in stock; every field starts null.
 */
package com.quanelin.android.qmshopassistant.cashier.data.model

class GoodsInfos {
    var goodsId: String? = null
    var goodsPrice: String? = null
    var discountValue: String? = null
    var discountType: String? = null
    var dineDiscountValue: String? = null
    var dineRemainStocks: Int? = null

}
