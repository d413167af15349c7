package com.quanelin.android.qmshopassistant.extension

import com.quanelin.android.qmshopassistant.ordermeal.data.bean.GoodsItem
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.GoodsSku

/** 商品中 skuId 对应的 sku */
fun getSkuItemBySkuId(goods: GoodsItem?, skuId: String?): GoodsSku? = goods?.goodsSkuList?.firstOrNull { it.skuId == skuId }

/** 按 sku 选中规格：skuId 为 null 时取商品仅有的一个 sku（按 sku 用券时即券指定的 sku） */
fun GoodsItem.checkSpecBySku(skuId: String?) {
    val sku = getSkuItemBySkuId(this, skuId) ?: goodsSkuList?.singleOrNull() ?: return
    val ids = sku.skuItemList?.mapNotNull { it?.specValueId } ?: return
    sortedSpecList?.forEach { spec -> spec.specValueList?.forEach { it.checked = it.specValueId in ids } }
}
