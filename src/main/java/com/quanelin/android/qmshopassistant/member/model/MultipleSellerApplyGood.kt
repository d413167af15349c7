package com.quanelin.android.qmshopassistant.member.model

/**
 * @des 批量推广请求参数
 * @packageName com.quanelin.android.qmshopassistant.member.model
 */

data class MultipleSellerApplyGood(
    val applyGoodsSku: String,
    val applyGoodsType: String,
    val bizType: String,
    val goodsCategoryIds: String,
    val goodsIds: String,
    val sellerId: String,
    val skuIds: String
)
