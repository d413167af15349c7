/*
 * Declares Retrofit suspend calls to the queuing service: one looks up a device's bind details,
 * the other counts a queue by its queue_sn. Both return the result wrapped in BaseData.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.api

import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.login.data.model.BindInfo
import com.quanelin.android.qmshopassistant.orderManagerment.ui.data.QueueSizeBean
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface QueueApi {
    /**
     * Every query parameter comes from the caller's map; nothing is added here.
     */
    @GET("queuing/device/bind-detail-by-device-sn")
    suspend fun getBindDetail(@QueryMap params: MutableMap<String, Any>): BaseData<BindInfo>

    /**
     * 队列数
     */
    @GET("queuing/queue-no/queue-no-count")
    suspend fun getQueueSize(@Query("queue_sn") queue_sn: String): BaseData<QueueSizeBean?>
}
