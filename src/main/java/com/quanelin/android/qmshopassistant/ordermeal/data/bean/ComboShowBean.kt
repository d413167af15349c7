/*
 * Mutable holder that pairs a layerType code with nullable title, goods, group id and spec fields.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.bean

class ComboShowBean{
    companion object{
        const val TYPE_TITLE = 0
        const val TYPE_BASE = 1
        const val TYPE_SELF_SINGLE = 2
        const val TYPE_SELF_MULTI = 3
        const val TYPE_SPEC = 4
    }

    /**
     * The default of -1 matches none of the TYPE_ constants 0 to 4.
     */
    var layerType:Int = -1

    var title:ComboTitleBean?=null

    var baseGoods:CombinedGoods?=null

    var oriGroupId:String?=null

    var specValue:SpecValue?=null
}
