package com.quanelin.android.qmshopassistant.neworderManagerment.bean

/**
 * Here num is a String, unlike ItemAttach; name and price are non-null.
 */
data class ItemAttachVo(
    var id: String?,//附属商品Id
    var num: String?,//数量
    var name:String,//名称
    var price:String//单价
)
