/*
 * Holds marketing settings as string flags plus name lists; the flags differ in polarity, since
 * goodsCalcDiscounted treats 1 as yes while autoCalculation and showSurname treat 0 as yes.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.bean

class MarketingConfigBean {
    /**
     * 是否按整单折扣参加营销活动:1是，0否
     */
    var goodsCalcDiscounted: String? = null

    /**
     * 是否自动计算优惠情况:0是 1否
     */
    var autoCalculation: String? = null

    /**
     * 是否显示姓氏:0是 1否
     */
    var showSurname: String? = null

    /**
     * 称谓列表
     */
    var appellationList: List<String?>? = null

    /**
     * 姓氏列表
     */
    var surnameList: List<String?>? = null
}
