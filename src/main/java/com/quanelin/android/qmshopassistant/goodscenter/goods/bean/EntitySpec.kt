package com.quanelin.android.qmshopassistant.goodscenter.goods.bean

/** A spec value of a sku, e.g. "Large". */
class EntitySpec {
    var specValue: String? = null
}
