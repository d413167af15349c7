/*
 * Describes one picker section holding lists of choices rather than a single value; layerType, set
 * to a TYPE_ constant, says which list applies.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.bean

class GoodsPickNewBean {
    companion object {
        const val TYPE_TITLE = 0
        const val TYPE_SPEC = 1
        const val TYPE_PRACTICE = 2
        const val TYPE_ATTACH_MULTI = 3
        const val TYPE_ATTACH_SINGLE = 4
        /**
         * Remark sections use remarkList for preset remarks and goodsRemark for free text.
         */
        const val TYPE_REMARK = 5
    }

    /**
     * -1 matches no TYPE_ constant until set.
     */
    var layerType: Int = -1
    var title: GoodsPickTitle? = null
    var specList: List<SpecValue>? = null
    var practiceList: List<PracticeValue>? = null
    var attachList: List<AttachGoods>? = null
    var remarkList: List<String>? = null
    var goodsRemark: String? = null
}
