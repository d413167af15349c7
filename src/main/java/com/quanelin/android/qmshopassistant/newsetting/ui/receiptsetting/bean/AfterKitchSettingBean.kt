package com.quanelin.android.qmshopassistant.newsetting.ui.receiptsetting.bean

/**
 * @Description : 附加票据类型
 */
data class AfterKitchSettingBean(val value: String, val id: String)
