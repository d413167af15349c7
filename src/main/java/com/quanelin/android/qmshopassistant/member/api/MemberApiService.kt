/*
 * Declares the member-area HTTP endpoints as Retrofit suspend functions: phone lookup and
 * registration, SMS codes, gift-card shelves and orders, pay-result queries, stored-value
 * passwords, deposits and customer statistics. Retrofit generates the implementation from this
 * interface, and each call suspends until the response is parsed into BaseData wrapping the typed
 * payload. Most POST calls take a ready-built RequestBody, so callers decide the JSON shape. The
 * form-encoded calls use @Field or @FieldMap, and verifyPwd sends query parameters alongside a
 * form field. Default arguments such as storeId and multiStoreId are evaluated on each call, not
 * when the service is created.
 */
package com.quanelin.android.qmshopassistant.member.api

import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.cashier.data.model.OpenIdVo
import com.quanelin.android.qmshopassistant.member.model.ChartDataBean
import com.quanelin.android.qmshopassistant.member.model.GiftCardConfig
import com.quanelin.android.qmshopassistant.member.model.GiftCardListBean
import com.quanelin.android.qmshopassistant.member.model.GiftCardListModel
import com.quanelin.android.qmshopassistant.member.model.MainShelfBean
import com.quanelin.android.qmshopassistant.member.model.MemberBalanceDetailBean
import com.quanelin.android.qmshopassistant.member.model.MemberDetailInfoBean
import com.quanelin.android.qmshopassistant.member.model.MemberLoseStatisticsBean
import com.quanelin.android.qmshopassistant.member.model.MemberRechargeRuleBean
import com.quanelin.android.qmshopassistant.member.model.MemberStatisticsBean
import com.quanelin.android.qmshopassistant.member.model.MemberRegisterInfoBean
import com.quanelin.android.qmshopassistant.member.model.QueryMemberInfo
import com.quanelin.android.qmshopassistant.member.model.SmsSendRespBean
import com.quanelin.android.qmshopassistant.member.model.ViewGoods
import com.quanelin.android.qmshopassistant.newcashier.bean.CreateOrderResBean
import com.quanelin.android.qmshopassistant.newcashier.bean.CustomerBaseSimpleInfoBean
import com.quanelin.android.qmshopassistant.newcashier.member.bean.VerifyBalanceTradePwdBean
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderDetailsBean
import com.quanelin.android.qmshopassistant.newreceipt.data.SettlementType
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.CouponExplain
import com.quanelin.android.qmshopassistant.tools.multiStoreId
import com.quanelin.android.qmshopassistant.tools.storeId
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface MemberApiService {

    /**
     * Paths have no leading slash, so Retrofit resolves them against the configured base URL, and
     * the query body is serialized by the caller.
     */
    @POST("assistant/user/center/queryPhoneMember")
    suspend fun queryPhoneMember(@Body jsonBody: RequestBody): BaseData<QueryMemberInfo>

    /**
     * Unlike the assistant/ routes, registration goes to a crm-center path, which is still
     * relative to the same base URL.
     */
    @POST("crm-center/customer-mobile/phone-register")
    suspend fun addNewMember(@Body jsonBody: RequestBody): BaseData<MemberRegisterInfoBean>


    /**
     * Each map entry becomes one form field, and the reply is an untyped list, so callers must
     * read the config values themselves.
     */
    @FormUrlEncoded
    @POST("config-center/seller-config/batch-query-config")
    suspend fun isOpenSmsCode(@FieldMap parms: Map<String, Any>): BaseData<List<Any>>

    /**
     * This call shares its path and return type with sendAccountSms, and the two differ only in
     * the body each caller builds.
     */
    @POST("assistant/sms/center/v1/send")
    suspend fun getSms(@Body jsonBody: RequestBody): BaseData<SmsSendRespBean>

    /**
     * The Boolean payload is the only result, and the code and phone checked are whatever the
     * caller put in the JSON body.
     */
    @POST("assistant/sms/center/v1/verify-code")
    suspend fun validateSmsCode(@Body jsonBody: RequestBody): BaseData<Boolean>

    /**
     * The gift-card calls from here through createGiftCardOrder all post caller-built JSON and
     * differ only in path and payload type.
     */
    @POST("assistant/crm/gift-card/query-primary-detail")
    suspend fun queryMainSelf(@Body jsonBody: RequestBody): BaseData<MainShelfBean>

    @POST("assistant/crm/gift-card/query-goods")
    suspend fun queryGoodsList(@Body jsonBody: RequestBody): BaseData<List<ViewGoods>>

    @POST("assistant/crm/gift-card/query-goods-category")
    suspend fun activityCategoryList(@Body jsonBody: RequestBody): BaseData<List<ViewGoods>>

    @POST("assistant/crm/shop/map-name-by-ids")
    suspend fun queryStoreList(@Body jsonBody: RequestBody): BaseData<List<String>>

    @POST("assistant/crm/gift-card/query-theme")
    suspend fun giftCardListDetail(@Body jsonBody: RequestBody): BaseData<GiftCardListBean>

    @POST("assistant/crm/gift-card/create-order")
    suspend fun createGiftCardOrder(@Body jsonBody: RequestBody): BaseData<CreateOrderResBean>

    /**
     * This is an urlencoded POST whose only form field is orderNo.
     */
    @FormUrlEncoded
    @POST("assistant/order/detail")
    suspend fun giftCardOrderDetail(@Field("orderNo")orderNo:String): BaseData<OrderDetailsBean>

    /**
     * Both pay-center calls return a bare String, so any status parsing is left to the caller.
     */
    @POST("assistant/pay/center/query-scan-code-pay-result")
    suspend fun queryPayResult(@Body jsonBody: RequestBody): BaseData<String>

    @POST("assistant/pay/center/payment-info-batch")
    suspend fun sendPayBatch(@Body jsonBody: RequestBody): BaseData<String>

    /**
     * The list comes back as a GiftCardListModel, not the GiftCardListBean that giftCardListDetail
     * returns.
     */
    @POST("assistant/card/order/list")
    suspend fun giftCardList(@Body jsonBody: RequestBody): BaseData<GiftCardListModel>

    /**
     * Calling getSettlementTypeList() with no arguments sends channelType=10 and the multiStoreId
     * current at that moment as storeId, and either value can be overridden.
     */
    @GET("assistant/settlement/effective-pay-list-in-store")
    suspend fun getSettlementTypeList(
        @Query("channelType") channel: Int = 10,
        @Query("storeId") storeId: String = multiStoreId
    ): BaseData<List<SettlementType>>

    /**
     * The call returns CouponExplain, a type from the ordermeal package, so changes to that bean
     * affect this call too.
     */
    @POST("assistant/coupon/query")
    suspend fun couponQuery(@Body jsonBody: RequestBody): BaseData<CouponExplain>
    /**
     * 码转openId
     */
    @GET("thirdapi/common/user/code-to-open-id-v2")
    suspend fun codeToOpenId(@Query("authCode") auth: String, @Query("multiStoreId") multiStoreId: String): BaseData<OpenIdVo>

    /**
     * 查询储值是否支持支付密码
     */
    @GET("assistant/pay/center/is-open-pay-password")
    suspend fun isStoredSupportPwd(@Query("sellerId") sellerId: String = storeId): BaseData<Boolean>

    /**
     * 根据用户ID查是否设置支付密码
     */
    @GET("assistant/pay/center/is-set-pay-password")
    suspend fun isUserSetPwd(@Query("userId") userId: String, @Query("sellerId") sellerId: String = storeId): BaseData<Boolean>

    /**
     * 设置支付密码
     */
    @POST("assistant/pay/center/set-pay-password")
    suspend fun setNewPwd(@Body jsonBody: RequestBody): BaseData<Any>

    /**
     * 根据用户ID判断密码是否正确
     */
    @FormUrlEncoded
    @POST("assistant/pay/center/verify-pay-password")
    suspend fun verifyPwd(
        @Query("userId") userId: String,
        @Field("payPassword") payPassword: String,
        @Query("sellerId") sellerId: String = storeId
    ): BaseData<VerifyBalanceTradePwdBean>


    /**
     * The call takes no parameters and returns the whole GiftCardConfig in one request.
     */
    @GET("assistant/crm/gift-card/configList")
    suspend fun giftCardConfig(): BaseData<GiftCardConfig>

    @POST("assistant/user/center/queryBaseSimpleInfo")
    suspend fun queryBaseSimpleInfo(@Body body: RequestBody): BaseData<CustomerBaseSimpleInfoBean>

      /**
       * This call uses the same send endpoint as getSms, so anything that distinguishes an account
       * SMS must be in the body the caller supplies.
       */
      @POST("assistant/sms/center/v1/send")
      suspend fun sendAccountSms(@Body body: RequestBody): BaseData<SmsSendRespBean>

    /** 会员详情（按手机号或会员码） */
    @GET("assistant/user/center/member-detail")
    suspend fun getMemberDetailInfo(@Query("mobile") mobile: String, @Query("sellerId") sellerId: String): BaseData<MemberDetailInfoBean>

    /** 会员余额详情 */
    @GET("assistant/user/center/query-balance")
    suspend fun getQueryBalance(@Query("customerId") customerId: String, @Query("sellerId") sellerId: String): BaseData<MemberBalanceDetailBean>

    /** 可充值档位 */
    @GET("assistant/crm/deposit/list")
    suspend fun getDepositList(@QueryMap map: Map<String, String>): BaseData<List<MemberRechargeRuleBean>>

    /** 创建充值订单，返回订单号 */
    @POST("assistant/crm/deposit/create-order")
    suspend fun createDepositOrder(@Body jsonBody: RequestBody): BaseData<String>

    /** 充值订单支付 */
    @POST("assistant/crm/deposit/order-pay")
    suspend fun depositOrderPay(@Body jsonBody: RequestBody): BaseData<Any>

    /** 会员图表数据 */
    @GET("assistant/crm/customer/chart")
    suspend fun getMemberInfo1(@Query("beginTime") beginTime: String, @Query("endTime") endTime: String, @Query("index") index: String): BaseData<ChartDataBean>

    /** 客户统计 */
    @GET("assistant/crm/customer/statistics")
    suspend fun getCustomerStatistics(@Query("beginTime") beginTime: String, @Query("endTime") endTime: String): BaseData<MemberStatisticsBean>

    /** 流失客户统计 */
    @GET("assistant/crm/customer/lose-statistics")
    suspend fun getLoseCustomerStatistics(@Query("beginTime") beginTime: String, @Query("endTime") endTime: String): BaseData<MemberLoseStatisticsBean>
}
