/*
 * Exposes the socket message endpoints to screens: pulling pending messages for a device,
 * acknowledging consumed ones and reporting print timings. The fetch and acknowledge calls return
 * LiveData through safeCall, while the print upload returns a MutableStateFlow fed from a
 * coroutine in viewModelScope, so the caller observes it and the work stops when the ViewModel is
 * cleared.
 */
package com.quanelin.android.qmshopassistant.newsocket.api

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.ralravex.android.fetch.Fetch
import com.ralravex.android.fetch.Response.Resource
import com.ralravex.android.fetch.extention.handleResponseError
import com.ralravex.android.fetch.extention.safeCall
import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.newsocket.bean.Data
import com.quanelin.android.qmshopassistant.tools.baseUrl
import com.quanelin.android.qmshopassistant.tools.deviceName
import com.quanelin.android.qmshopassistant.tools.multiStoreId
import com.quanelin.android.qmshopassistant.tools.multiStoreName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class SocketModel : ViewModel() {
    /**
     * Built once when the ViewModel is created, so it keeps the baseUrl value read at that moment.
     */
    val api: SocketApi = Fetch(baseUrl).createApi(SocketApi::class.java)

    fun getSocketData(deviceId:String): LiveData<Resource<BaseData<ArrayList<Data>>>> =
        safeCall {
            api.toConsumeMsg(
                deviceId =deviceId
            )
        }

    /***
     * 确认消息是否被消费成功
     */
    fun ackMessage(body: Any): LiveData<Resource<BaseData<Any>>> = safeCall {api.ackMessage(getRequestBody(body)) }

    /***
     * 自动打印成功，将打印时间上传到后台
     */
    fun uploadPrintInfo(
        orderNo: String,
        tagId: String,
        orderCreateTime: String?,
        getSocketTime: String?,
        getMessageListTime: String?,
        printTime: String?,
        shopId: String = multiStoreId,
        shopName: String = multiStoreName,
        sn: String = deviceName
    ): MutableStateFlow<Resource<BaseData<Any>>> = noLifecycleCall { api.uploadPrintInfo(orderNo,tagId,orderCreateTime,getSocketTime,getMessageListTime,printTime,shopId,shopName,sn) }


    // 在 IO 线程执行请求，通过 StateFlow 依次发出加载中、成功或失败的结果
    fun <T> ViewModel.noLifecycleCall(call: suspend () -> T): MutableStateFlow<Resource<T>> = MutableStateFlow(Resource.loading<T>())
        .apply {
            // The state flow already starts as loading; every element reaching collect is wrapped
            // in Resource.success and pushed into it.
            viewModelScope.launch(Dispatchers.IO) {
                // call() runs only when this flow is collected, on the IO dispatcher.
                flow { emit(call()) }//真正调用
                    .onStart { emit(Resource.loading()) }//发起调用
                    .catch { emit(handleResponseError(it)) }//响应出错
                    .collect {emit(Resource.success(it))}//响应成功
            }
        }
    /**
     * Any object is serialized by Gson to a JSON string and sent with the application/json media
     * type.
     */
    private fun getRequestBody(mJsonElement: Any): RequestBody {
        return Gson().toJson(mJsonElement).toRequestBody("application/json".toMediaTypeOrNull())
    }

}
