package com.quanelin.android.qmshopassistant.ordermeal

import androidx.lifecycle.asLiveData
import com.quanelin.android.qmshopassistant.ordermeal.data.GoodsRepository

/** The goods kept on the till, as they change. */
fun OrderMealVM.getGoods() = GoodsRepository().allGoods.asLiveData()
