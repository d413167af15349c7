/*
 * Holds nullable text fields for printing a single item, and is open so subclasses can extend it.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.print.factory

open class BasePrintCupDataBean {
    var orderNo: String? = null
    var no: String? = null
    var mealTakingDeviceNo: String? = null
    var createTime: String? = null
    var takeWay: String? = null
    var specText: String? = null
    var propertyText: String? = null
    var materalText: String? = null
    var name: String? = null
    var indexStr: String? = null
    var multiName: String? = null
    var orderTypeCate: String? = null
    /**
     * 标记商品是否来自订单详情
     */
    var isFromOrderDetail = false
    /**
     * A non-null Int, so an unset source reads as 0 rather than null.
     */
    var source: Int = 0
    var sourceTxt: String? = null
    var goodsRemark: String? = null
    var table: String? = null
    var goodsRecipe: String? = null

    var queueNo: String? = null
}
