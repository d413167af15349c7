/*
 * Mutable holder for one cup label. The text parts default to empty strings, other fields to null
 * and source to 0. isFromOrderDetail just reads fromOrderDetail.
 */
package com.quanelin.android.printer.vo

/** 杯贴(标签)一杯的内容 */
class CupVo {
    var no: String? = null
    var name: String? = null
    var specText: String? = null
    var propertyText: String = ""
    var materalText: String = ""
    var goods_remark: String? = null
    var createTime: String = ""
    var table: String? = null
    var takeWay: String? = null
    var indexStr: String? = null
    var multiName: String = ""
    var source: Int = 0
    var source_txt: String? = null
    var fromOrderDetail: Boolean = false
    val isFromOrderDetail get() = fromOrderDetail
}
