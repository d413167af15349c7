package com.quanelin.android.qmshopassistant.goodscenter.bean

import com.quanelin.android.qmshopassistant.ordermeal.data.bean.SkuItem as OrderMealSkuItem

/** 单品所含 sku 的一项规格（GoodsDetailListBean.skuItemList），与点餐页商品的规格项相同 */
typealias SkuItem = OrderMealSkuItem
