package com.quanelin.android.qmshopassistant.neworderManagerment.bean

/** 自定义快速操作按钮 */
data class OperatorBtns(
        var operatorBtnValue: String?,
        var operatorBtnText: String?,
        var isClick: Int = 0,
        var isNoClick: Boolean = false, // false:操作，true:不可操作
        var sorted: Int = 0,
        var extra: String? = null
)
