/*
 * Declares the Retrofit endpoints for the order-taking side: handling scanned orders and goods
 * codes, queue counts, order operations, feedback reports, printer lists and options, config
 * queries and role permissions. Each suspend method is one HTTP call whose reply is parsed into
 * BaseData around the declared payload type. Methods taking a RequestBody need the caller to have
 * serialized the JSON first. The @FormUrlEncoded methods send one named field each, and the @Query
 * and @QueryMap methods put their values in the URL. The methods share no state, so they can be
 * called in any order.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.api

import com.blankj.utilcode.util.GsonUtils
import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.goodscenter.bean.QueryGoodsConfigBean
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.MultiOrderQueueCupBean
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.QueueSizeBean
import com.quanelin.android.qmshopassistant.newsetting.bean.RoleBusiPower
import com.quanelin.android.qmshopassistant.newsetting.bean.RolePowerBean
import com.quanelin.android.qmshopassistant.ordermeal.dailysettle.CheckWithdrawBean
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.ItemScanResultBean
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.MarketingConfigBean
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.MultipleCountryBean
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.PosInitConfig
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.PrintBaseConfig
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.RechargeInfoBean
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.ThirdOrderScanResultBean
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.UpdateQueueBean
import com.quanelin.android.qmshopassistant.ordermeal.data.entity.TableNo
import com.quanelin.android.qmshopassistant.print.bean.NotPrintGoodsInfoBean
import com.quanelin.android.qmshopassistant.tools.getMultiStoreId
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Methods with default arguments can be called with no arguments, because Kotlin evaluates the
 * defaults on every call. getOldVersionCloudPrinter reads getMultiStoreId() each time and sends
 * every element of both arrays as a repeated shop_ids[] or device_types[] query parameter.
 * queryPosInitConfig serializes an empty map into a JSON object body, and getNoPrintGoodsList
 * sends the literal {} as a JSON body.
 */
interface MainApi {

    /**
     * A parameterless GET. The reply list is declared mutable, so callers may add to or remove
     * from it after parsing.
     */
    @GET("assistant/org/center/currency")
    suspend fun getCountryCurrency(): BaseData<MutableList<MultipleCountryBean>>

    /**
     * 上报桌位号
     */
    @FormUrlEncoded
    @POST("assistant/order/scan/queue")
    suspend fun dealScanResult(@Field("orderNo") orderNo: String): BaseData<UpdateQueueBean>

    /**
     * 扫码后桌位号更新
     */
    @FormUrlEncoded
    @POST("assistant/order/update/queue")
    suspend fun updateOrderQueue(@Field("id") id: String): BaseData<UpdateQueueBean>

    /**
     * 扫取商品二维码
     */
    @POST("assistant/order/queue/item-scan-v2")
    suspend fun itemScan(@Body info: RequestBody): BaseData<ItemScanResultBean>

    /**
     * 第三方自提单扫码后发货
     */
    @POST("assistant/third/order/finish-v2")
    suspend fun thirdOrderFinish(@Body info: RequestBody): BaseData<ThirdOrderScanResultBean>

    /**
     * 排队信息
     */
    @POST("assistant/order/queue/total-count")
    suspend fun getQueueSize(@Body requestBody: RequestBody): BaseData<QueueSizeBean>

    /**
     * 查询需要排队的订单
     */
    @GET("assistant/order/multiOrderQueueCup")
    suspend fun multiOrderQueueCup(): BaseData<MultiOrderQueueCupBean>

    /**
     * 退货数量
     */
    @FormUrlEncoded
    @POST("assistant/refund/count")
    suspend fun refundCount(@Field("storeId") storeId: String): BaseData<String>

    /**
     * 换机
     */
    @POST("printer/message/sok-push")
    suspend fun sokPushSettle(@Body body: RequestBody): BaseData<Any>

    /**
     * 反馈遇到问题，上报
     */
    @POST("iot-center/feedback/report")
    suspend fun feedbackReport(@Body body: RequestBody): BaseData<Any>

    /**
     * 反馈遇到问题，提交检查
     */
    @POST("iot-center/feedback/submit-check")
    suspend fun feedbackCheck(@Body body: RequestBody): BaseData<Boolean>

    /**
     * 订单操作
     */
    @POST("assistant/order/operation")
    suspend fun orderOperation(@Body body: RequestBody): BaseData<Any>

    /**
     * 日结-是否可以提现
     */
    @POST("assistant/billing/cash/check-withdraw")
    suspend fun checkWithDraw(@Body body: RequestBody): BaseData<CheckWithdrawBean>

    /**
     * 打印基础配置
     */
    @GET("iot-center/printer/assistant-printer-base-options")
    suspend fun getPrintBaseOptions(): BaseData<ArrayList<PrintBaseConfig>>

    /**
     * 上报app版本OS版本
     */
    @POST("thirdapi/device/login-log/upload")
    suspend fun uploadApplicationInfo(@Body info: RequestBody): BaseData<Any>

    /**
     * 云电子发票配置查询
     */
    @GET("assistant/config/center/marketing-config-query")
    suspend fun marketingConfigQuery(): BaseData<MarketingConfigBean>

    /**
     * Uses the same path as GoodsApi.getIsCategorySort, but the caller supplies a JSON body
     * instead of form fields. The items are parsed as QueryGoodsConfigBean rather than
     * BatchQueryConfigItem.
     */
    @POST("config-center/seller-config/batch-query-config")
    suspend fun queryConfigData(@Body body: RequestBody): BaseData<List<QueryGoodsConfigBean>>

    /**
     * Posts the caller's JSON body and parses the reply as RechargeInfoBean. Unlike
     * feedbackCheck's path, this one has no iot-center prefix.
     */
    @POST("feedback/submit-check")
    suspend fun rechargeInfo(@Body body: RequestBody): BaseData<RechargeInfoBean>

    /**
     * 获取角色权限
     */
    @GET("org-center/user/get-role-power")
    suspend fun getRolePower(@Query("clientType") clientType: Int): BaseData<RolePowerBean>

    /**
     * Takes the same clientType query parameter as getRolePower, but parses the reply as
     * RoleBusiPower.
     */
    @GET("org-center/user/get-role-busi-power")
    suspend fun getRoleBusiPower(
        @Query("clientType") clientType: Int
    ): BaseData<RoleBusiPower>

    /**
     * 查询桌位号
     */
    @GET("org-center/table/list")
    suspend fun getDeskNumberList(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseData<TableNo>

    /**
     * 查询队列配置
     */
    @POST("assistant/config/center/query-pos-init-config")
    suspend fun queryPosInitConfig(
        @Body body: RequestBody = GsonUtils.toJson(mutableMapOf<String, String>())
            .toRequestBody("application/json".toMediaType())
    ): BaseData<PosInitConfig>

    /**
     * 获取微服务版云打印机
     */
    @GET("thirdapi/printer/query/printer-list-v3")
    suspend fun getOldVersionCloudPrinter(
        @Query(value = "shop_ids[]") shop_ids: Array<String> = arrayOf(getMultiStoreId()),
        @Query(value = "device_types[]") device_types: Array<Int> = arrayOf(4, 5, 7, 8)
    ): BaseData<ArrayList<Any>>

    /**
     * 获取云打印机未打印商品
     */
    @POST("iot-center/printer/v2/no-print-good-list")
    suspend fun getNoPrintGoodsList(
        @Body body: RequestBody = "{}".toRequestBody("application/json".toMediaType())
    ): BaseData<ArrayList<NotPrintGoodsInfoBean>>
}
