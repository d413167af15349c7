/*
 * Declares Retrofit suspend endpoints, so callers invoke them from coroutines, and every reply
 * arrives in a BaseData envelope. Form posts send their fields url-encoded and GETs send them as
 * query parameters. Default arguments fill the store id or the device name, so callers usually
 * pass only times, page and sort. Only the shift confirmation takes a ready-made RequestBody.
 */
package com.quanelin.android.qmshopassistant.billmanagerment.data

import com.quanelin.android.printer.GoodTableInfoBean
import com.quanelin.android.printer.NewGoodTableInfoBean
import com.quanelin.android.printer.NewGoodTableTotalBean
import com.quanelin.android.printer.vo.BusinessStatementVo
import com.quanelin.android.printer.vo.SiftDutyDataVo
import com.quanelin.android.qmshopassistant.billmanagerment.data.adpter.vo.BillAmountStatus
import com.quanelin.android.qmshopassistant.billmanagerment.data.adpter.vo.GetDutyTimeVo
import com.quanelin.android.qmshopassistant.billmanagerment.data.adpter.vo.ShiftDutyHistoryVo
import com.quanelin.android.qmshopassistant.login.data.model.BindInfo
import com.quanelin.android.qmshopassistant.tools.getDeviceName
import com.quanelin.android.qmshopassistant.tools.getMultiStoreId
import com.slzhang.update.bean.BaseData
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The bills reports of the store (the data/cy-dashboard family, snake_case fields, beside
 * NewBillManagerApi's proportion and trade-statistics) and the shift endpoints of the older pages.
 * The store is the current multi store, read on every call.
 */
interface Api {
    /**
     * A plain GET with no parameters, unwrapped into BillAmountStatus.
     */
    @GET("cy/setting/multi-pos")
    suspend fun queryIsSupportHideAmount(): BaseData<BillAmountStatus>

    /**
     * Begin and end times go out as given, and the caller fixes their format.
     */
    @FormUrlEncoded
    @POST("data/cy-dashboard/business-statement")
    suspend fun businessStatement(@Field("begin_time") beginTime: String, @Field("end_time") endTime: String,
                                  @Field("multi_store_id") multiStoreId: String = getMultiStoreId()): BaseData<BusinessStatementVo>

    /** sort is "field-asc" or "field-desc"; a null source means every channel. */
    @FormUrlEncoded
    @POST("data/cy-dashboard/goods-statement")
    suspend fun goodStatement(@Field("page") page: Int, @Field("sort") sort: String, @Field("begin_time") beginTime: String,
                              @Field("end_time") endTime: String, @Field("source") source: Int?,
                              @Field("multi_store_id") multiStoreId: String = getMultiStoreId()): BaseData<GoodTableInfoBean>

    /**
     * Takes the same fields as goodStatement; Retrofit leaves a null source out of the form, and
     * the reply is NewGoodTableInfoBean.
     */
    @FormUrlEncoded
    @POST("data/cy-dashboard/goods-statement-v2")
    suspend fun newGoodStatement(@Field("page") page: Int, @Field("sort") sort: String, @Field("begin_time") beginTime: String,
                                 @Field("end_time") endTime: String, @Field("source") source: Int?,
                                 @Field("multi_store_id") multiStoreId: String = getMultiStoreId()): BaseData<NewGoodTableInfoBean>

    /**
     * Takes the same fields as newGoodStatement, so one set of arguments serves both, and replies
     * with NewGoodTableTotalBean.
     */
    @FormUrlEncoded
    @POST("data/cy-dashboard/goods-statement-total")
    suspend fun newGoodStatementTotal(@Field("page") page: Int, @Field("sort") sort: String, @Field("begin_time") beginTime: String,
                                      @Field("end_time") endTime: String, @Field("source") source: Int?,
                                      @Field("multi_store_id") multiStoreId: String = getMultiStoreId()): BaseData<NewGoodTableTotalBean>

    /**
     * Only the store id is sent, as a query parameter.
     */
    @GET("cy/shift/start-time")
    suspend fun getDutyStartTime(@Query("multi_store_id") multiStoreId: String = getMultiStoreId()): BaseData<GetDutyTimeVo>

    /**
     * start_time and end_time go in the query string beside the store id.
     */
    @GET("cy/shift/bill")
    suspend fun getShiftDutyData(@Query("start_time") start_time: String, @Query("end_time") end_time: String,
                                 @Query("multi_store_id") multiStoreId: String = getMultiStoreId()): BaseData<SiftDutyDataVo>

    /**
     * The caller builds the body with its own media type, and Retrofit sends it unchanged;
     * BaseData<Void> carries no data.
     */
    @POST("cy/shift/confirm")
    suspend fun confirmDuty(@Body body: RequestBody): BaseData<Void>

    /**
     * The same query parameters as getShiftDutyData, answered with the list of handovers.
     */
    @GET("cy/shift/history")
    suspend fun getShiftDutyHistory(@Query("start_time") start_time: String, @Query("end_time") end_time: String,
                                    @Query("multi_store_id") multiStoreId: String = getMultiStoreId()): BaseData<ShiftDutyHistoryVo>

    /** The call queues this device is bound to. */
    @GET("queuing/device/bind-detail-by-device-sn")
    suspend fun getBindDetail(@Query("device_sn") deviceSn: String = getDeviceName()): BaseData<BindInfo>

    /** A queue number of the bound queue marked ended ("1") or back to waiting. */
    @FormUrlEncoded
    @POST("queuing/queue-no/change-status")
    suspend fun changeQueueStatus(@Field("is_end") is_end: String, @Field("id") id: String, @Field("queue_sn") queue_sn: String): BaseData<Any?>

    /** A customer's reminder (scanned from the notice) moves the queue order up. */
    @FormUrlEncoded
    @POST("queuing/queue-no/change-queue")
    suspend fun changeQueue(@Field("id") id: String): BaseData<Any?>
}
