/*
 * Retrofit endpoints for printer rules: reading a rule's base data, and binding, unbinding or
 * deleting rules. Each call suspends and returns its result in BaseData.
 */
package com.quanelin.android.qmshopassistant.newsetting.api

import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.newsetting.bean.RuleBasicInfoBean
import com.quanelin.android.qmshopassistant.tools.getMultiStoreId
import com.quanelin.android.qmshopassistant.tools.getStoreId
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PrintMangerApiService {

    /**
     * saleType defaults to 1, and shopId and storeId default to the current store. All three
     * defaults are read when the call is made.
     */
    @GET("iot-center/printer/rule-base-info")
    suspend fun getRuleBasicInfo(
        @Query("saleType")  saleType:Int =1 ,
        @Query("shopId") shopId:String? = getMultiStoreId(),
        @Query("storeId") storeId:String? = getStoreId(),
    ):BaseData<RuleBasicInfoBean>

    @POST("iot-center/printer/v2/bind-rule")
    suspend fun printerBindRuleV2(@Body body: RequestBody): BaseData<Any>



    /**
     * 解绑规则
     */
    @POST("iot-center/printer/v2/unbind-rule")
    suspend fun printerUnBindRuleV2(@Body body: RequestBody): BaseData<Any>

    /**
     * Unlike the other store-scoped calls, shopId has no default here, so the caller must pass it.
     * A null shopId is left out of the form.
     */
    @FormUrlEncoded
    @POST("iot-center/printer/v2/del-rule")
    suspend fun deleteRules(
        @Field("id") id: String?,
        @Field("shopId") shopId: String?,
    ): BaseData<Any>

}
