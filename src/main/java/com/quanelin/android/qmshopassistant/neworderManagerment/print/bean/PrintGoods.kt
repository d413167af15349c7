/*
 * Describes one goods line for printing; name, price and goodsRemark start as empty strings and
 * num as zero, so these are never null.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.print.bean

class PrintGoods {
    var printLabel: Boolean? = null

    var name: String = ""
    var num: Int = 0
    var price: String = ""
    var property: String? = null

    var itemCombinedList: List<Combined>? = null
    var specText: String? = null

    var orderAttachGoodsText: String? = null
    var goodsRemark: String = ""
}
