/*
 * Declares the Retrofit endpoints for order lists, queue numbers, refunds, order handling,
 * delivery and barcode lookup. Each method is a suspend call that returns the server's BaseData
 * wrapper, so callers run it in a coroutine and check its status and data. GET methods send their
 * arguments as query parameters, FormUrlEncoded methods send form fields, and refund posts a
 * RequestBody that the caller builds. beican, orderReceive and send all post to cy/order/handle
 * and differ by the type field.
 */
package com.quanelin.android.qmshopassistant.orderManagerment.data.api

import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.cashier.data.model.QueueListBean
import com.quanelin.android.qmshopassistant.orderManagerment.data.OrderItemVo
import com.quanelin.android.qmshopassistant.orderManagerment.data.QrCodeGodDetailBean
import com.quanelin.android.qmshopassistant.orderManagerment.data.RefundGoodsInfoBean
import com.quanelin.android.qmshopassistant.orderManagerment.data.SendPriceBean
import com.quanelin.android.qmshopassistant.orderManagerment.ui.data.QueueSizeBean
import com.quanelin.android.qmshopassistant.tools.multiStoreId
import com.quanelin.android.qmshopassistant.tools.storeId

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface OrderMangerApi {

    /**
     * Retrofit leaves out a query parameter whose value is null, so list type, the multi-user flag
     * and status direction are sent only when given. keywords is always sent, and is empty by
     * default.
     */
    @GET("cy/order/index")
    suspend fun orderList(
        @Query("type_cate") orderType: Int,
        @Query("begin_time") beginTime: String,
        @Query("end_time") endTime: String,
        @Query("page") page: Int,
        @Query("source") source: String,
        @Query("keywords_type") keywords_type: String,
        @Query("keywords") keyWord: String = "",
        @Query("lists_type") listType: String? = null,
        @Query("pageSize") pageSize: Int = 10,
        @Query("mutil_user") mutil_user: Int? = null,
        @Query("status_direct") status_direct: String? = null
    ): BaseData<OrderItemVo>

    @GET("queuing/queue-no/queue-no-count")
    suspend fun getQueueSize(
        @Query("queue_sn") queue_sn: String,
    ): BaseData<QueueSizeBean>

    /**
     * Each array element becomes its own bracketed query key, so the default status array adds
     * queue_no_status_array[] three times, with 10, 20 and 0. The nullable order type and end flag
     * are left out when null.
     */
    @GET("queuing/queue-no/list")
    suspend fun getQueueList(
        @Query("multi_store_code") multi_store_code: String,
        @Query("floor_code") floor_code: String,
        @Query("stall_code") stall_code: String,
        @Query("queue_sn") queue_sn: String,
        @Query("page") page: Int,
        @Query("page_size") page_size: Int,
        @Query("queue_no_order_type") queue_no_order_type: Int? = null,
        @Query("is_end") is_end: Int? = null,
        @Query("queue_no_type_array[]") queue_no_type_array: Array<String>,
        @Query("queue_no_status_array[]") queue_no_status_array: Array<String> = arrayOf(
            "10",
            "20",
            "0"
        ),
    ): BaseData<QueueListBean>

    @POST("cy/refund/apply-refund")
    suspend fun refund(@Body body: RequestBody): BaseData<Void>

    @FormUrlEncoded
    @POST("cy/order/apply")
    suspend fun agreeTuikuan(@Field("refund_no") refundId: String): BaseData<Void>

    @FormUrlEncoded
    @POST("cy/order/refuse")
    suspend fun disagreeTuiKuan(
        @Field("refund_no") refundId: String,
        @Field("info") info: String,
    ): BaseData<Void>

    @FormUrlEncoded
    @POST("cy/order/store-refund")
    suspend fun partTuiKuan(
        @Field("order_id") orderId: String,
        @Field("amount") amount: String,
    ): BaseData<Void>


    @FormUrlEncoded
    @POST("cy/order/handle")
    suspend fun beican(
        @Field("order_id") orderId: String,
        @Field("type_cate") typeCate: String,
        @Field("type") type: String = "FINISH_MEAL",
    ): BaseData<Void>

    /**
     * The store id defaults are read from multiStoreId and storeId on every call, because Kotlin
     * evaluates default arguments each time a call is made.
     */
    @GET("cy/goods/scan-goods-entity-barcode")
    suspend fun accordQrCodeGetGoods(
        @Query("barcode") barcode: String,
        @Query("multi_store_id") multi_store_id: String = multiStoreId,
        @Query("store_id") store_id: String = storeId
    ): BaseData<QrCodeGodDetailBean>

    @GET("cy/refund/refund-order")
    suspend fun refundDetail(@Query("order_no") orderNo: String): BaseData<RefundGoodsInfoBean>

    @FormUrlEncoded
    @POST("cy/order/verification")
    suspend fun hexiao(
        @Field("id") id: String,
        @Field("code") code: String = "",
    ): BaseData<Void>

    /**
     * Unlike beican and send, type has no default here, so each caller names the action, and price
     * must also be given.
     */
    @FormUrlEncoded
    @POST("cy/order/handle")
    suspend fun orderReceive(
        @Field("order_id") orderId: String,
        @Field("type_cate") typeCate: String = "1",
        @Field("type") type: String,
        @Field("remark") remark: String = "",
        @Field("price") price: String
    ): BaseData<Void>

    @GET("cy/order/dadaDelivery")
    suspend fun sendPrice(
        @Query("order_id") orderId: String,
        @Query("order_no") orderNo: String,
        @Query("type") type: String
    ): BaseData<SendPriceBean>

    /**
     * The re-send flag, reason and mark have no defaults, so they are sent on every call, first
     * sends included.
     */
    @FormUrlEncoded
    @POST("cy/order/handle")
    suspend fun send(
        @Field("is_re_send") is_re_send: Int,
        @Field("re_send_reason") re_send_reason: String,
        @Field("re_send_mark") re_send_mark: String,
        @Field("order_id") orderId: String,
        @Field("order_no") orderNo: String,
        @Field("type_cate") typeCate: String,
        @Field("type") type: String = "SEND"
    ): BaseData<Void>

    /**
     * Takes the same re-send fields as send, but as query parameters on a GET, and weight defaults
     * to 1.
     */
    @GET("cy/order/dada_order_push_v1")
    suspend fun threePartSend(
        @Query("is_re_send") is_re_send: Int,
        @Query("re_send_reason") re_send_reason: String,
        @Query("re_send_mark") re_send_mark: String,
        @Query("order_id") orderId: String,
        @Query("order_no") order_no: String,
        @Query("type_send") type_send: Int,
        @Query("weight") weight: Int = 1
    ): BaseData<Void>

    /**
     * Each list entry becomes its own refundNoList[] field, so an empty list sends only store_id.
     * The data is typed Any, so the caller decides how to read it.
     */
    @FormUrlEncoded
    @POST("cy/refund/leader-approval-agree")
    suspend fun verifyAgreeTk(
        @Field("refundNoList[]") refundNoList: java.util.ArrayList<String>,
        @Field("store_id") store_id: String = storeId
    ): BaseData<Any>

}
