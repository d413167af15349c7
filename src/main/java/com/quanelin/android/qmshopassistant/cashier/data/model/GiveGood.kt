/*
 * Mutable record of a gifted goods line with its count and chosen properties.
 */
package com.quanelin.android.qmshopassistant.cashier.data.model

class GiveGood {
    var group_id:String? = null
    var entitie_id:String? = null
    var goodsId:String? = null
    var name:String? = null
    /**
     * Starts at 0, so an unset count reads as zero.
     */
    var num : Int = 0
    var specText:String? = null
    var property:List<ChoosedProperty>? = null
}
