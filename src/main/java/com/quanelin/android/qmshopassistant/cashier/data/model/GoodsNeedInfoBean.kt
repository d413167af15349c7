/*
 * Holds category, store, sale type, status, channel and name values, with defaults computed at
 * construction from the tools store and channel checks.
 */
package com.quanelin.android.qmshopassistant.cashier.data.model

import com.quanelin.android.qmshopassistant.tools.getMultiStoreId
import com.quanelin.android.qmshopassistant.tools.isGoodsPosChannel
import com.quanelin.android.qmshopassistant.tools.isNewCy

/**
 * If isNewCy() is false, saleType is 1 and saleChannel 3; otherwise the goods POS channel gives 0
 * and 4, and any other channel gives 1 and 3.
 */
class GoodsNeedInfoBean(
    var categoryId: String? = "",
    var storeId: String = getMultiStoreId(),
    var saleType: Int? = if (!isNewCy()) 1 else if (!isGoodsPosChannel()) 1 else 0,
    var status: Int = 10,
    var saleChannel: Int = if (!isNewCy()) 3 else if (isGoodsPosChannel()) 4 else 3,
    var name: String? = null

)
