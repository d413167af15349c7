package com.quanelin.android.qmshopassistant.ordermeal.event

import com.quanelin.android.qmshopassistant.ordermeal.data.bean.GoodsItem

/** 组合套餐选中状态变化：tag 为 ShopCart.EVENT_COMBINE_CHECK_CHANGED，goods 为变化的商品 */
class EventCombineCheckChanged(val tag: String, val goods: GoodsItem?)
