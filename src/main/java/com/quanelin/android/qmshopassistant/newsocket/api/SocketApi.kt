package com.quanelin.android.qmshopassistant.newsocket.api

import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.newsocket.bean.Data
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The push messages' HTTP side: the fallback list of pending messages, their acks, print reports. */
interface SocketApi {
    /** The messages pushed to this device and not yet acknowledged. */
    @FormUrlEncoded
    @POST("soc-center/soc-msg/to-consume-msg")
    suspend fun toConsumeMsg(@Field("deviceId") deviceId: String): BaseData<ArrayList<Data>>

    /** Acknowledges a message (AckMessageReq as JSON) when the socket is down. */
    @POST("soc-center/soc-msg/ack-message")
    suspend fun ackMessage(@Body body: RequestBody): BaseData<Any>

    @FormUrlEncoded
    @POST("thirdapi/device/login-log/print")
    suspend fun uploadPrintInfo(
        @Field("order_no") orderNo: String,
        @Field("tag_id") tagId: String,
        @Field("order_create_time") orderCreateTime: String?,
        @Field("get_socket_time") getSocketTime: String?,
        @Field("get_message_list_time") getMessageListTime: String?,
        @Field("print_time") printTime: String?,
        @Field("shop_id") shopId: String,
        @Field("shop_name") shopName: String,
        @Field("sn") sn: String
    ): BaseData<Any>
}
