/*
 * Reads goods items through the repository's getLocalGoods call and returns that list directly.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data

import com.quanelin.android.qmshopassistant.ordermeal.data.bean.GoodsItem

internal suspend fun loadLocalGoods(repository: GoodsRepository): List<GoodsItem> {
    return repository.getLocalGoods()
}
