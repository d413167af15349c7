/*
 * Each field is a nullable mutable property that starts null, except num, which starts at 0.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.print.bean

/** 套餐里的一个子商品：名称、价格、规格、数量，及其做法和加料文字 */
class Combined {
    var itemName: String? = null
    var itemPrice: String? = null
    var itemSpec: String? = null
    var num: Int? = 0
    var price: String? = null
    var property: String? = null
    var orderAttachGoodsText: String? = null
}
