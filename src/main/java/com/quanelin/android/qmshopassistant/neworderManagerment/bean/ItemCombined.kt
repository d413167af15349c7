/*
 * Holds one ordered goods line with its chosen practices, add-ons and remarks, plus preformatted
 * strings for showing them.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.bean

/**
 * Only goodsId has no default and must be passed; num starts at 0, every other field at null.
 */
data class ItemCombined(
    var goodsId: String?,//主商品的id
    var groupId: String? = null,
    var itemName: String? = null,//商品名称
    var itemPrice: String? = null,//商品显示价格，可显示折扣前价格，如：8/份。
    var itemSpec: String? = null,
    var num: Int? = 0,
    var price: String? = null,//商品价格显示结算价格
    var skuId: String? = null,
    var skuItemList: Any? = null,
    var practiceList: List<Practice>? = null,//规格、做法
    var itemAttachList: List<ItemAttachVo>? = null,//加料组
    var itemAttachListString: String? = null,//加料显示  格式例如：芝士+2。
    var practiceListString: String? = null,//规格做法格式化显示 格式例如：绿色/500g
    var buyRemarks: List<String>? = null//备注
)
