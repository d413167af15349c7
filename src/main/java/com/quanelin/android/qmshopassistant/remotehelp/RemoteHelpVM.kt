/*
 * Runs a remote-assistance session from a ViewModel scoped to MainActivity. On creation it binds
 * the device with the backend to get a deviceId, then loads the relay config into the shared
 * companion config. The UI reads the Compose state fields, and peerId and myPwd must be filled
 * before the apply, code and time requests can send them. MainService flows drive the session:
 * each disconnected client triggers a time notification, and the ready countdown updates tikStr
 * and cancels the pending apply when it reaches zero.
 */
package com.quanelin.android.qmshopassistant.remotehelp

import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.ralravex.android.fetch.convert.BizException
import com.ralravex.android.fetch.extention.handleResponseError
import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.extension.toJsonStr
import com.quanelin.android.qmshopassistant.extension.toReqBody
import com.quanelin.android.qmshopassistant.ordermeal.MainActivity
import com.quanelin.android.qmshopassistant.remotehelp.bean.ConnectionClient
import com.quanelin.android.qmshopassistant.remotehelp.bean.RemoteConfigBean
import com.quanelin.android.qmshopassistant.remotehelp.service.MainService
import com.quanelin.android.qmshopassistant.tools.deviceName
import com.quanelin.android.qmshopassistant.tools.multiStoreId
import com.quanelin.android.qmshopassistant.utils.FetchUtils
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.qmairemotehelp.service.InputService
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RemoteHelpVM : ViewModel() {
    // 唯一 ID，用于设备绑定
    var deviceId: String? = null

    // 远程协助唯一申请 id
    var applyId: String? = null

    // 我方状态
    val myStatus by mutableIntStateOf(0)

    // 我方的 peerId
    var peerId by mutableStateOf("")

    // 我方的 password
    var myPwd by mutableStateOf("")

    // 当前客户端列表
    var clients = mutableStateListOf<ConnectionClient>()

    /**
     * Assigned in init before initConfig runs, because the bind request started there reads it.
     */
    val remoteHelpApi: RemoteHelpApi
    var versionNum by mutableStateOf("")
    var isStart by mutableStateOf(false)
    var isReady  by mutableStateOf(false)
    var tikStr by mutableStateOf("")
    var mediaOk by mutableStateOf(true)
    var inputOk by mutableStateOf(false)

    var audioOk by mutableStateOf(false)
    var fileOk by mutableStateOf(false)

    companion object {
        // log 标签
        private const val LOG_TAG = "RemoteHelpVM"
        // Kept in the companion, so it is shared by every instance. getSystemConfig replaces it as
        // a whole, and until that succeeds these defaults remain.
        var config = RemoteConfigBean().apply {
            key = null
            relayServerPort = "20116"
            relayServerIp = "relay.example"
        }

        /**
         * 单例获取 RemoteHelpVM
         */
        fun getInstance(): RemoteHelpVM? {
            // Returns the instance scoped to MainActivity, the same one the activity itself gets
            // through viewModels. If any other activity is on top, or none is, the result is null.
            val topActivity = ActivityUtils.getTopActivity()
            return if (topActivity is MainActivity) {
                topActivity.viewModels<RemoteHelpVM>().value
            } else {
                null
            }
        }
    }

    /**
     * The order matters: the API must exist before initConfig, and viewModelScope may start the
     * bind coroutine at once on the main thread.
     */
    init {
        QLog.writeD("${LOG_TAG}:init")
        remoteHelpApi = FetchUtils.fetch.createApi(RemoteHelpApi::class.java)
        initConfig()
        observeClients()
    }

    private fun observeClients() {
        viewModelScope.launch {
            // Each emission is a collection of clients, and each one gets its own timeNotify
            // request, launched independently.
            MainService.disconnectClientFlow.collect {
                LogUtils.d("${LOG_TAG}:disconnectClientFlow:${GsonUtils.toJson(it)}")
                it.forEach{
                    timeNotify(it)
                }

            }
        }
        viewModelScope.launch {
            MainService.readyFlow.collect {
                LogUtils.d("${LOG_TAG}:readyFlow:${it}")

                // Multiplies the seconds by 1000, subtracts 28,800,000 ms (eight hours), then
                // prints only minutes and seconds. For example, 90 gives -28,710,000 ms, which
                // shows as 01分30秒 in a whole-hour time zone. Values of 3600 or more lose their
                // hour part.
                tikStr=TimeUtils.millis2String(
                    (it*1000 - 28_800_000).toLong(),
                    "mm分ss秒"
                )

                // A zero or negative countdown ends the wait by cancelling the outstanding apply.
                // If no applyId is held, remoteCancelApply only logs.
                if (it<=0){

                    remoteCancelApply()
                }

            }
        }
        viewModelScope.launch {
            // Polls InputService every 2 seconds to keep inputOk current. The loop ends only when
            // viewModelScope is cancelled.
            repeat(Int.MAX_VALUE){
                delay(2000)
                inputOk = InputService.isOpen()
            }
        }
    }

    /**
     * 初始化配置信息
     * 包括 deviceId 和远程协助配置
     */
    fun initConfig() {
        viewModelScope.launch {
            try {
                deviceId = bind()
                // Runs only after bind succeeds, since the config request sends deviceId. If bind
                // throws, config keeps its earlier value.
                config = getSystemConfig()
            } catch (e: Exception) {
                val error = handleResponseError(e)
                QLog.writeD("${LOG_TAG}:bind:catch:${error.message}")
                // Scope cancellation also reaches this catch. It is logged but shows no toast.
                if (e is CancellationException) {
                    return@launch
                }
                QToastUtils.showShort(error.message)
            }
        }
    }


    /**
     * 获取设备唯一标识
     */
    private suspend fun bind(): String {
        val params = mapOf(
            "deviceSn" to deviceName,
            "deviceType" to 1,
            "storeId" to multiStoreId.toInt()
        )
        val paramsStr = params.toJsonStr()
        QLog.writeD("${LOG_TAG}:bind:params:${paramsStr}")
        val requestBody = paramsStr.toReqBody()
        val bindResult = remoteHelpApi.bind(requestBody)
        QLog.writeD("${LOG_TAG}:bind:result:${GsonUtils.toJson(bindResult)}")
        // A missing data or deviceId becomes a BizException, so initConfig reports it like a
        // network failure.
        return bindResult.data?.deviceId ?: throw BizException("远程协助 deviceId 为空")
    }

    /**
     * 获取远程协助配置
     */
    private suspend  fun getSystemConfig(): RemoteConfigBean {
        val params = mapOf(
            "deviceId" to deviceId
        )
        val paramsStr = params.toJsonStr()
        QLog.writeD("${LOG_TAG}:getSystemConfig:params:${paramsStr}")
        val requestBody = paramsStr.toReqBody()
        val systemConfigResult = remoteHelpApi.systemConfig(requestBody)
        QLog.writeD("${LOG_TAG}:getSystemConfig:result:${GsonUtils.toJson(systemConfigResult)}")
        // A null data field throws instead of replacing config with an empty bean.
        return systemConfigResult.data ?: throw BizException("获取远程协助配置失败")
    }

    /**
     * 申请远程协助
     */
    fun remoteApply() {
        // Skips the request while an apply is outstanding. remoteCancelApply clears applyId, which
        // allows a new apply.
        if (!applyId.isNullOrBlank()) return
        viewModelScope.launch {
            try {
                val params = mapOf(
                    "deviceId" to deviceId,
                    "remoteCode" to peerId,
                    "remotePassword" to myPwd
                )
                val paramsStr = params.toJsonStr()
                // 日志中不记录密码
                QLog.writeD("${LOG_TAG}:remoteApply:params:${(params - "remotePassword").toJsonStr()}")
                val requestBody = paramsStr.toReqBody()
                val starResult = remoteHelpApi.remoteApply(requestBody)
                QLog.writeD("${LOG_TAG}:remoteApply:result:${GsonUtils.toJson(starResult)}")
                // This can be set to null if the response has no data, which leaves the guard
                // above open.
                applyId=starResult.data?.applyId
            } catch (e: Exception) {
                val error = handleResponseError(e)
                QLog.writeD("${LOG_TAG}:remoteApply:catch:${error.message}")
                if (e is CancellationException) {
                    return@launch
                }
                QToastUtils.showShort(error.message)
            }
        }
    }

    /**
     * 取消远程协助
     */
    fun remoteCancelApply() {
        viewModelScope.launch {
            try {
                // Thrown inside the try, so a missing applyId is only logged. This method never
                // shows a toast.
                if (applyId.isNullOrBlank()) {
                    throw BizException("取消申请远程协助失败，applyId 为空")
                }
                val params = mapOf(
                    "applyId" to applyId
                )
                val paramsStr = params.toJsonStr()
                QLog.writeD("${LOG_TAG}:remoteCancelApply:params:${paramsStr}")
                val requestBody = paramsStr.toReqBody()
                val cancelApplyResult = remoteHelpApi.cancelApply(requestBody)
                QLog.writeD("${LOG_TAG}:remoteCancelApply:result:${GsonUtils.toJson(cancelApplyResult)}")
                // Cleared only after the cancel call returns. On failure the old applyId stays,
                // and remoteApply keeps refusing.
                applyId = null
            } catch (e: Exception) {
                val error = handleResponseError(e)
                QLog.writeD("${LOG_TAG}:remoteCancelApply:catch:${GsonUtils.toJson(error)}")
                if (e is CancellationException) {
                    return@launch
                }
            }
        }
    }

    /**
     * 发送申请结果
     * @param remoteId 客户端id
     * @param result 申请结果,如果true则为允许远程 如果为false 则拒绝
     */
    fun codeNotify(remoteId: String,  result: Boolean) {
        viewModelScope.launch {
            try {
                codeNotifySuspend(remoteId, result)
            } catch (e: Exception) {
                val error = handleResponseError(e)
                QLog.writeD("${LOG_TAG}:codeNotify:catch:${GsonUtils.toJson(error)}")
                if (e is CancellationException) {
                    return@launch
                }
                QToastUtils.showShort(error.message)
            }
        }
    }

    /**
     * 发送申请结果
     * @param remoteId 客户端id
     * @param result 申请结果,如果true则为允许远程 如果为false 则拒绝
     */
    suspend fun codeNotifySuspend(remoteId: String,  result: Boolean): BaseData<Any?>{
        // Both checks fail before any network call, with the same message. Unlike codeNotify, this
        // method lets every exception reach its caller.
        if (peerId.isEmpty()) {
            throw BizException("请先启动远程服务")
        }
        if (myPwd.isEmpty()) {
            throw BizException("请先启动远程服务")
        }
        val params = mapOf(
            "remoteId" to remoteId,
            "remoteCode" to peerId,
            "remotePassword" to myPwd,
            "applyResult" to result
        )
        val paramsStr = params.toJsonStr()
        // 日志中不记录密码
        QLog.writeD("${LOG_TAG}:codeNotifySuspend:params:${(params - "remotePassword").toJsonStr()}")
        val requestBody = paramsStr.toReqBody()
        val codeNotifyResult = remoteHelpApi.codeNotify(requestBody)
        QLog.writeD("${LOG_TAG}:codeNotifySuspend:result:${GsonUtils.toJson(codeNotifyResult)}")
        // Returns the raw response, so callers must inspect it themselves.
        return codeNotifyResult
    }

    /**
     * 发送时间通知
     * @param client 当前远程客户端
     */
    fun timeNotify(client: ConnectionClient) {
        LogUtils.d("${LOG_TAG}:timeNotify:client:${client.name}")
        viewModelScope.launch {
            try {
                val params = mapOf(
                    "controlRemoteCode" to client.peerId.substringBefore("@"),
                    "deviceId" to deviceId,
                    "endTime" to client.endTime,
                    "remoteCode" to peerId,
                    "remotePassword" to myPwd,
                    "startTime" to client.startTime
                )
                val paramsStr = params.toJsonStr()
                // 日志中不记录密码
                QLog.writeD("${LOG_TAG}:timeNotify:params:${(params - "remotePassword").toJsonStr()}")
                val requestBody = paramsStr.toReqBody()
                val result = remoteHelpApi.timeNotify(requestBody)
                QLog.writeD("${LOG_TAG}:timeNotify:result:${GsonUtils.toJson(result)}")
            } catch (e: Exception) {
                val error = handleResponseError(e)
                QLog.writeD("${LOG_TAG}:timeNotify:catch:${GsonUtils.toJson(error)}")
                // As in the other launchers, cancellation skips the toast, while other failures
                // show the handled message.
                if (e is CancellationException) {
                    return@launch
                }
                QToastUtils.showShort(error.message)
            }
        }
    }
}
