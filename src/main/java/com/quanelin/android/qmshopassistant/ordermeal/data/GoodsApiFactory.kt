/*
 * Acts as a no-argument function that calls FetchUtils.fetch.createApi for GoodsApi on every
 * invocation.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data

import com.quanelin.android.qmshopassistant.ordermeal.data.api.GoodsApi
import com.quanelin.android.qmshopassistant.utils.FetchUtils

internal object GoodsApiFactory : Function0<GoodsApi> {
    override fun invoke(): GoodsApi = FetchUtils.fetch.createApi(GoodsApi::class.java)
}
