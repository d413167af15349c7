package com.quanelin.android.qmshopassistant.neworderManagerment.bean

/**
 * 售后状态
 */
data class RefundStatu(
    var desc: String?,
    var key: String?
)
