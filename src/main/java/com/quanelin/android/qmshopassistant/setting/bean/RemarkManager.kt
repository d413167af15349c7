/*
 * Holds an id plus five nullable name-length limits, one for each kind of remark, all defaulting
 * to zero, as a BaseSet.
 */
package com.quanelin.android.qmshopassistant.setting.bean

data class RemarkManager(
    var id: Int = 0,
    // 整单备注名字长度
    var allRemarkSize: Int? = 0,
    // 单品备注名字长度
    var singleRemarkSize: Int? = 0,
    // 整单退菜名字长度
    var refundRemarkSize: Int? = 0,
    // 折扣券名字长度
    var couponRemarkSize: Int? = 0,
    // 改价名字长度
    var revisePriceRemarkSize: Int? = 0,
) : BaseSet()
