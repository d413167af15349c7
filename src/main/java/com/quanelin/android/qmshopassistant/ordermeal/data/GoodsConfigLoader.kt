/*
 * Queries the goods configuration bean through the repository and returns it as is.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data

import com.quanelin.android.qmshopassistant.ordermeal.data.bean.GoodsConfigBean

internal suspend fun loadGoodsConfig(repository: GoodsRepository): GoodsConfigBean =
    repository.queryGoodsConfig()
