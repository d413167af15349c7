/*
 * A settings list row whose itemType lets a multi-type adapter pick the row's layout.
 */
package com.quanelin.android.qmshopassistant.newsetting.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class NewSettingItemBean(
    var text: String,
    var value: String,
    var code: Int,
    override val itemType: Int) : MultiItemEntity
