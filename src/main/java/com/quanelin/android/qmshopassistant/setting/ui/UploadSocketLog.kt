/*
 * Reports a socket disconnect: the message is wrapped in a SocketErrorInfo, its string form is
 * posted with a JSON media type, and the server's BaseData reply is returned.
 */
package com.quanelin.android.qmshopassistant.setting.ui

import android.util.Log
import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.setting.data.SocketErrorInfo
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

//SOCKET_ERROR Socket断开上报
internal suspend fun SettingVm.uploadSocketLog(msg: String?): BaseData<Any> {
    val logInfo = SocketErrorInfo(msg)
    Log.d("TAG", "uploadSocketLog: logInfo= $logInfo")
    return api.uploadNewLog(logInfo.toString().toRequestBody("application/json".toMediaTypeOrNull()))
}
