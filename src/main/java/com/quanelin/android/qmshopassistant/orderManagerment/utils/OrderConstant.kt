package com.quanelin.android.qmshopassistant.orderManagerment.utils

/**
 * Codes are strings, so compare them as strings. TYPE_REVERSE "4" is the pre-order type.
 */
object OrderConstant {
    /**
     * 全部订单 1-全部  2-堂食  3-外卖
     */
    const val TYPE_ALL = "1"
    const val TYPE_TAKE_MEAL = "2"
    const val TYPE_Takeaway = "3"
    const val TYPE_REVERSE = "4"//预点单

    /**
     * 所有订单状态 10-未通知取餐 20-已通知待取餐 30-已完成
     */
    const val STATUS_WAIT_NOTIFY = "10"
    const val STATUS_WAIT_FINISH = "20"
    const val STATUS_FINISH = "30"
}
