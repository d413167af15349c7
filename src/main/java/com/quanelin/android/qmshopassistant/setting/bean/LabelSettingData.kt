/*
 * Groups three nullable NoticeItem settings under one integer id.
 */
package com.quanelin.android.qmshopassistant.setting.bean

data class LabelSettingData(
    var id: Int = 0,
    var unfreeze:NoticeItem? = null,
    var expiring:NoticeItem? = null,
    var expired:NoticeItem? = null
):BaseSet()
