/*
 * Describes one row of a goods option picker, where layerType says which of the four nullable
 * payload fields the row is meant to carry.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.bean

class GoodsPickBean {
    companion object {
        const val TYPE_TITLE = 0
        const val TYPE_SPEC = 1
        const val TYPE_PRACTICE = 2
        const val TYPE_ATTACH_MULTI = 3
        const val TYPE_ATTACH_SINGLE = 4
    }

    /**
     * -1 matches none of the TYPE_ constants, so the row has no type until set.
     */
    var layerType: Int = -1

    var title: GoodsPickTitle? = null
    var specValue: SpecValue? = null
    var practiceValue: PracticeValue? = null
    var attachGoods: AttachGoods? = null
}
