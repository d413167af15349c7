/*
 * Wraps a CombinedGoods with a nullable checked flag and index, defaulting to false and 0.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.bean

class GoodsCustomizedItem {

    var mCombinedGoods: CombinedGoods? = null

    var isChecked: Boolean? = false

    var index: Int? = 0
}
