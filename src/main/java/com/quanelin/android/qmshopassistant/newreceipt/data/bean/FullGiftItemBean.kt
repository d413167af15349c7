/*
 * Row model for a multi-type list: itemType returns layerType, so the adapter picks the layout
 * from it, and descItem or goodsItem holds the row's data to match.
 */
package com.quanelin.android.qmshopassistant.newreceipt.data.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/** 满赠列表项：layerType 0 活动描述（descItem），1 赠品（goodsItem） */
class FullGiftItemBean : MultiItemEntity {
    var layerType = 0
    var descItem: DescItem? = null
    var goodsItem: ConfirmGoodsItem? = null
    override val itemType: Int get() = layerType
}

/** 满赠活动描述：名称、说明、是否有可选赠品 */
class DescItem {
    var title: String? = null
    var desc: String? = null
    var hasGift = false
}
