/*
 * Fetches goods items for one user and one goods id through the repository's two-argument
 * fetchGoods.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data

import com.quanelin.android.qmshopassistant.ordermeal.data.bean.GoodsItem

internal suspend fun loadGoodsById(
    repository: GoodsRepository,
    userId: String,
    goodsId: String,
): List<GoodsItem> {
    return repository.fetchGoods(userId, goodsId)
}
