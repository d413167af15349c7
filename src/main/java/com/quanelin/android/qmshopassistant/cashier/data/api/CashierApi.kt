/*
 * Retrofit declarations for the cashier flow: create an order, mark it paid, read its detail and
 * pay status, pay with a scanned code, search goods and fetch face-pay auth info. Every method
 * except publicOrderDetail is suspend, returns BaseData directly and must be called from a
 * coroutine. Form posts send @Field values URL-encoded, and GETs send @Query parameters. Kotlin
 * evaluates default arguments such as multiStoreId and deviceName at each call.
 */
package com.quanelin.android.qmshopassistant.cashier.data.api

import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.printer.vo.OrderDetailContainerBean
import com.quanelin.android.qmshopassistant.cashier.data.model.GoodsVo
import com.quanelin.android.qmshopassistant.goodsManagement.data.model.TakeOrderReturnVo
import com.quanelin.android.qmshopassistant.login.data.model.FacePayAuth
import com.quanelin.android.qmshopassistant.tools.deviceName
import com.quanelin.android.qmshopassistant.tools.multiStoreId
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CashierApi {


    /**
     * Null mealTakingDeviceNo or gift_card_ids are left out of the body. A gift card list sends
     * one gift_card_ids[] field per element. The string defaults "-1" and "0" are sent as literal
     * values unless callers override them.
     */
    @FormUrlEncoded
    @POST("cy/cash-order/create-order")
    suspend fun createOrder(
        @Field("goods") goods: String,
        @Field("type_cate") typeCate: Int,
        @Field("preferential_channels") preferential_channels: String,
        @Field("complete_minus_num") complete_minus_num: String = "-1",
        @Field("solitary_minus_data") solitary_minus_data: String = "-1",
        @Field("user_id") userId: String = "",
        @Field("user_coupon_id") userCouponId: String = "",
        @Field("coupon_id") couponId: String = "0",
        @Field("postscript") remark: String = "",
        @Field("mealTakingDeviceNo") mealTakingDeviceNo: String? = null,
        @Field("source") source: String = "19",
        @Field("multi_store_id") multiStoreCode: String = multiStoreId,
        @Field("gift_card_ids[]") gift_card_ids: ArrayList<String>? = null
    ): BaseData<TakeOrderReturnVo>

    /**
     * pay_flag and type are omitted when null. The Void body means only BaseData's own fields
     * carry the result.
     */
    @FormUrlEncoded
    @POST("cy/cash-order/update-order-status")
    suspend fun markPay(
        @Field("order_no") orderNO: String,
        @Field("token") token: String,
        @Field("amount") amount: String,
        @Field("change_amount") chargeAmount: String,
        @Field("payment_id") payment_id: Int,
        @Field("pay_flag") pay_flag: Int? = null,
        @Field("type") type: Int? = null
    ): BaseData<Void>

    /**
     * Shares its endpoint with publicOrderDetail and differs only in being suspend.
     */
    @GET("cy/order/detail")
    suspend fun orderDetail(
        @Query("order_no") orderNo: String,
        @Query("user_id") userId: String? = null
    ): BaseData<OrderDetailContainerBean>

    @GET("cy/cashier-goods/index-v2")
    suspend fun search(@Query("name") name: String): BaseData<GoodsVo>

    /**
     * store_name defaults to a fixed literal, and device_id and shop_id default to the current
     * tool values.
     */
    @FormUrlEncoded
    @POST("pay/sellers/scan-face/wx-pay-face-auth-info")
    suspend fun payAuth(
        @Field("rawdata") rawdata: String,
        @Field("store_name") storeName: String = "测试店铺",
        @Field("device_id") deviceId: String = deviceName,
        @Field("shop_id") shopid: String = multiStoreId
    ):BaseData<FacePayAuth>

    //查询订单支付状态
    @GET("cy/cash-order/order-pay-status")
    suspend fun payStatus(
        @Query("order_no") orderNo: String,
    ): BaseData<Void>

    //扫码支付
    @GET("cy/pay/payment-info")
    suspend fun payByCode(
        @Query("order_no") order_no: String,
        @Query("auth_code")code:String,
        @Query("pay_flag") pay_flag:Int= 0,
        @Query("amount")amount: String?= null,
    ):BaseData<Void>

    /**
     * Returns a Call that callers must execute or enqueue themselves. Both the BaseData and its
     * bean may be null.
     */
    @GET("cy/order/detail")
    fun publicOrderDetail(
        @Query("order_no") orderNo: String,
        @Query("user_id") userId: String? = null
    ): Call<BaseData<OrderDetailContainerBean?>?>

}
