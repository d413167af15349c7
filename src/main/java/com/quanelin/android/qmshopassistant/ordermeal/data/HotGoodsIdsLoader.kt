/*
 * Returns the list of hot goods ids supplied by the repository.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data

internal suspend fun loadHotGoodsIds(repository: GoodsRepository): List<String> =
    repository.fetchHotGoodsIds()
