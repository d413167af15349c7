/*
 * Declares the Retrofit endpoints used for goods: listing goods and categories, reading per-goods
 * config, pushing and reading hot goods, the sold-out mutex list and the category-sort switch.
 * Each suspend method is one HTTP call, and its reply is parsed into BaseData wrapped around the
 * declared payload type. The JSON-body calls expect the caller to have already serialized the
 * request into a RequestBody. goodsCategory and getIsCategorySort send form-encoded fields
 * instead.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.api

import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.BatchQueryConfigItem
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.GoodsConfigBean
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.GoodsItem
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.HotGoods
import com.quanelin.android.qmshopassistant.ordermeal.data.entity.GoodsCategory
import com.quanelin.android.qmshopassistant.ordermeal.data.entity.GoodsMutex
import com.quanelin.android.qmshopassistant.tools.getStoreId
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * getIsCategorySort's defaults are evaluated by Kotlin at each call, so the seller id is read from
 * getStoreId() at that moment. Each element of the array is sent as its own fieldCodes[] form
 * field.
 */
interface GoodsApi {

    /**
     * 商品列表查询
     */
    @POST("assistant/goods/center/query-shop-goods")
    suspend fun goodsList(@Body body: RequestBody): BaseData<MutableList<GoodsItem>>

    @FormUrlEncoded
    @POST("cygoods/store/category/list")
    suspend fun goodsCategory(
        @FieldMap params: Map<String, @JvmSuppressWildcards Any>
    ): BaseData<MutableList<GoodsCategory>>

    /**
     * 获取列表商品配置
     * 活动类型,0-不参与,1-活动活动仅售,2-打包一口价
     * activityType
     * 禁售还是在售
     * status
     * 限购信息
     * purchaseLimitAmount   是否限购
     * purchaseLimitType     限购类型：0-每人，1-每天
     * purchaseLimitValue   限购数量
     * 售罄(清除时间)
     * clearTime 是什么时候售罄
     *      1-今日售罄，2-立即售罄
     * clearStatus  售罄配置类型
     */
    @POST("assistant/goods/center/query-good-config")
    suspend fun queryGoodConfig(@Body body: RequestBody): BaseData<GoodsConfigBean>


    /**
     * 推热
     */
    @POST("assistant/goods/center/push-hot-goods")
    suspend fun pushHotGoods(@Body body: RequestBody): BaseData<List<Any>>

    /**
     * 获取热销商品
     * hotGoods List<>
     */
    @POST("assistant/goods/center/get-hot-goods")
    suspend fun getHotGoods(@Body body: RequestBody): BaseData<HotGoods>

    /**
     * 商品沽清菜品互斥关系
     */
    @GET("assistant/goods/center/good-mutex-v2")
    suspend fun getGoodsMutexList(): BaseData<List<GoodsMutex>>

    /**
     * 获取是否开启类目排序
     */
    @FormUrlEncoded
    @POST("config-center/seller-config/batch-query-config")
    suspend fun getIsCategorySort(
        @Field("fieldCodes[]") fieldCodes: Array<String> = arrayOf("Goods.Class.Sort"),
        @Field("sellerId") storeId: String = getStoreId()
    ): BaseData<List<BatchQueryConfigItem>>

}
