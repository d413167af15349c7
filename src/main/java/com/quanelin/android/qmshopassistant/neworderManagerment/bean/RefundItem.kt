/*
 * Holds one order line that a refund can be taken from: nullable product, price and weighing
 * fields, its attached, combined and practice lists, and the refund selection state.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.bean

/**
 * isSelected has a default but the parameters after it do not, so a caller who leaves it out must
 * pass refundAmount and refundNum by name.
 */
data class RefundItem(
    var attachAmount: String?,
    var combinedAddPrice: String?,
    var costPrice: String?,
    var image: String?,
    var itemAttachList: List<ItemAttach>?,
    var itemCombinedList: List<ItemCombined>?,
    var itemSpec: String?,
    var itemSpecText: String?,
    var name: String?,
    var num: Int?,
    var isWeighItems: String?,
    var posWeighPrice: String?,
    var posItemWeight: String?,
    var packCost: String?,
    var practiceListString: String?,  // 口味
    var practiceList: List<Practice>?,
    var price: String?,

    var isSelected: Boolean = true,  // 选中
    var refundAmount: String?,  // 退款总金额
    var refundNum: Int  // 退款数量
)
