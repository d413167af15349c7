/*
 * Retrofit endpoints to list, delete, save and reorder the store's quick remarks. Every call
 * suspends and wraps its answer in BaseData, and each write call takes a request body that the
 * caller builds.
 */
package com.quanelin.android.qmshopassistant.setrefactor.api

import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.newsetting.bean.SearchStoreNoteItem
import com.quanelin.android.qmshopassistant.tools.getStoreId
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The store's quick remarks kept by the backend (setting.vm.FasterRemarkVm), grouped by their kind (noteType). */
interface FasterRemarkApi {
    /**
     * storeId defaults to getStoreId(), which is evaluated again on each call that leaves it out.
     */
    @GET("assistant/store-note/search")
    suspend fun getStoreRemarkList(@Query("storeId") storeId: String = getStoreId()): BaseData<List<SearchStoreNoteItem>>

    @POST("assistant/store-note/delete")
    suspend fun deleteRemark(@Body body: RequestBody): BaseData<Boolean>

    @POST("assistant/store-note/save-or-update")
    suspend fun saveOrderRemark(@Body body: RequestBody): BaseData<Boolean>

    @POST("assistant/store-note/sort")
    suspend fun noteSort(@Body body: RequestBody): BaseData<Boolean>
}
