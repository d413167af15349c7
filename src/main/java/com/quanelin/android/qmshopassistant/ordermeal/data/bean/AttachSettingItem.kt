package com.quanelin.android.qmshopassistant.ordermeal.data.bean

/**
 * maxNum and minNum are nullable, so a missing bound reads as null, not 0.
 */
class AttachSettingItem {
    //限制类型 fixed ,其它(不定)
    var limitType: String? = null

    //附属品分组ID
    var attachTypeId: String? = null

    //isLimit 0/1 用于生成d标志
    var isLimit: Int? = null

    ////允许选中的最大数量
    var maxNum: Int? = null

    //最少选择数量
    var minNum: Int? = null
}
