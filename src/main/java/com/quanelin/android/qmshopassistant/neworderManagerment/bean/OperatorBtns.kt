package com.quanelin.android.qmshopassistant.neworderManagerment.bean

/** 自定义快速操作按钮 */
data class OperatorBtns(
        var operatorBtnValue: String?,
        var operatorBtnText: String?,
        var isClick: Int,
        var isNoClick: Boolean, // false:操作，true:不可操作
        var sorted: Int,
        var extra: String? = null
)
