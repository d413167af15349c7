/*
 * A suspending Retrofit form POST that trades the face device's rawdata for pay-auth data.
 * device_id and shop_id default to deviceName and multiStoreId, which are read again at each call.
 */
package com.quanelin.android.qmshopassistant.wxface.api

import com.quanelin.android.qmshopassistant.login.data.model.FacePayAuth
import com.quanelin.android.qmshopassistant.tools.deviceName
import com.quanelin.android.qmshopassistant.tools.multiStoreId
import com.ralravex.android.fetch.model.BaseData
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface WxFaceApi {
    /** 刷脸设备的 rawdata 换取本店的刷脸支付凭证 */
    @FormUrlEncoded
    @POST("pay/sellers/scan-face/wx-pay-face-auth-info")
    suspend fun payAuth(
        @Field("rawdata") rawdata: String,
        @Field("device_id") deviceId: String = deviceName,
        @Field("shop_id") shopId: String = multiStoreId
    ): BaseData<FacePayAuth>
}
