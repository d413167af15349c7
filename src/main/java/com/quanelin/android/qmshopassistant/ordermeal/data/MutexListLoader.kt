/*
 * Loads the goods mutex list and turns a null repository result into an empty list.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data

import com.quanelin.android.qmshopassistant.ordermeal.data.entity.GoodsMutexLocal

internal suspend fun loadMutexList(repository: GoodsRepository): List<GoodsMutexLocal> =
    repository.fetchMutexList().orEmpty()
