package com.quanelin.android.qmshopassistant.neworderManagerment.bean

/**
 * （售后）tab数据
 */
data class RefundTab(
        var desc: String?,
        var key: String?
)
