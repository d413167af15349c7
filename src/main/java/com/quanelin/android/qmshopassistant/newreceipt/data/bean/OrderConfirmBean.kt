package com.quanelin.android.qmshopassistant.newreceipt.data.bean

/**
 * 订单确认的返回：商品行（items）与参与优惠的商品行（discountItems）
 */
class OrderConfirmBean {
    var items: List<ConfirmGoodsItem>? = null
    var discountItems: List<ConfirmGoodsItem>? = null
}

/**
 * 确认单的商品行，originalUniqId 是购物车行的 uniqueId
 */
class ConfirmGoodsItem {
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
