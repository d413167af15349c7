/*
 * Immutable remark fields plus one mutable flag, showCloseIcon, which defaults to false when not
 * passed.
 */
package com.quanelin.android.qmshopassistant.newsetting.bean

data class RemarkDetail(
    val noteContent: String,
    val noteId: String,
    val noteStr: String,
    val noteType: Int,
    val id: String,
    var showCloseIcon: Boolean = false//是否展示关闭图标
)
