package com.quanelin.android.qmshopassistant.neworderManagerment.bean

/** A day-range tag of the order and refund lists (今天, 昨天, …, 自定义) and whether it is the chosen one. */
class DayBean {
    var title: String? = null
    var isSelect: Boolean = false
}
