/*
 * Retrofit declarations for gift-card calls against two path groups, coupon-center and crm-center.
 * Each method is a suspend function, so it must be called from a coroutine, and each wraps its
 * payload in BaseData. The lookups send the card number, ids or phone as URL query parameters. The
 * two writes are encoded differently: one posts a RequestBody built by the caller, the other a
 * form-encoded body.
 */
package com.quanelin.android.qmshopassistant.cashier.gifcard.api

import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.cashier.gifcard.model.GiftCardCenterCardStatus
import com.quanelin.android.qmshopassistant.cashier.gifcard.model.GiftCardStatus
import com.quanelin.android.qmshopassistant.cashier.gifcard.model.GiftStatusBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface GiftCardApi {

    @GET("coupon-center/cardCode/get-details")
    suspend fun getGiftCardStatus(
        @Query("cardNo") cardNo: String
    ): BaseData<GiftStatusBean>

    /**
     * 查询礼品卡状态
     */
    @GET("crm-center/customer-gift-card/query-card-status")
    suspend fun queryGiftCardStatus(
        @Query("cardNo") cardNo: String,
        @Query("customerId") customerId: String,
        @Query("store_id") store_id: String,
    ): BaseData<GiftCardStatus>

    /**
     * The body is sent through unchanged, so the caller chooses its serialization and content
     * type.
     */
    @POST("coupon-center/card/exchange")
    suspend fun bindGiftCard(@Body info: RequestBody): BaseData<Any>

    @GET("coupon-center/card/get")
    suspend fun firstGetCouponCenterGiftCardInfo(@Query("cardNo") cardNo: String): BaseData<GiftCardCenterCardStatus>

    /**
     * 礼品卡激活接口
     */
    @FormUrlEncoded
    @POST("crm-center/customer-gift-card/binding")
    suspend fun activationGiftCard(
        @Field("cardNo") cardNo: String,
        @Field("customerId") customerId: String
    ): BaseData<Any>


    @GET("crm-center/customer-mobile/query-customer-id")
    suspend fun accordPhoneGetUserId(@Query("phone") phone: String): BaseData<String>
}
