/*
 * Declares the Retrofit endpoints behind the settings screens: base data switches, config-center
 * lists and saves, store device listing, switching and renaming, and the employee's own password
 * change. Every method is a suspend function returning BaseData. POST calls take a RequestBody the
 * caller has already built, while the two GET calls send query parameters.
 */
package com.quanelin.android.qmshopassistant.setting.vm

import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.pospermission.model.AuthorizationSequenceBean
import com.quanelin.android.qmshopassistant.setting.bean.QueryBaseSwitchBean
import com.quanelin.android.qmshopassistant.setting.bean.QueryListBean
import com.quanelin.android.qmshopassistant.setting.bean.QueryStoreDevice
import com.quanelin.android.qmshopassistant.tools.multiStoreId
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface SettingApi {

    /**
     * 查询门店数据侧 基础开关的状态
     */
    @GET("assistant/org/center/query-base-switch")
    suspend fun queryBaseSwitch(
        @Query("sellerId") sellerId: String = com.quanelin.android.qmshopassistant.tools.storeId,
        @Query("storeId") storeId: String = multiStoreId
    ): BaseData<QueryBaseSwitchBean>

    /**
     * 保存 数据侧 基础开关的状态
     */
    @POST("assistant/org/center/base-switch-save")
    suspend fun queryBaseSave(@Body body: RequestBody): BaseData<Any>

    @POST("assistant/config/center/query-list")
    suspend fun getQueryList(@Body body: RequestBody): BaseData<QueryListBean>

    /**
     * Uses the same endpoint as getQueryList but parses the reply into AuthorizationSequenceBean.
     * The caller must choose the method that matches the body it sends.
     */
    @POST("assistant/config/center/query-list")
    suspend fun getQueryType8List(@Body body: RequestBody): BaseData<AuthorizationSequenceBean>

    @POST("assistant/config/center/insert-or-update")
    suspend fun inSetOrUpDate(@Body body: RequestBody): BaseData<Any>

    @POST("iot-center/shop-assistant/switch-device-code")
    suspend fun switchDeviceCode(@Body body: RequestBody):BaseData<Any>

    /**
     * Each map entry becomes a query-string parameter, and its Any value is converted to a string.
     */
    @GET("iot-center/shop-assistant/switch-device-list")
    suspend fun queryDevice(
        @QueryMap params: Map<String, Any>):BaseData<List<QueryStoreDevice>>

    @POST("iot-center/shop-assistant/edit")
    suspend fun editDeviceAlias(@Body body: RequestBody):BaseData<Any>

    /**
     * 修改员工密码
     */
    @POST("org-center/v3/account-shop/update-job-num-pwd-self")
    suspend fun updateWorkerPwd(@Body body: RequestBody): BaseData<Any>

}
