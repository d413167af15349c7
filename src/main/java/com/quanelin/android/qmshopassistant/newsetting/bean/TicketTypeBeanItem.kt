package com.quanelin.android.qmshopassistant.newsetting.bean

/**
 * @Description: 票据打印张数配置
 */
data class TicketTypeBeanItem(
    var code: Int?,
    var desc: String?
)
