/*
 * One selected goods line: the four constructor values define equals and hashCode, while mutable
 * body fields carry sku, remarks, options and activities.
 */
package com.quanelin.android.qmshopassistant.newcashier.bean

data class SelectGoodsItem(
    val goodsId: String,
    val num: Int,
    val goodName: String,
    val goodPrice: String
) {
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var skuId: String
    var uniqueId: String? = null
    var buyRemarks: ArrayList<String>? = null
    var combinedList: List<Combined>? = null
    var practiceList: List<Practice>? = null
    var attachList: List<Attach>? = null
    var totalPrice: String? = null
    var activityCodeList: List<String>? = null
    var activityParamList: List<PosActivityParam>? = null

}
