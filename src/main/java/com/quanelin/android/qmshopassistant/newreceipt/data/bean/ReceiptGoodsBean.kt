/*
 * layerType starts at 1, so a new item is a goods row; itemType returns it.
 */
package com.quanelin.android.qmshopassistant.newreceipt.data.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/** 结账页商品列表项：layerType 1 商品行，2 “参与优惠商品”标题 */
class ReceiptGoodsBean : MultiItemEntity {
    var layerType = 1
    var goodsItem: ConfirmGoodsItem? = null
    override val itemType: Int get() = layerType
}
