package com.quanelin.android.qmshopassistant.print.bean

/**
 * All four fields are nullable, so goodsList may be absent rather than empty.
 */
data class OrderInfo(
    val storeOrderNo: String?,//流水号 非必填
    val orderNo: String?,//流水号 非必填
    val payAtDesc : String?,
    val goodsList:ArrayList<String>?
)
