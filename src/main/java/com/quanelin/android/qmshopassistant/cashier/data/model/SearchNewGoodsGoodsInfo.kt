/*
 * Builds goods-search parameters whose defaults read global store and channel flags at
 * construction time.
 */
package com.quanelin.android.qmshopassistant.cashier.data.model

import com.quanelin.android.qmshopassistant.tools.isGoodsPosChannel
import com.quanelin.android.qmshopassistant.tools.isNewCy
import com.quanelin.android.qmshopassistant.tools.multiStoreId

/**
 * When isNewCy and isGoodsPosChannel are both true, saleType defaults to 0 and saleChannel to 4;
 * otherwise they default to 1 and 3.
 */
class SearchNewGoodsGoodsInfo(
    var goodsId: String,
    var storeId: String = multiStoreId,
    var saleType: Int? = if (!isNewCy()) 1 else if (!isGoodsPosChannel()) 1 else 0,
    var status: Int = 10,
    var saleChannel: Int = if (isNewCy() && isGoodsPosChannel()) 4 else 3
)
