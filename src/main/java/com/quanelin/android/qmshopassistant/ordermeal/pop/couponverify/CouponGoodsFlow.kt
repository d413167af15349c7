package com.quanelin.android.qmshopassistant.ordermeal.pop.couponverify

import com.quanelin.android.qmshopassistant.ordermeal.data.GoodsRepository
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.GoodsItem
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

/** 本店在售商品（本地表），更新在 debounceMs 毫秒内连发时只取最后一次 */
@OptIn(FlowPreview::class)
fun GoodsRepository.getGoodsFlow(debounceMs: Int): Flow<List<GoodsItem>> = allGoods.debounce(debounceMs.toLong())
