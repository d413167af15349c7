/*
 * Three nullable Ints, null by default, so an unset value stays distinct from zero.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.bean

class GiftGoodsLimitVo{

    /**
     * 赠品限制数量
     */
    var giveGoodsLimit: Int? = null
    /**
     * 活动剩余库存
     */
    var activityStocks: Int? = null
    /**
     * 系统库存
     */
    var goodsRemainStocks: Int? = null
}
