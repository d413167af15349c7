/*
 * Declares a Retrofit service with three suspend calls for cup printing settings. One fetches
 * goods groups, one fetches the saved list of group ids and one saves a new list. Store and
 * multi-store ids default to getStoreId() and getMultiStoreId(). These defaults are evaluated on
 * each call that omits them.
 */
package com.quanelin.android.qmshopassistant.setting.ui.receiptSetting.api

import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.setting.ui.receiptSetting.data.PrintCupSettingConfigBean
import com.quanelin.android.qmshopassistant.setting.ui.receiptSetting.data.PrintSettingGroupBean
import com.quanelin.android.qmshopassistant.tools.getMultiStoreId
import com.quanelin.android.qmshopassistant.tools.getStoreId
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PrintSettingApi {

    /**
     * Sends type and multi_store_id as URL query parameters; type is 1 unless the caller passes
     * another value.
     */
    @GET("cy/goods/groupForApp")
    suspend fun getShopGroupForApp(
        @Query("type")
        type: Int = 1,
        @Query("multi_store_id")
        multi_store_id: String = getMultiStoreId(),
    ): BaseData<PrintSettingGroupBean>

    @FormUrlEncoded
    @POST("cy/cup-print-conf/conf-list")
    suspend fun getShopCupPrintSettingConfig(
        @Field("store_id")
        store_id: String = getStoreId(),
        @Field("multi_store_id")
        multi_store_id: String = getMultiStoreId()
    ): BaseData<PrintCupSettingConfigBean>

    /**
     * Retrofit sends one form field named group_ids[] for each list element, so an empty list
     * sends none.
     */
    @FormUrlEncoded
    @POST("cy/cup-print-conf/save-conf")
    suspend fun saveShopCupPrintSettingConfig(
        @Field("group_ids[]")
        group_ids: ArrayList<String>,
        @Field("store_id")
        store_id: String = getStoreId(),
        @Field("multi_store_id")
        multi_store_id: String = getMultiStoreId()
    ): BaseData<Any>

}
