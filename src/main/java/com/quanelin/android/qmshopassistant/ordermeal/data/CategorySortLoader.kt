/*
 * Returns the repository's getIsCategorySort result unchanged, with its type inferred from that
 * call.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data

internal suspend fun loadCategorySort(repository: GoodsRepository) = repository.getIsCategorySort()
