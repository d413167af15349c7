/*
 * CustomDiscountBean is one manual discount, and uniqGoodList holds its goods as
 * CustomDiscountGoodsBean rows; every value, amounts and counts included, is a nullable String.
 */
package com.quanelin.android.qmshopassistant.newreceipt.data.bean

/**
 * 手动折扣：rate "1" 为折扣率，"0" 为金额；disType "1" 单品，"2" 整单
 */
class CustomDiscountBean {
    var uniqDisId: String? = null
    var discountCode: String? = null
    var rate: String? = null
    var customDiscountAmount: String? = null
    var disType: String? = null
    var uniqGoodList: MutableList<CustomDiscountGoodsBean>? = null
    var discountNotes: String? = null
}

class CustomDiscountGoodsBean {
    var skuId: String? = null
    var goodNum: String? = null
    var uniqGoodId: String? = null
}
