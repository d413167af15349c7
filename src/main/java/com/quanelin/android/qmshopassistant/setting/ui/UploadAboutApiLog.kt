/*
 * Builds an API error report from the request, response and message, then posts its string form
 * with a JSON media type through the view model's api.
 */
package com.quanelin.android.qmshopassistant.setting.ui

import android.util.Log
import com.quanelin.android.qmshopassistant.setting.data.ApiErrorLogInfo
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

//API_ERROR 有关的错误上报
internal suspend fun SettingVm.uploadAboutApiLog(
    requestMsg: String?, type: SettingVm.LogType, msg: String?, responseMsg: String?
) {
    // Null or empty requests, and any whose text contains record.do, are skipped and nothing is
    // uploaded.
    if (requestMsg.isNullOrEmpty() || requestMsg.contains("record.do")) {
        return
    }
    val info = ApiErrorLogInfo(type, msg, requestMsg, responseMsg)
    Log.d("TAG", "uploadAboutApiLog: info= $info")
    api.uploadNewLog(info.toString().toRequestBody("application/json".toMediaTypeOrNull()))
}
