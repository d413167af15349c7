/*
 * Data class for one item line in which every property is nullable, so equals, hashCode and copy
 * cover all of them, including the lists.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.bean

data class ItemSku(
    var afterSale: Any?,
    var canVerfiy: Int?,
    var discountList: Any?,
    var id: String?,
    var isGift: Int?,
    var itemAttachList: List<ItemAttachVo>?, //加料数据
    var itemCombinedList: List<ItemCombined>?,
    var itemImage: Any?,
    var itemName: String?,
    var itemPrice: String?,
    var itemSpec: String?, //规格描述
    var itemStateText: Any?,
    var num: String?,
    var practiceList: List<Practice>?,
    var storedValueGift: Any?,
    var unVerfiyNum: Int?,
    var verfiyNum: Int?
)
