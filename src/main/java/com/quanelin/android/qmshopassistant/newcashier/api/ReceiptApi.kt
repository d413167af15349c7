/*
 * Declares the Retrofit endpoints the cashier uses to price and create an order, look up a
 * customer's discounts, balance and coupons, check stored-value pay passwords, list custom coupons
 * and on-account payment options, submit payments and poll their results. Every call is a suspend
 * function whose reply is wrapped in BaseData. Seller and store ids default to getStoreId() and
 * getMultiStoreId(). Kotlin evaluates these defaults on each call, so a caller that omits them
 * sends whichever store is current at that moment. Several payment calls share one path and differ
 * only in their body or in how the reply is parsed.
 */
package com.quanelin.android.qmshopassistant.newcashier.api

import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.cashier.data.model.OpenIdVo
import com.quanelin.android.qmshopassistant.newcashier.bean.CalculatePriceResultBean
import com.quanelin.android.qmshopassistant.newcashier.bean.CombineQueryReq
import com.quanelin.android.qmshopassistant.newcashier.bean.CreateOrderResBean
import com.quanelin.android.qmshopassistant.newcashier.bean.CustomCouponBean
import com.quanelin.android.qmshopassistant.newcashier.bean.CustomerBalanceBean
import com.quanelin.android.qmshopassistant.newcashier.bean.CustomerBasicInfoBean
import com.quanelin.android.qmshopassistant.newcashier.bean.MarketItemBean
import com.quanelin.android.qmshopassistant.newcashier.bean.SendParamsReq
import com.quanelin.android.qmshopassistant.newcashier.bean.SettlePriceReq
import com.quanelin.android.qmshopassistant.newcashier.bean.StoreConfigCenterBean
import com.quanelin.android.qmshopassistant.newcashier.bean.ThirdPayStatusReq
import com.quanelin.android.qmshopassistant.newcashier.member.bean.VerifyBalanceTradePwdBean
import com.quanelin.android.qmshopassistant.tools.getMultiStoreId
import com.quanelin.android.qmshopassistant.tools.getStoreId
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * settlePrice, createOrder and getCustomerInformation all post the same SettlePriceReq type, so
 * one request object can be priced first and then turned into an order. In verifyPwd, userId and
 * sellerId travel as URL query parameters while payPassword goes in the form-encoded body.
 */
interface ReceiptApi {

    /**
     *  订单费用计算
     * */
    @POST("assistant/order/confirm")
    suspend fun settlePrice(@Body orderInfo: SettlePriceReq): BaseData<CalculatePriceResultBean>

    /**
     *  创建订单
     * */
    @POST("assistant/order/create")
    suspend fun createOrder(@Body orderInfo: SettlePriceReq): BaseData<CreateOrderResBean>

    /**
     *  查询用户信息
     * */
    @POST("assistant/user/center/queryBaseDiscount")
    suspend fun getCustomerInformation(@Body info: SettlePriceReq): BaseData<CustomerBasicInfoBean>

    /**
     *  获取用户账户余额
     * */
    @GET("assistant/user/center/queryBalance")
    suspend fun getUserBalance(
        @Query("customerId") customerId: String,
        @Query("sellerId") sellerId: String = getStoreId()
    ): BaseData<CustomerBalanceBean>

    /**
     * 获取用户的优惠券
     * */
    @GET("assistant/user/center/queryCouponList")
    suspend fun getUserCoupon(
        @Query("customerId") customerId: String,
        @Query("sellerId") sellerId: String = getStoreId()
    ): BaseData<Any>

    /** 密码校验  */
    @FormUrlEncoded
    @POST("assistant/pay/center/verify-pay-password")
    suspend fun verifyPwd(
        @Query("userId") userId: String,
        @Field("payPassword") payPassword: String,
        @Query("sellerId") sellerId: String = getStoreId()
    ): BaseData<VerifyBalanceTradePwdBean>;

    /**
     * 查询用户是否设置了储值卡支付密码
     * */
    @GET("assistant/pay/center/is-set-pay-password")
    suspend fun isUserSetPwd(
        @Query("userId") userId: String,
        @Query("sellerId") sellerId: String = getStoreId()
    ): BaseData<Boolean>;

    /*
    * 查询门店是否开启储值支付密码
    * */
    @GET("assistant/pay/center/is-open-pay-password")
    suspend fun isStoredSupportPwd(
        @Query("sellerId") sellerId: String = getStoreId()
    ): BaseData<Boolean>;

    /**
     * 调接口获取支持的应用场景以及稍后支付的数据列表
     */
    @FormUrlEncoded
    @POST("assistant/signPay/list")
    suspend fun getMarkPayList(
        @Field("storeId") storeId: String = getMultiStoreId()
    ): BaseData<ArrayList<MarketItemBean>>;


    /**
     * Posts to the same payment-info path as offlinePay, thirdPay and balancePay. sendPay and
     * thirdPay read the reply as a String and offlinePay reads it as Any. balancePay sends form
     * fields, with type defaulting to 2, instead of a JSON body.
     */
    @POST("assistant/pay/center/payment-info")
    suspend fun sendPay(
        @Body info: SendParamsReq
    ): BaseData<String>

    /**
     * 离线支付
     */
    @POST("assistant/pay/center/payment-info")
    suspend fun offlinePay(
        @Body request: SendParamsReq
    ): BaseData<Any>

    /**
     * 第三方支付（二维码收款）
     */
    @POST("assistant/pay/center/payment-info")
    suspend fun thirdPay(
        @Body request: SendParamsReq
    ): BaseData<String>

    /**
     * 查询第三方支付状态
     */
    @POST("assistant/pay/center/query-scan-code-pay-result")
    suspend fun queryThirdPayStatus(
        @Body orderInfo: ThirdPayStatusReq
    ): BaseData<String>

    /**
     * 查询扫码+储值支付混合支付状态
     */
    @POST("assistant/pay/center/query-scan-code-pay-result")
    suspend fun queryCombinePayStatus(
        @Body orderInfo: CombineQueryReq
    ): BaseData<String>

    /**
     * Uses the composePay-result path, unlike queryCombinePayStatus, which posts the same
     * CombineQueryReq to the scan-code result path.
     */
    @POST("assistant/pay/center/composePay-result")
    suspend fun combinePayStatus(@Body info: CombineQueryReq): BaseData<String>


    /**
     **  储值消费接口
     */
    @FormUrlEncoded
    @POST("assistant/pay/center/payment-info")
    suspend fun balancePay(
        @Field("orderNo") orderNo: String,
        @Field("userId") customerId: String,
        @Field("type") type: Int = 2,
        @Field("sellerId") sellerId: String = getStoreId(),
        @Field("storeId") storeId: String = getMultiStoreId()
    ): BaseData<Any>

    /**
     * 自定义优惠券
     */
    @FormUrlEncoded
    @POST("assistant/discount/list")
    suspend fun getCustomCouponList(
        @Field("storeId") storeId: String = getMultiStoreId()
    ): BaseData<ArrayList<CustomCouponBean>>


    /**
     * Retrofit sends each array element as its own fieldCodes[] form field, so the default sends
     * exactly one field and an empty array sends none. The parameter named store_id goes out under
     * the field name sellerId.
     */
    @FormUrlEncoded
    @POST("config-center/seller-config/batch-query-config")
    suspend fun getStoreConfigCenter(
        @Field("fieldCodes[]") fieldCodes: Array<String> = arrayOf(
            "PayCode.DiscernMember.IsOpen"
        ),
        @Field("sellerId") store_id: String = getStoreId()
    ): BaseData<ArrayList<StoreConfigCenterBean>>


    /**
     * Exchanges a scanned auth code for an OpenIdVo through a GET, taking the store code from
     * getMultiStoreId() unless the caller passes one.
     */
    @GET("thirdapi/common/user/code-to-open-id")
    suspend fun openId(
        @Query("authCode") auth: String,
        @Query("multi_store_code") multi_store_code: String = getMultiStoreId()
    ): BaseData<OpenIdVo>


}
