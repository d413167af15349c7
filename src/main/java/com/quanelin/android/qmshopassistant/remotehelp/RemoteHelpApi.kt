/*
 * Declares the Retrofit endpoints for the remote help feature. Each one is a suspend POST that
 * takes a RequestBody built by the caller and returns a BaseData wrapper. The wrapper is typed by
 * the bean the endpoint yields, or Any? where no payload is read. Calls must come from a
 * coroutine.
 */
package com.quanelin.android.qmshopassistant.remotehelp

import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.remotehelp.bean.ApplyBean
import com.quanelin.android.qmshopassistant.remotehelp.bean.BindBean
import com.quanelin.android.qmshopassistant.remotehelp.bean.RemoteConfigBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface RemoteHelpApi {
    /**
     * Carries no typed payload, so only the BaseData wrapper is of use.
     */
    @POST("device-apiserver/remote-tool/code-notify")
    suspend fun codeNotify(@Body body: RequestBody): BaseData<Any?>

    /**
     * 系统设置
     */
    @POST("device-apiserver/remote-tool/system-config")
    suspend fun systemConfig(@Body body: RequestBody): BaseData<RemoteConfigBean>

    /**
     * 到期时间
     */
    @POST("device-apiserver/remote-tool/time-notify")
    suspend fun timeNotify(@Body body: RequestBody): BaseData<Any?>

    /**
     * 远程申请
     */
    @POST("device-apiserver/remote-tool/apply")
    suspend fun remoteApply(@Body body: RequestBody): BaseData<ApplyBean>

    /**
     * 取消申请
     */
    @POST("device-apiserver/remote-tool/cancel-apply")
    suspend fun cancelApply(@Body body: RequestBody): BaseData<Any?>

    /**
     * 绑定设备
     */
    @POST("device-apiserver/remote-tool/bind")
    suspend fun bind(@Body body: RequestBody): BaseData<BindBean>

}
