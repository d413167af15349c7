/*
 * Declares the Retrofit endpoints for reading and changing store settings and for uploading logs.
 * Relative paths resolve against the Retrofit instance's base URL, while the log and download
 * methods take an absolute @Url that replaces it. Most store calls default the multi-store id from
 * getMultiStoreId(), which Kotlin evaluates again on every call that omits it.
 */
package com.quanelin.android.qmshopassistant.setting.data.api

import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.cashier.data.model.MarkPayChanelData
import com.quanelin.android.qmshopassistant.setting.data.vo.Auto
import com.quanelin.android.qmshopassistant.setting.data.vo.Bill
import com.quanelin.android.qmshopassistant.setting.data.vo.BizVo
import com.quanelin.android.qmshopassistant.setting.data.vo.MiniProgram
import com.quanelin.android.qmshopassistant.setting.data.vo.MiniProgramServer
import com.quanelin.android.qmshopassistant.setting.data.vo.ReverseVo
import com.quanelin.android.qmshopassistant.setting.data.vo.Store
import com.quanelin.android.qmshopassistant.setting.ui.ApiLogBody
import com.quanelin.android.qmshopassistant.setting.ui.ApiSuccessLogBody
import com.quanelin.android.qmshopassistant.setting.ui.PrintStatusLogBody
import com.quanelin.android.qmshopassistant.setting.ui.SocketLogBody
import com.quanelin.android.qmshopassistant.setting.ui.SocketReceiveInfoBody
import com.quanelin.android.qmshopassistant.tools.getDeviceName
import com.quanelin.android.qmshopassistant.tools.getMultiStoreId
import com.quanelin.android.qmshopassistant.tools.obtainAccountInfo

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Every method except downLoadUrl is a suspend function, so HTTP errors surface as exceptions in
 * the calling coroutine. Some reads declare nullable BaseData and others do not.
 */
interface SettingApi {
    /**
     * Reads the takeout settings; changeAuto writes them back as the form integers is_auto and
     * status.
     */
    @GET("cy/takeout-setting/index")
    suspend fun autoTakeOrder(
        @Query("multi_store_id") multiStoreCode: String = getMultiStoreId()
    ): BaseData<Auto>?

    @POST("cy/takeout-setting/update")
    @FormUrlEncoded
    suspend fun changeAuto(@Field("is_auto") isAuto: Int, @Field("status") status: Int): BaseData<Void>?

    @POST("cy/multi-store/multi-store-one")
    @FormUrlEncoded
    suspend fun businessStatus(@Field("id") multiStoreCode: String = getMultiStoreId()): BaseData<BizVo>?

    @POST("cy/v1/multi-store/edit-multi")
    @FormUrlEncoded
    suspend fun changeBusinessState(
        @Field("status") status: Int,
        @Field("is_eat") eat: Int,
        @Field("is_takeout") takeout: Int,
        @Field("id") multiStoreCode: String = getMultiStoreId()
    ): BaseData<Void>?

    @POST("cy/reserve-setting/update")
    @FormUrlEncoded
    suspend fun changeYuyueStatus(
        @Field("status") eat: Boolean,
        @Field("is_confirm") takeout: Int,
        @Field("multi_store_id") multiStoreCode: String = getMultiStoreId()
    ): BaseData<Void>?

    @POST("cy/electronic-invoice/item")
    @FormUrlEncoded
    suspend fun invoiceStatus(@Field("multi_store_id") multiStoreCode: String = getMultiStoreId()): BaseData<Bill>?

    @POST("cy/multi-collection-channel/status")
    @FormUrlEncoded
    suspend fun changeChanelState(
        @Field("is_open") isOpen: Int,
        @Field("store_channel_id") id: String,
        @Field("multi_store_id") multiStoreCode: String = getMultiStoreId()
    ): BaseData<Void>?

    @POST("cy/electronic-invoice/change-status")
    suspend fun changeBillStatus(@Body body: Bill): BaseData<Void>

    /**
     * Sends the MiniProgram object through the Retrofit converter to the same path that
     * miniProgram reads with GET.
     */
    @POST("cy/setting/merchant")
    suspend fun changeGuess(@Body body: MiniProgram): BaseData<Void>

    /**
     * The body type is the StoresBean nested in BizVo, the type that businessStatus returns.
     */
    @POST("cy/v1/multi-store/edit-multi-store")
    suspend fun changeMiniProgramStatus(@Body body: BizVo.StoresBean): BaseData<Void>

    @GET("cy/setting/merchant")
    suspend fun miniProgram(
        @Query("multi_store_id") multiStoreCode: String = getMultiStoreId()
    ): BaseData<MiniProgramServer>

    /**
     * Reads the reservation settings; changeYuyueStatus writes them and sends status as a Boolean
     * field rather than an Int.
     */
    @GET("cy/reserve-setting/index")
    suspend fun reverseSetting(
        @Query("multi_store_id") multiStoreCode: String = getMultiStoreId()
    ): BaseData<ReverseVo>?

    @GET("cy/multi-collection-channel/all ")
    suspend fun payChancel(
        @Query("multi_store_id") multiStoreCode: String = getMultiStoreId()
    ): BaseData<MarkPayChanelData>

    /**
     * Sends no multi-store id parameter, unlike the store reads above.
     */
    @GET("cy/store/basic")
    suspend fun getStoreLogo(): BaseData<Store>

    /**
     * Posts the type string with the store id under the field name id, as businessStatus and
     * changeBusinessState do.
     */
    @POST("cy/v1/multi-store/type-open")
    @FormUrlEncoded
    suspend fun typeOpen(
        @Field("type") type: String,
        @Field("id") multiStoreCode: String = getMultiStoreId()
    ): BaseData<Void>

    /**
     * The absolute url replaces the base URL. The returned Call does nothing until the caller
     * executes or enqueues it, and the caller must close the ResponseBody.
     */
    @GET
    fun downLoadUrl(@Url url: String): Call<ResponseBody>

    /**
     * Form-posts a log entry to an absolute default URL. The storeInfo and deviceId defaults are
     * computed on each call, and Retrofit leaves a null info field out of the form.
     */
    @POST
    @FormUrlEncoded
    suspend fun uploadLog(
        @Field("info") info: String? = null,
        @Field("storeInfo") storeInfo: String = obtainAccountInfo().toString(),
        @Field("deviceId") deviceId: String = getDeviceName(),
        @Url url: String = "https://webapi.shoplog.example/web/thirdapi/common/device-app/add-log"
    ): BaseData<Any>

    /**
     * Posts a caller-built RequestBody unchanged, so it keeps whatever content type the caller
     * gave it.
     */
    @POST
    suspend fun uploadNewLog(
        @Body body: RequestBody,
        @Url url: String = "https://logger.shoplog.example/record.do"
    ): BaseData<Any>

    /**
     * This and the following typed log uploads default to the same record endpoint and return
     * Unit, so the response body is discarded; a non-2xx reply still throws.
     */
    @POST
    suspend fun uploadAboutApiLog(@Body body: ApiLogBody, @Url url: String = "https://logger.shoplog.example/record.do")

    @POST
    suspend fun uploadSocketLog(@Body body: SocketLogBody, @Url url: String = "https://logger.shoplog.example/record.do")

    @POST
    suspend fun uploadSocketReceiveInfo(@Body body: SocketReceiveInfoBody, @Url url: String = "https://logger.shoplog.example/record.do")

    @POST
    suspend fun uploadApiSuccessLog(@Body body: ApiSuccessLogBody, @Url url: String = "https://logger.shoplog.example/record.do")

    @POST
    suspend fun uploadPrintStatusLog(@Body body: PrintStatusLogBody, @Url url: String = "https://logger.shoplog.example/record.do")
}
