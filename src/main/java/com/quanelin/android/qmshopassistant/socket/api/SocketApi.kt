/*
 * Declares the Retrofit suspend endpoints for the socket message centre: fetching pending messages
 * page by page, confirming them one at a time or in batches, and reporting print timing. Each call
 * posts a form-encoded body and returns the server's BaseData wrapper. The list calls yield a
 * MsgItemVo whose list holds Msg entries, and the confirm and upload calls declare Any for the
 * payload. Store and device identity come from default arguments read from tools, so callers
 * usually pass only the paging flag or the tags.
 */
package com.quanelin.android.qmshopassistant.socket.api

import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.socket.model.MsgItemVo
import com.quanelin.android.qmshopassistant.tools.deviceName
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Kotlin evaluates default arguments on every call, so storeId, deviceName and the multi-store
 * values reflect their current values when a request is made.
 */
interface SocketApi {

    /**
     * The defaults ask for the first page of four messages, and the Boolean is sent as the text
     * "true" or "false". clientUid is "sunmi-pos_" followed by deviceName, so a device named ABC
     * sends "sunmi-pos_ABC".
     */
    @FormUrlEncoded
    @POST("soc-center/soc-msg/list-soc-msg")
    suspend fun listSocMsg(
        @Field("isFromCountDown") isFromCountDown: Boolean = false,
        @Field("pageNum") pageNum: Int = 1,
        @Field("pageSize") pageSize: Int = 4,
        @Field("clientUid") clientUid: String = "sunmi-pos_$deviceName"
    ): BaseData<MsgItemVo>

    /**
     * Confirms a single message by its tag, with the same clientUid format as the list call.
     */
    @FormUrlEncoded
    @POST("soc-center/soc-msg/confirm-soc-msg")
    suspend fun confirmSocMsg(
        @Field("tag") tag: String,
        @Field("storeId") storeId: String = com.quanelin.android.qmshopassistant.tools.storeId,
        @Field("clientUid") clientUid: String = "sunmi-pos_$deviceName"
    ): BaseData<Any>


    /**
     * Retrofit sends one repeated field per list element, so ["a","b"] becomes tag[]=a&tag[]=b,
     * and an empty list sends no tag field at all.
     */
    @FormUrlEncoded
    @POST("soc-center/soc-msg/batch-confirm-soc-msg")
    suspend fun batchConfirmSocMsg(
        @Field("tag[]") tag: ArrayList<String>,
        @Field("storeId") storeId: String = com.quanelin.android.qmshopassistant.tools.storeId,
        @Field("clientUid") clientUid: String = "sunmi-pos_$deviceName"
    ): BaseData<Any>

    /**
     * 上传打印结果
     */
    @FormUrlEncoded
    @POST("thirdapi/device/login-log/print")
    suspend fun uploadPrintInfo(
        // 订单号
        @Field("order_no") order_no: String,
        // tagId
        @Field("tag_id") tag_id: String,
        // 服务端订单创建时间
        @Field("order_create_time") order_create_time: String,
        // 获取消息时间
        @Field("get_socket_time") get_socket_time: String,
        // 主动拉取消息时间
        @Field("get_message_list_time") get_message_list_time: String,
        // 打印时间
        @Field("print_time") print_time: String,
        @Field("shop_id") shop_id: String = com.quanelin.android.qmshopassistant.tools.multiStoreId,
        @Field("shop_name") shop_name: String = com.quanelin.android.qmshopassistant.tools.multiStoreName,
        @Field("sn") sn: String = com.quanelin.android.qmshopassistant.tools.deviceName
    ): BaseData<Any>

    /**
     * 批量确认消息
     */
    @FormUrlEncoded
    @POST("soc-center/soc-msg/batch-confirm-soc-msg")
    suspend fun batchConfirmSocMsg2(
        @Field("tag[]") tag: ArrayList<String>,
        @Field("storeId") storeId: String = com.quanelin.android.qmshopassistant.tools.storeId,
        @Field("clientUid") clientUid: String = "sunmi-pos_$deviceName"
    ): BaseData<Any>

    /**
     * Uses the same endpoint, fields and defaults as listSocMsg.
     */
    @FormUrlEncoded
    @POST("soc-center/soc-msg/list-soc-msg")
    suspend fun listSocMsg2(
        @Field("isFromCountDown") isFromCountDown: Boolean = false,
        @Field("pageNum") pageNum: Int = 1,
        @Field("pageSize") pageSize: Int = 4,
        @Field("clientUid") clientUid: String = "sunmi-pos_$deviceName"
    ): BaseData<MsgItemVo>

    /**
     * Uses the same endpoint, fields and defaults as listSocMsg.
     */
    @FormUrlEncoded
    @POST("soc-center/soc-msg/list-soc-msg")
    suspend fun listSocMsg1(
        @Field("isFromCountDown") isFromCountDown: Boolean = false,
        @Field("pageNum") pageNum: Int = 1,
        @Field("pageSize") pageSize: Int = 4,
        @Field("clientUid") clientUid: String = "sunmi-pos_$deviceName"
    ): BaseData<MsgItemVo>
}
