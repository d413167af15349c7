/*
 * Retrofit endpoints that look up and verify third-party coupons by code. Three platforms each
 * have their own query and verify pair. Other platforms share the generic query and verify
 * endpoints and are told apart by thirdPartyType in the body. Every call is a suspend POST that
 * takes a caller-built RequestBody and returns the BaseData wrapper. Its data is ThirdCouponData
 * for queries and ThirdCouponVerifyData for verification.
 */
package com.quanelin.android.qmshopassistant.newreceipt.data

import com.quanelin.android.qmshopassistant.newreceipt.data.bean.ThirdCouponData
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.ThirdCouponVerifyData
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.ThirdCouponPre
import com.quanelin.android.qmshopassistant.utils.FetchUtils
import com.ralravex.android.fetch.model.BaseData
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/** 第三方团购券（美团、抖音、口碑、招行、快手）按券码查询 */
interface ThirdCouponApi {
    @POST("assistant/third-coupon/meituan/query")
    suspend fun meiTuanCouponQuery(@Body body: RequestBody): BaseData<ThirdCouponData>

    @POST("assistant/third-coupon/douyin/query")
    suspend fun douYinCouponQuery(@Body body: RequestBody): BaseData<ThirdCouponData>

    @POST("assistant/third-coupon/koubei/query")
    suspend fun kouBeiCouponQuery(@Body body: RequestBody): BaseData<ThirdCouponData>

    /** 按 thirdPartyType（cmb 招行、ks 快手）查询 */
    @POST("assistant/third-coupon/query")
    suspend fun thirdCouponQuery(@Body body: RequestBody): BaseData<ThirdCouponData>

    /** 点餐页验券：按券码查企迈优惠券或第三方券，及其可用商品、所属会员 */
    @POST("assistant/third-coupon/pre-query")
    suspend fun thirdCouponPreQuery(@Body body: RequestBody): BaseData<ThirdCouponPre>

    @POST("assistant/third-coupon/meituan/verify")
    suspend fun meiTuanCouponVerify(@Body body: RequestBody): BaseData<ThirdCouponVerifyData>

    @POST("assistant/third-coupon/douyin/verify")
    suspend fun douYinCouponVerify(@Body body: RequestBody): BaseData<ThirdCouponVerifyData>

    @POST("assistant/third-coupon/koubei/verify")
    suspend fun kouBeiCouponVerify(@Body body: RequestBody): BaseData<ThirdCouponVerifyData>

    /** 按 thirdPartyType（cmb 招行、ks 快手）核销 */
    @POST("assistant/third-coupon/verify")
    suspend fun commonCouponVerify(@Body body: RequestBody): BaseData<ThirdCouponVerifyData>

    companion object {
        // Builds the proxy through FetchUtils.fetch, so the relative paths above resolve against
        // that client's base URL.
        fun getInstance(): ThirdCouponApi = FetchUtils.fetch.createApi(ThirdCouponApi::class.java)
    }
}
