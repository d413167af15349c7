/*
 * Declares the Retrofit service for the goods center, covering goods lists and name search, store
 * categories, goods detail, edits, shelving goods up and down singly or in batch, add-on (加料)
 * lists and edits, sold-out state and a product sell list. Each call is a suspend function that
 * posts either a form-encoded body or a RequestBody built by the caller, and returns a BaseData
 * wrapper around the parsed response type. Retrofit expands array parameters sent under field
 * names ending in "[]" into one field per element, and it leaves null field values out of the
 * form. Several methods take their defaults from isGoodsPosChannel, isNewCy and multiStoreId.
 */
package com.quanelin.android.qmshopassistant.goodscenter.goods.api

import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.goodscenter.goods.bean.ChannelChoiceBean
import com.quanelin.android.qmshopassistant.goodscenter.goods.bean.GoodCategoryTwoBean
import com.quanelin.android.qmshopassistant.goodscenter.goods.bean.GoodsBean
import com.quanelin.android.qmshopassistant.goodscenter.goods.bean.GoodsDetailBean
import com.quanelin.android.qmshopassistant.goodscenter.goods.bean.GoodsTypeBean
import com.quanelin.android.qmshopassistant.goodscenter.bean.ProductListBean
import com.quanelin.android.qmshopassistant.tools.isGoodsPosChannel
import com.quanelin.android.qmshopassistant.tools.isNewCy
import com.quanelin.android.qmshopassistant.tools.multiStoreId

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Callers must invoke these methods from a coroutine, and Retrofit builds each request from the
 * annotations when the call is made. Kotlin fills in default arguments at the call site before the
 * proxy is reached, so defaults such as the channel checks are evaluated again on every call, not
 * once. For example, getFeedingLs(1, 20) on a POS-channel device sends saleType 0, saleChannel 4,
 * a single typeList[] of 2, the current multiStoreId, needReferGoodsId 1, and no status field.
 */
interface GoodsCenterApi {


    /**
     * 获取商品列表
     */
    @FormUrlEncoded
    @POST("cygoods/item/list")
    suspend fun getGoodsLsByType(
        @Field("categoryIdList[]") categoryIdList: Array<String>,
        @Field("typeList[]") type: IntArray?,
        @Field("pageNo") pageNo: Int,
        @Field("pageSize") pageSize: Int,
        @Field("saleChannel") saleChannel: Int,
        @Field("saleType") saleType: Int?,
        @Field("status") status: Int?,
        @Field("storeId") storeId: String,
    ): BaseData<GoodsBean>

    /**
     * 获取商品列表
     */
    @FormUrlEncoded
    @POST("cygoods/item/search/byName")
    suspend fun getGoodsLsByTypeName(
        @Field("name") name: String?,
        @Field("categoryIdList[]") categoryIdList: Array<String>,
        @Field("typeList[]") type: IntArray?,
        @Field("pageNo") pageNo: Int,
        @Field("pageSize") pageSize: Int,
        @Field("saleChannel") saleChannel: Int,
        @Field("saleType") saleType: Int?,
        @Field("status") status: Int?,
        @Field("storeId") storeId: String,
    ): BaseData<ArrayList<GoodsBean.GoodsData>>

    /**
     * 获取商品类目
     */
    @FormUrlEncoded
    @POST("cygoods/store/category/list")
    suspend fun getGoodsType(@Field("channel") channel: Int,
                             @Field("saleType") saleType: Int?,
                             @Field("storeId") storeId: String,
                             @Field("sellerId") sellerId: String): BaseData<ArrayList<GoodsTypeBean>>

    /**
     * 获取商品详情
     */
    @FormUrlEncoded
    @POST("cygoods/item/detail")
    suspend fun getGoodsDetail(@Field("id") id: String?,
                               @Field("storeId") storeId: String): BaseData<GoodsDetailBean>

    /**
     * 编辑商品
     */
    @POST("cygoods/item/editItemInfo")
    suspend fun editGoods(@Body body: RequestBody?): BaseData<Any>

    /**
     * 下架商品
     */
    @FormUrlEncoded
    @POST("cygoods/item/down")
    suspend fun downGoods(@Field("idList[]") id: Array<String>?): BaseData<Any>

    /**
     * 上架商品
     */
    @FormUrlEncoded
    @POST("cygoods/item/up")
    suspend fun upGoods(@Field("idList[]") id: Array<String>?): BaseData<Any>
    /**
     * 获取全部加料列表
     */
    @FormUrlEncoded
    @POST("cygoods/item/list/attachSku")
    suspend fun getFeedingLs(
        @Field("pageNo") pageNo: Int,
        @Field("pageSize") pageSize: Int,
        @Field("saleType") saleType: Int = if (!isGoodsPosChannel()) 1 else 0,
        @Field("typeList[]") type: IntArray = intArrayOf(2),
        @Field("saleChannel") saleChannel: Int = if (isGoodsPosChannel()) 4 else 3,
        @Field("storeId") storeId: String = multiStoreId,
        @Field("status") status: Int? = null,
        @Field("needReferGoodsId") needReferGoodsId: Int = 1
    ): BaseData<GoodsBean>

    /**
     * Posts to the same category-list path as getGoodsType, but the parameter named storeId is
     * sent as the sellerId field and shopId is sent as storeId, so callers pass the seller id
     * first. saleType and channel default to 0 and 4 only when both isNewCy and isGoodsPosChannel
     * return true. Otherwise they are 1 and 3: a POS-channel device where isNewCy returns false
     * gets 1 and 3. Each result item is parsed as a GoodCategoryTwoBean.
     */
    @FormUrlEncoded
    @POST("cygoods/store/category/list")
    suspend fun goodGroupsTwo(
        @Field("sellerId") storeId: String,
        @Field("storeId") shopId: String,
        @Field("saleType") saleType: Int = if (isNewCy() && isGoodsPosChannel()) 0 else 1,
        @Field("channel") channel: Int = if (isNewCy() && isGoodsPosChannel()) 4 else 3

        ): BaseData<ArrayList<GoodCategoryTwoBean>>

    /**
     * 编辑加料
     */
    @FormUrlEncoded
    @POST("cygoods/item/attach/edit")
    suspend fun editFeeding(@Field("id") id: String,
                            @Field("inventory") inventory: String,
                            @Field("price") price: String,
                            @Field("status") status: Int,
                            @Field("storeId") storeId: String = multiStoreId): BaseData<Any>


    //批量下架
    @POST("cygoods/item/batch/down/by/goodsId")
    suspend fun batchDownGoods(@Body body: RequestBody): BaseData<ArrayList<ChannelChoiceBean>>

    //批量上架
    @POST("cygoods/item/batch/up/by/goodsId")
    suspend fun batchUpGoods(@Body body: RequestBody): BaseData<ArrayList<ChannelChoiceBean>>


    /**
     * 批量沽清
     */
    @FormUrlEncoded
    @POST("cygoods/item/batch/clear")
    suspend fun emptyGoods(
        @Field("idList[]") id: Array<String>?,
        @Field("sellerId") sellerId: String,
        @Field("storeId") storeId: String
    ): BaseData<Any>

    /**
     * 批量取消沽清
     */
    @FormUrlEncoded
    @POST("cygoods/item/batch/cancel/clear")
    suspend fun cancelEmptyGoods(
        @Field("idList[]") id: Array<String>?,
        @Field("sellerId") sellerId: String,
        @Field("storeId") storeId: String
    ): BaseData<Any>

    /**
     * 物品管理的物品列表（含沽清状态）；路径无文件给出，按其名与邻近接口拟定
     */
    @FormUrlEncoded
    @POST("cygoods/product/sell/list")
    suspend fun productSellList(@Field("storeId") storeId: String = multiStoreId): BaseData<ProductListBean>


}
