package com.quanelin.android.qmshopassistant.ordermeal.labelnotice

import com.ralravex.android.fetch.model.BaseData
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/** Expiry labels: mark used up (idList) or report damage (id, num, productId, reason). */
interface ExpireLabelApi {
    @POST("assistant/expire-label/use-up")
    suspend fun useUp(@Body body: RequestBody): BaseData<Any>

    @POST("assistant/expire-label/damage")
    suspend fun doDamage(@Body body: RequestBody): BaseData<Any>
}
