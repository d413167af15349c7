/*
 * Declares Retrofit suspend endpoints for a store's shift handover bills and for sales dashboards
 * and goods analysis, each returning its payload wrapped in BaseData. Handover calls take either a
 * caller-built RequestBody or mobile, time, store and seller values. Goods analysis calls come in
 * pairs: the plain call takes pageNo and pageSize, and its All twin drops them.
 */
package com.quanelin.android.qmshopassistant.newbillmanagerment.api

import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.newbillmanagerment.bean.BillCountBean
import com.quanelin.android.qmshopassistant.newbillmanagerment.bean.BillPayTypeBean
import com.quanelin.android.qmshopassistant.newbillmanagerment.bean.ShiftDutyAllDataResp
import com.quanelin.android.qmshopassistant.newbillmanagerment.bean.SpecGoodsBean
import com.quanelin.android.qmshopassistant.newbillmanagerment.bean.TradeStatisticsBean
import com.quanelin.android.qmshopassistant.newbillmanagerment.bean.TypeGoodsBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 获取账单时间/交接
 */
interface NewBillManagerApi {

    /**
     * Posts the caller-built body and returns the bill time as a bare String inside BaseData.
     */
    @POST("assistant/other/center/query/billDate")
    suspend fun getBillTime(@Body body: RequestBody?): BaseData<String>

    /**
     * Returns the full handover data, three DutyData lists plus the Total, parsed into
     * ShiftDutyAllDataResp.
     */
    @POST("assistant/other/center/query/bill")
    suspend fun bill(@Body body: RequestBody?): BaseData<ShiftDutyAllDataResp>

    /**
     * Sends four query parameters, and Retrofit leaves out any that are null.
     */
    @GET("assistant/other/center/query/bill-count")
    suspend fun billCount(
        @Query("mobile") mobile: String?,
        @Query("time") time: String?,
        @Query("storeId") storeId: String?,
        @Query("sellerId") sellerId: String?): BaseData<BillCountBean>

    /**
     * Returns the same response type as bill, but is keyed by begin and end times sent as form
     * fields.
     */
    @FormUrlEncoded
    @POST("assistant/other/center/query/bill-detail")
    suspend fun billDetail(@Field("beginTime") beginTime: String?,
                           @Field("endTime") endTime: String?,
                           @Field("storeId") storeId: String?,
                           @Field("sellerId") sellerId: String?): BaseData<ShiftDutyAllDataResp>

    /**
     * The payload is typed Any?, so only BaseData's own fields carry usable meaning.
     */
    @POST("assistant/other/center/confirm/bill")
    suspend fun changeShifts(@Body body: RequestBody?): BaseData<Any?>

    /**
     * The orderSource argument is posted under the form key index, and the keys here are
     * snake_case, unlike the handover calls.
     */
    @FormUrlEncoded
    @POST("data/cy-dashboard/proportion")
    suspend fun proportion(@Field("multi_store_id") multiStoreId: String?,
                           @Field("begin_time") beginTime: String?,
                           @Field("end_time") endTime: String?,
                           @Field("index") orderSource: String?): BaseData<BillPayTypeBean>

    /**
     * Takes the same store and time fields as proportion, without index, and returns
     * TradeStatisticsBean.
     */
    @FormUrlEncoded
    @POST("data/cy-dashboard/trade-statistics")
    suspend fun tradeStatistics(@Field("multi_store_id") multiStoreId: String?,
                           @Field("begin_time") beginTime: String?,
                           @Field("end_time") endTime: String?): BaseData<TradeStatisticsBean>


    /**
     * Returns a paged per-spec goods list, with pageNo and pageSize sent as form fields and echoed
     * back in SpecGoodsBean.
     */
    @FormUrlEncoded
    @POST("dataone/api/itm/posGoodsAnalysis/specGoods")
    suspend fun specGoods(@Field("start_date") start_date: String?,
                          @Field("end_date") end_date: String?,
                          @Field("store_id") store_id: String?,
                          @Field("pageNo")pageNo:Int?,
                          @Field("pageSize")pageSize:Int?): BaseData<SpecGoodsBean>

    /**
     * Unpaged counterpart of specGoods on its own path, taking the same dates and store and
     * returning the same shape.
     */
    @FormUrlEncoded
    @POST("dataone/api/itm/posGoodsAnalysis/specGoodsAll")
    suspend fun specGoodsAll(@Field("start_date") start_date: String?,
                          @Field("end_date") end_date: String?,
                          @Field("store_id") store_id: String?): BaseData<SpecGoodsBean>

    /**
     * Paged category analysis that mirrors specGoods but yields TypeGoodsBean.
     */
    @FormUrlEncoded
    @POST("dataone/api/itm/posGoodsAnalysis/sellerCategorys")
    suspend fun typeGoods(@Field("start_date") start_date: String?,
                          @Field("end_date") end_date: String?,
                          @Field("store_id") store_id: String?,
                          @Field("pageNo")pageNo:Int?,
                          @Field("pageSize")pageSize:Int?): BaseData<TypeGoodsBean>

    /**
     * Unpaged counterpart of typeGoods, taking the same date and store fields.
     */
    @FormUrlEncoded
    @POST("dataone/api/itm/posGoodsAnalysis/sellerCategorysAll")
    suspend fun typeGoodsAll(@Field("start_date") start_date: String?,
                          @Field("end_date") end_date: String?,
                          @Field("store_id") store_id: String?): BaseData<TypeGoodsBean>



}
