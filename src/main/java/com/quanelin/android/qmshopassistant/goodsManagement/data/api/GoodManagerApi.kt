/*
 * Declares Retrofit suspend endpoints for goods management. These cover a paged list query,
 * putting goods on or off sale singly or in batches, a stock-and-price detail lookup, and two ways
 * of writing stock. The list and detail calls send GET query parameters, and the batch calls take
 * a RequestBody built by the caller. The single-item writes send form-encoded fields. Each store
 * parameter defaults to the shared multiStoreId, which Kotlin reads again at every call, so
 * callers normally leave it out.
 */
package com.quanelin.android.qmshopassistant.goodsManagement.data.api

import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.goodsManagement.data.model.GoodForManagerVo
import com.quanelin.android.qmshopassistant.goodsManagement.data.model.ManagerGoodDetail
import com.quanelin.android.qmshopassistant.tools.multiStoreId
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every method suspends, so it must be called from a coroutine. In goodManagerList, Retrofit drops
 * null queries such as name, but categoryId's default "" is still sent as an empty parameter.
 */
interface GoodManagerApi {

    /**
     * 库存列表
     */
    @GET("cy/multi-goods/list-v2")
    suspend fun goodManagerList(
        @Query("use_spec") useSpec: String?,
        @Query("is_sell_out") sellOut: String?,
        @Query("page") page: Int,
        @Query("type") type: String?,
        @Query("status") status: String?,
        @Query("goods_type") goodType: String?,
        @Query("category_id") categoryId: String = "",
        @Query("name") name: String? = null,
        @Query("multi_store_id") multiStoreId: String = com.quanelin.android.qmshopassistant.tools.multiStoreId
    ): BaseData<GoodForManagerVo>

    /**
     * 上下架管理
     */
    @POST("cy/multi-goods/batch-relate-multi-goods")
    suspend fun relateMultiGood(
        @Body body: RequestBody
    ): BaseData<Void>

    /**
     * 上下架管理 --- 设为上架/下架
     */
    @FormUrlEncoded
    @POST("cy/multi-goods/relate-multi-goods")
    suspend fun relateSingleGood(
        @Field("goods_id") goodId: String,
        @Field("status") status: Int,
        @Field("type") type: String,
        @Field("multi_store_id") multiStoreId: String = com.quanelin.android.qmshopassistant.tools.multiStoreId
    ): BaseData<Void>

    /**
     * 详情页
     */
    @GET("cy/multi-goods/stock-price")
    suspend fun managerGoodDetail(
        @Query("id") id: String,
        @Query("multi_store_id") mutiStoreId: String = multiStoreId
    ): BaseData<ManagerGoodDetail>

    /**
     * （可批量）修改库存
     */
    @POST("cy/cashier-goods/stock")
    suspend fun modifyStock(
        @Body requestBody: RequestBody
    ): BaseData<Void>

    /**
     * 估清 / 设置库存
     */
    @FormUrlEncoded
    @POST("cy/multi-goods/stock")
    suspend fun emptyOrFullStock(
        @Field("id") id: String,
        @Field("stock") stock: Int,
        @Field("type") type: Int,
        @Field("multi_store_id") mutiStoreId: String = multiStoreId
    )
}
