/*
 * One spec value with its ids, default flag and prices as strings. It also carries whether it is
 * checked, and whether it can be picked, with the reason when it can't.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.bean

class SpecValue {
    var specValue: String? = null
    var specValueId: String? = null
    var specId: String? = null
    var isDefault: String? = null
    var offsetPrice: String? = null
    var salePrice: String? = null
    var checked = false

    //是否可以选择（沽清）
    var available = true

    //不可选原因（沽清）
    var reason: String? = null
}
