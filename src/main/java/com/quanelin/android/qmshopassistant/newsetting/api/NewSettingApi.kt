/*
 * Declares the Retrofit endpoints behind the settings screens. They cover binding tills and
 * printers, listing printers and their print rules, changing printer state and templates, and
 * reading or saving store switches, config-center settings, discounts and payment channels. Every
 * method except getPrinterAllRuleListV2 is a suspend function that returns its result wrapped in
 * BaseData. getPrinterAllRuleListV2 returns a plain Call<ResponseBody>, so its caller must execute
 * or enqueue it and parse the body itself. Requests go out as form fields, field maps, query
 * strings or a RequestBody that the caller has already built.
 */
package com.quanelin.android.qmshopassistant.newsetting.api

import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.newcashier.bean.MarketItemBean
import com.quanelin.android.qmshopassistant.newsetting.bean.AddRuleResponseBean
import com.quanelin.android.qmshopassistant.newsetting.bean.CloudPrinterBaseOptionBean
import com.quanelin.android.qmshopassistant.newsetting.bean.DeviceBindBean
import com.quanelin.android.qmshopassistant.newsetting.bean.DiscountListBean
import com.quanelin.android.qmshopassistant.newsetting.bean.OrderTypeArray
import com.quanelin.android.qmshopassistant.newsetting.bean.PrinterBindBean
import com.quanelin.android.qmshopassistant.newsetting.bean.PrinterListBeanItem
import com.quanelin.android.qmshopassistant.newsetting.bean.PrinterTemplateBean
import com.quanelin.android.qmshopassistant.newsetting.bean.QueryBaseWitchBean
import com.quanelin.android.qmshopassistant.newsetting.bean.QueryListBean
import com.quanelin.android.qmshopassistant.newsetting.bean.ShopAssistantInfoBean
import com.quanelin.android.qmshopassistant.newsetting.bean.StoreCategoryBean
import com.quanelin.android.qmshopassistant.newsetting.bean.TicketTypeBeanItem
import com.quanelin.android.qmshopassistant.print.bean.PrintTemplateTypeResBean
import com.quanelin.android.qmshopassistant.tools.getMultiStoreId
import com.quanelin.android.qmshopassistant.tools.getStoreId
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface NewSettingApi {
    /**
     * 获取云打印基础选项
     */
    @GET("iot-center/printer/cloud-printer-base-options")
    suspend fun cloudPrinterBaseOptions(@Query("ver")ver:String? = "1.0"): BaseData<List<CloudPrinterBaseOptionBean>>

    /**
     * 云打印添加打印机
     */
    @POST("iot-center/printer/bind")
    suspend fun printerBindCloud(
        @Body body: okhttp3.RequestBody,
    ): BaseData<PrinterBindBean>
    /**
     * 终端设备绑定
     */
    @POST("iot-center/shop-assistant/bind")
    suspend fun bind(
        @Body body: okhttp3.RequestBody,
    ): BaseData<DeviceBindBean>

    /**
     * 添加打印机
     */
    @FormUrlEncoded
    @POST("iot-center/printer/bind")
    suspend fun printerBind(
        @Field("deviceName") deviceName: String?,
        @Field("deviceSn") deviceSn: String?,
        @Field("deviceType") deviceType: Int,
        @Field("printType") printType: String?,
        @Field("superDeviceId") superDeviceId: String?,
        @Field("device_address") address: String?,
        @Field("ticketSize") ticketSize: Int,
        @Field("labelSize") labelSize: Int,
        @Field("printerBrand") printerBrand: String?,
        @Field("printerModel") printerModel: String?,
        @Field("printWay") printWay: String?,
        @Field("storeId") storeId: String? = getStoreId(),
        @Field("shopId") shopId: String? = getMultiStoreId(),
        @Field("deviceStatus") deviceStatus: Int = 1,
        @Field("buzzing") buzzing: Int,
        @Field("density") density: Int?,
        @Field("accuracy") accuracy: Int
    ): BaseData<PrinterBindBean>

    /**
     * 获取绑定的打印机列表
     */
    @POST("iot-center/printer/v2/list-all-printer-without-page")
    suspend fun printerListBySuperDeviceV2(
        @Body body: okhttp3.RequestBody
    ): BaseData<List<PrinterListBeanItem>>


    /**
     * 获取打印机的全部打印规则
     */
    @POST("iot-center/printer/v2/list-rule-for-android")
    fun getPrinterAllRuleListV2(@Body body: RequestBody): Call<ResponseBody>
    /**
     * @param deviceId 终端设备id
     * @param orderSource 订单来源数组，多个来源，传数组
     * @param orderTypes 订单类型数组
     */
    @FormUrlEncoded
    @POST("iot-center/shop-assistant/add-rule")
    suspend fun shopAssistantAddRule(
        @Field("deviceId") deviceId: String?,
        @Field("orderSources[]") orderSource: Array<String>?,
        @Field("orderTypes[]") orderTypes: Array<String>?,
        @Field("shopId") shopId: String? = getMultiStoreId(),
        @Field("storeId") storeId: String? = getStoreId()
    ): BaseData<Any>

    /** The till's order types and channels, each with whether it prints on the till. */
    @GET("iot-center/shop-assistant/info")
    suspend fun shopAssistantInfo(@Query("deviceId") deviceId: String?): BaseData<ShopAssistantInfoBean>

    /**
     * 解绑打印机
     */
    @FormUrlEncoded
    @POST("iot-center/printer/unbind")
    suspend fun printerUnBind(
        @Field("deviceSn") deviceSn: String?,
        @Field("id") id: String?,
        @Field("storeId") storeId: String? = getStoreId(),
        @Field("shopId") shopId: String? = getMultiStoreId(),
    ): BaseData<Any>


    /**
     * 获取打印模板
     */
    @FormUrlEncoded
    @POST("printer/printerStoreTemplate/query")
    suspend fun printerTemplate(
        @Field("storeId") storeId: String?,
        @Field("ver") ver: String? = "V2"
    ): BaseData<ArrayList<PrinterTemplateBean>>

    /**
     * 改变打印机状态
     */
    @FormUrlEncoded
    @POST("iot-center/printer/edit")
    suspend fun changePrintStatus(
        @Field("deviceId") deviceId: String?,
        @Field("deviceStatus") status: Int,
        @Field("storeId") storeId: String? = getStoreId(),
        @Field("shopId") shopId: String? = getMultiStoreId(),
    ): BaseData<Any>


    /**
     * 更新使用中的打印模板
     */
    @FormUrlEncoded
    @POST("printer/printerStoreTemplate/updateUsing")
    suspend fun upDataUsing(
        @Field("storeId") storeId: String? = getStoreId(),
        @Field("templateId") templateId: String?
    ): BaseData<Any>


    /**
     * 优惠方案
     */
    @FormUrlEncoded
    @POST("assistant/discount/list")
    suspend fun discountList(
        @Field("storeId") storeId: String?,
    ): BaseData<DiscountListBean>

    /**
     * 门店基础开关（营业状态、堂食、外卖、预约）
     */
    @GET("assistant/org/center/query-base-switch")
    suspend fun queryBaseWitch(
        @Query("sellerId") sellerId: String?,
        @Query("storeId") storeId: String?
    ): BaseData<QueryBaseWitchBean>

    /**
     * 保存门店基础开关
     */
    @POST("assistant/org/center/base-switch-save")
    suspend fun queryBaseSave(@Body body: RequestBody): BaseData<Any>

    /**
     * 营业中、休息中
     */
    @FormUrlEncoded
    @POST("assistant/org/center/business-state-update")
    suspend fun businessStateUpdate(
        @Field("openStatus") openStatus: String,
        @Field("storeId") storeId: String?
    ): BaseData<Any>

    /**
     * 配置中心：按类型查询门店配置
     */
    @POST("assistant/config/center/query-list")
    suspend fun getQueryList(@Body body: RequestBody): BaseData<QueryListBean>

    /**
     * 配置中心：保存门店配置
     */
    @POST("assistant/config/center/insert-or-update")
    suspend fun inSetOrUpDate(@Body body: RequestBody): BaseData<Any>

    /**
     * 收款渠道列表
     */
    @FormUrlEncoded
    @POST("assistant/signPay/list")
    suspend fun getMarkPayList(
        @Field("storeId") storeId: String? = getMultiStoreId()
    ): BaseData<ArrayList<MarketItemBean>>

    /**
     * 开启/关闭收款渠道
     */
    @POST("assistant/signPay/update")
    suspend fun updateSignPay(@Body body: RequestBody): BaseData<Any>


    /**
    设置打印机开启/关闭状态
     */
    @POST("iot-center/printer/v2/change-printer-enable")
    suspend fun printOpenOrClose(@Body body: RequestBody): BaseData<Any>


    /**
     * 据打印内容获取打印模板  (/printer/printerTemplateType/list/v2)

     */
    @GET("printer/printerTemplateType/list/v2")
    suspend fun getPrinterRuleTabV2(): BaseData<List<PrintTemplateTypeResBean>>

    /** The order types, each with whether its tickets print. */
    @POST("assistant/config/center/order-type-print-config")
    suspend fun getPrintTypeList(@Body body: RequestBody): BaseData<OrderTypeArray>

    /**
     * Saves the order-type print settings that getPrintTypeList reads. The caller builds the body,
     * so the two calls must agree on its shape.
     */
    @POST("assistant/config/center/insert-or-update-order-type-print-config")
    suspend fun insertOrUpdateOrderTypePrintConfig(@Body body: RequestBody): BaseData<Any>

    /** The store's goods groups, each marked where its goods print grouped. */
    @POST("assistant/config/center/store-category")
    suspend fun storeCategory(@Body body: RequestBody): BaseData<StoreCategoryBean>

    /** The label kinds a label printer's rule may print. */
    @GET("printer/printerTemplateType/label-type-list")
    suspend fun printerTemplateLabelTypeList(): BaseData<List<TicketTypeBeanItem>>

    /** Adds a rule to a printer (its ticket kind, goods groups, order sources and types, count). */
    @FormUrlEncoded
    @POST("iot-center/printer/v2/add-rule")
    suspend fun addRule(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): BaseData<AddRuleResponseBean>

    /** Changes a printer's rule. */
    @FormUrlEncoded
    @POST("iot-center/printer/v2/edit-rule")
    suspend fun editRule(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): BaseData<AddRuleResponseBean>


    /**
    编辑打印机
     */
    @FormUrlEncoded
    @POST("iot-center/printer/edit")
    suspend fun printerEdit(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): BaseData<Any>

}
