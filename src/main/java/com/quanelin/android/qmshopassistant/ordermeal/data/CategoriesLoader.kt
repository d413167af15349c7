/*
 * Fetches the goods category list by passing the call straight to the repository's fetchCategory.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data

import com.quanelin.android.qmshopassistant.ordermeal.data.entity.GoodsCategory

internal suspend fun loadCategories(repository: GoodsRepository): List<GoodsCategory> =
    repository.fetchCategory()
