/*
 * Retrofit suspend calls that cancel a coupon and page through the coupon history, both scoped to
 * a shop through the multiStoreId default.
 */
package com.quanelin.android.qmshopassistant.cashier.data.api

import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.orderManagerment.data.VerifyOrderTotalBean
import com.quanelin.android.qmshopassistant.tools.multiStoreId
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MtVerifyApi {
    /**
     * shop_id travels as a query parameter, while coupon_code and e_name go in the form body. Both
     * shop_id and e_name default to multiStoreId.
     */
    @FormUrlEncoded
    @POST("thirdapi/meituan/tuangou/coupon/cancel")
    suspend fun cancelCoupon(
        @Field("coupon_code")coupon_code:String,
        @Query("shop_id") shop_id: String = multiStoreId,
        @Field("e_name")multiStoreCode: String = multiStoreId,

    ):BaseData<Any>

    /**
     * The caller pages the history by date, using offset and limit.
     */
    @GET("thirdapi/meituan/tuangou/coupon/coupon-history-list")
    suspend fun getVerifyOrderHistory(
        @Query("date") date: String, @Query("offset") offset: Int, @Query("limit") limit: Int,
        @Query("shop_id") shop_id: String = multiStoreId
    ): BaseData<VerifyOrderTotalBean>
}
