/*
 * Mutable holder for one chosen good; ids and postscript start empty, num zero, remark and lists
 * null.
 */
package com.quanelin.android.qmshopassistant.cashier.data.model

class UserChooseGoodWrapper {
    var entity_id: String = ""
    var postscript: String = ""
    var property: MutableList<ChoosedProperty?>? = null
    var feed_goods: MutableList<FeedGood?>? = null
    var originGoodsId: String = ""
    var num: Int = 0
    var goods_remark: String? = null
    var give_goods: MutableList<GiveGood>? = null
}
