package com.quanelin.android.qmshopassistant.newreceipt.data.bean

/**
 * 抹零：roundingMode 0 不抹零，1 元，2 角，3 分，4 四舍五入
 */
class RoundingBean {
    var discountCode: String? = null
    var roundingMode: Int = 0
}
