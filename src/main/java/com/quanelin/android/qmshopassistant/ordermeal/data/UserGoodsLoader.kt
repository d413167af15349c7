/*
 * Fetches goods items for a user through the one-argument fetchGoods. Unlike loadGoodsById, it
 * passes no goods id.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data

import com.quanelin.android.qmshopassistant.ordermeal.data.bean.GoodsItem

internal suspend fun loadUserGoods(
    repository: GoodsRepository,
    userId: String,
): List<GoodsItem> {
    return repository.fetchGoods(userId)
}
