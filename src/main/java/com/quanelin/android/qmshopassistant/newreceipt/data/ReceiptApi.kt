/*
 * Declares the Retrofit endpoints that checkout calls. They cover settlement methods, order
 * confirm and create, payment and its result, and members' cards, coupons, points and activities.
 * Every function suspends and returns the server's BaseData envelope, and the payload is in its
 * data. Most functions take a JSON RequestBody built by the caller. settlementTypeList reads
 * getMultiStoreId() on each call unless a storeId is passed. The annotation on balanceActivityCalc
 * keeps the map's value type as Any? in the signature that Retrofit reads.
 */
package com.quanelin.android.qmshopassistant.newreceipt.data

import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.newcashier.bean.CanUseCouponList
import com.quanelin.android.qmshopassistant.newcashier.bean.CreateOrderResBean
import com.quanelin.android.qmshopassistant.newcashier.bean.StoreConfigCenterBean
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.BalanceActivityBean
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.CouponByCodeBean
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.MarketingActivityBean
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.OrderConfirmBean
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.PaymentNuclearOneBean
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.ReceiptPointBean
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.SettlementCalcBean
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.SubstanceCardBean
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.SubstanceCardHis
import com.quanelin.android.qmshopassistant.tools.getMultiStoreId
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * 收银：结账方式、订单确认、下单、支付与支付结果
 */
interface ReceiptApi {

    /** 门店的结账方式 */
    @GET("assistant/settlement/list")
    suspend fun settlementTypeList(@Query("storeId") storeId: String = getMultiStoreId()): BaseData<List<SettlementType>>

    /** 订单确认（试算） */
    @POST("assistant/order/confirm")
    suspend fun orderConfirm(@Body body: RequestBody): BaseData<OrderConfirmBean>

    /** 创建订单 */
    @POST("assistant/order/create")
    suspend fun createOrder(@Body body: RequestBody): BaseData<CreateOrderResBean>

    /** 批量支付，data 为 success / paying / 其他（失败） */
    @POST("assistant/pay/center/payment-batch")
    suspend fun sendPayBatch(@Body body: RequestBody): BaseData<String>

    /** 支付结果，data 为 success / fail / paying */
    @POST("assistant/pay/center/query-scan-code-pay-result")
    suspend fun queryPayResult(@Body body: RequestBody): BaseData<String>

    /** 一键核销 */
    @POST("assistant/pay/center/payment-nuclear-one")
    suspend fun paymentNuclearOne(@Body body: RequestBody): BaseData<PaymentNuclearOneBean>

    /**
     * Each map entry becomes one query parameter. The result is a list of StoreConfigCenterBean,
     * not a flag, so the caller has to read the switch out of those entries.
     */
    @GET("config-center/seller-config/batch-query-config")
    suspend fun isOpenNuclearOne(@QueryMap map: Map<String, String>): BaseData<List<StoreConfigCenterBean>>

    /** 付款码查会员的开关 */
    @GET("config-center/seller-config/pay-code-member")
    suspend fun getStoreConfigCenter(): BaseData<List<StoreConfigCenterBean>>

    /**
     * couponReverse sends verifyId and discountCode here. The data is typed Any, and couponReverse
     * uses only the fact that the call returned.
     */
    @POST("assistant/third-coupon/reverse")
    suspend fun thirdCouponReverse(@Body body: RequestBody): BaseData<Any>

    /**
     * The data is typed Any, so a caller has only the BaseData envelope to check and no payload to
     * read.
     */
    @POST("assistant/user/center/bind-physical-card")
    suspend fun bindPhysicalCard(@Body body: RequestBody): BaseData<Any>

    /** 会员名下的实体卡 */
    @POST("assistant/user/center/card-list-real")
    suspend fun cardListReal(@Body body: RequestBody): BaseData<List<SubstanceCardBean>>

    /** 按卡号查实体卡 */
    @POST("assistant/user/center/substance-card")
    suspend fun substanceCard(@Body body: RequestBody): BaseData<SubstanceCardBean>

    /** 实体卡消费记录 */
    @POST("assistant/user/center/substance-card-his")
    suspend fun substanceCardHis(@Body body: RequestBody): BaseData<List<SubstanceCardHis>>

    /** 自定义优惠（整单或单品）的可优惠范围 */
    @POST("assistant/order/settlement-calc")
    suspend fun posSettlementCalc(@Body body: RequestBody): BaseData<SettlementCalcBean>

    /** 本单可参与的营销活动 */
    @POST("assistant/order/marketing-activity-list")
    suspend fun marketingActivityList(@Body body: RequestBody): BaseData<List<MarketingActivityBean>>

    /** 会员本单可用的优惠券 */
    @POST("assistant/user/center/can-use-coupon-list")
    suspend fun canUseCouponList(@Body body: RequestBody): BaseData<CanUseCouponList>

    /** 扫码查券 */
    @POST("assistant/user/center/query-coupon-by-code")
    suspend fun queryCouponInfoByCode(@Body body: RequestBody): BaseData<CouponByCodeBean>

    /** 会员本单可用积分与抵现金额 */
    @POST("assistant/user/center/member-point-info")
    suspend fun memberPointInfo(@Body body: RequestBody): BaseData<ReceiptPointBean>

    /** 余额支付活动 */
    @POST("assistant/user/center/balance-activity-calc")
    suspend fun balanceActivityCalc(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseData<BalanceActivityBean>
}

/** 本单可参与的余额活动，无则 null */
suspend fun ReceiptApi.fetchBalanceActivityCalc(params: Map<String, Any?>) = balanceActivityCalc(params).data
