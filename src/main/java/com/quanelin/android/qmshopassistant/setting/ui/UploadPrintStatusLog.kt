/*
 * Reports one print attempt for an order: tag, order number, time, success flag, escCount and
 * tscCount are serialised with the shared Gson and posted, and the server's BaseData reply is
 * returned.
 */
package com.quanelin.android.qmshopassistant.setting.ui

import android.util.Log
import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.setting.data.PrintSendInfo
import com.quanelin.android.qmshopassistant.tools.GsonProvider
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

//打印状态上报
internal suspend fun SettingVm.uploadPrintStatusLog(
    tagId: String?, orderNo: String?, systemCurrentTime: String?,
    isSuccess: Boolean, escCount: Int, tscCount: Int
): BaseData<Any> {
    // A null time becomes an empty string, so that field is always set; tag and order number pass
    // through as given, null included.
    val printInfo = PrintSendInfo(tagId, orderNo, systemCurrentTime ?: "", isSuccess, escCount, tscCount)
    // Serialised with the shared Gson.
    val logInfo = GsonProvider.getInstance().providerGson().toJson(printInfo)
    Log.d("TAG", "uploadPrintStatusLog: logInfo= $logInfo")
    return api.uploadNewLog(logInfo.toString().toRequestBody("application/json".toMediaTypeOrNull()))
}
