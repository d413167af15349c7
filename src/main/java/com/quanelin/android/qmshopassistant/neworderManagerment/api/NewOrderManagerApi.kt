/*
 * Declares the Retrofit endpoints behind order management: order lists, channels and details,
 * order operations and receipt, refund listing and handling, queue detail and scanning, delivery
 * rules, costs, cancellation and rider location, and batch task creation and progress. Every
 * response is wrapped in BaseData. Most methods are suspend functions called from a coroutine and
 * return the parsed body directly. orderDetails, orderDetailsToSecondScreen and
 * refundOrderDetailsWithNoSuspend instead return a Call that the caller must execute or enqueue.
 * Parameters go out either as form-encoded fields or as a RequestBody built by the caller.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.api

import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.cashier.data.model.NewQueueListBean
import com.quanelin.android.qmshopassistant.cashier.data.model.PreCreateBatchTask
import com.quanelin.android.qmshopassistant.cashier.data.model.QueueData
import com.quanelin.android.qmshopassistant.cashier.data.model.QueueTaskProgress
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.CancelDelivery
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.DeliveryCostBean
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.DeliveryList
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderCommonBean
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderDetailsBean
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderListRespBean
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.QueryOrderDeliveryList
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.RefundDataBean
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.RefundListBean
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.RefundOrderDetailsResp
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.RiderLocation
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.SendTypeBeanItem
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Retrofit generates the implementation at runtime from these annotations. The paths have no
 * leading slash, so each one is resolved relative to the base URL of the Retrofit instance that
 * creates the implementation.
 */
interface NewOrderManagerApi {

    //调用Retrofit的Api时注意

    //1，方法返回值不同
    // Retrofit ：返回值为一个Call<ResponseBody>对象
    //协程Retrofit返回值为一个ResponseBody


    //2，方法类型的不同
    // Retrofit 方法类型可以是POSt ，GET，PUT等等针对于restful api的请求类型
    //协程Retrofit方法类型一般为上述的方法类型的基础上添加一个suspend关键字


    @FormUrlEncoded
    @POST("assistant/order/detail")
    fun orderDetails(@Field("orderNo") orderNo: String): Call<BaseData<OrderDetailsBean>>

    /**
     * The RequestBody is sent as built, so the caller decides its encoding and Content-Type. The
     * other RequestBody methods below work the same way.
     */
    @POST("assistant/order/simp-list")
    suspend fun orderList(@Body orderListReq: RequestBody): BaseData<OrderListRespBean>

    /**
     * A plain GET with no parameters; the channel list comes back as a MutableList.
     */
    @GET("assistant/orderChannel/list")
    suspend fun orderChannelTab(): BaseData<MutableList<OrderCommonBean>>

    /**
     * Hits the same path with the same orderNo field as orderDetails. Because it is a suspend
     * function, it returns the body directly and throws on a non-2xx response or a network failure
     * instead of handing back a Call.
     */
    @FormUrlEncoded
    @POST("assistant/order/detail")
    suspend fun orderDetail(@Field("orderNo") orderNo: String): BaseData<OrderDetailsBean>

    /**
     * Sends the same request as orderDetails, written with the fully qualified retrofit2.Call.
     * Each returned Call can run only once, so a repeat needs clone() or a new call.
     */
    @FormUrlEncoded
    @POST("assistant/order/detail")
    fun orderDetailsToSecondScreen(@Field("orderNo") orderNo: String): retrofit2.Call<BaseData<OrderDetailsBean>>

    /**
     * The payload is typed Any?, so it is not mapped to a model and may be null.
     */
    @POST("assistant/order/operation")
    suspend fun orderOperation(@Body requestBody: RequestBody): BaseData<Any?>

    //退款列表
    @POST("assistant/refundOrder/v2/lists")
    suspend fun refundList(@Body requestBody: RequestBody): BaseData<RefundListBean>

    //退款详情
    @POST("assistant/refundOrder/detail")
    suspend fun refundOrderDetails(@Body requestBody: RequestBody): BaseData<RefundOrderDetailsResp>

    /**
     * The non-suspend twin of refundOrderDetails on the same path, for callers outside a
     * coroutine. Nothing is sent until the Call is executed or enqueued.
     */
    @POST("assistant/refundOrder/detail")
    fun refundOrderDetailsWithNoSuspend(@Body requestBody: RequestBody): Call<BaseData<RefundOrderDetailsResp>>

    //退款操作
    @POST("assistant/refundOrder/handle")
    suspend fun refundOrderHandle(@Body requestBody: RequestBody): BaseData<Any?>

    @POST("assistant/apply")
    suspend fun refundApply(@Body requestBody: RequestBody): BaseData<Any?>

    @POST("assistant/order/placean")
    suspend fun orderReceipt(@Body requestBody: RequestBody): BaseData<Any?>

    @FormUrlEncoded
    @POST("assistant/order/queue/detail")
    suspend fun queueDetail(@Field("orderNo") id: String): BaseData<QueueData>

    /**
     * isScan goes out as a form field in its string form, so 1 is sent as "1".
     */
    @FormUrlEncoded
    @POST("assistant/order/queue/item-scan-v2")
    suspend fun queueItemScan(@Field("id") id: String, @Field("isScan") isScan: Int): BaseData<Any?>

    @FormUrlEncoded
    @POST("assistant/third/order/finish-by-order")
    suspend fun finishByOrder(@Field("orderNo") orderNo: String): BaseData<Any?>

    @POST("assistant/refundOrder/agreeHandle")
    suspend fun agreeHandle(@Body requestBody: RequestBody): BaseData<Any?>

    /**
     * 根据订单来源，查询自配送
     *
     */
    @FormUrlEncoded
    @POST("delivery-center/get-rule-by-source")
    suspend fun getSendType(
        @Field("orderSource") orderSource: Int,
        @Field("shopId") shopId: String
    ): BaseData<MutableList<SendTypeBeanItem>>

    /**
     * Unlike getSendType, this delivery query carries its criteria in a RequestBody rather than as
     * form fields.
     */
    @POST("delivery-center/app-query-order-delivery-list")
    suspend fun queryOrderDeliveryList(@Body requestBody: RequestBody): BaseData<ArrayList<QueryOrderDeliveryList>>

    /**
     * 根据订单获取多平台运费
     *
     */
    @POST("catering/order/delivery/platforms")
    suspend fun searchMultiPlatformPrice(@Body requestBody: RequestBody): BaseData<DeliveryCostBean>

    @POST("delivery-center/query-delivery-list")
    suspend fun queryDeliveryList(@Body requestBody: RequestBody): BaseData<ArrayList<DeliveryList>>

    /**
     * 手动完成配送
     *
     */
    @POST("delivery-center/finish-delivery-by-hand")
    suspend fun finishDelivery(@Body requestBody: RequestBody): BaseData<Any>

    /**
     * 取消配送订单
     *
     */
    @POST("delivery-center/cancel-select-delivery-order")
    suspend fun cancelDeliveryOrder(@Body requestBody: RequestBody): BaseData<ArrayList<CancelDelivery>>

    /**
     * 订单退款数据
     *
     */
    @POST("assistant/order/refundData")
    suspend fun refundData(@Body requestBody: RequestBody): BaseData<RefundDataBean>

    /**
     * 获取骑手位置信息
     *
     */
    @POST("delivery-center/getRiderLocationById")
    suspend fun getRiderLocation(@Body requestBody: RequestBody): BaseData<RiderLocation>

    /**
     * 查询排队列表
     */
    @POST("assistant/order/queue/list")
    suspend fun getQueueList(@Body requestBody: RequestBody): BaseData<NewQueueListBean>

    /**
     * 创建批量任务
     */
    @POST("assistant/task/create-batch-task")
    suspend fun createBatchTask(@Body requestBody: RequestBody): BaseData<String>

    /**
     * 预创建批量任务
     */
    @POST("assistant/task/pre-create-batch-task")
    suspend fun preCreateBatchTask(@Body requestBody: RequestBody): BaseData<PreCreateBatchTask>

    /**
     * 查询任务进度
     */
    @POST("assistant/task/query-task-progress")
    suspend fun queryTaskProgress(@Body requestBody: RequestBody): BaseData<QueueTaskProgress>


}
