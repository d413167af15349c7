package com.quanelin.android.qmshopassistant.newsetting.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 配送调整
 */
data class SettingLiftItemBean(
    var text: String,
    var value: String,
    var code: String,
    override val itemType: Int,
    var titleLogo : Int? = null,
) : MultiItemEntity
