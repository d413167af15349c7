/*
 * Reports a successful API call: url, request and response are wrapped in a RequestSuccessInfo,
 * serialised with the shared Gson and posted as a JSON body.
 */
package com.quanelin.android.qmshopassistant.setting.ui

import android.util.Log
import com.quanelin.android.qmshopassistant.setting.data.RequestSuccessInfo
import com.quanelin.android.qmshopassistant.tools.GsonProvider
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

//API_SUCCESS 成功状态上报
internal suspend fun SettingVm.uploadApiSuccessLog(
    url: String?, requestMsg: String?, responseMsg: String?
) {
    val info = RequestSuccessInfo(url, requestMsg, responseMsg)
    Log.d("TAG", "uploadApiSuccessLog: info= $info")
    // The upload's reply is dropped, unlike the print and socket uploads, so callers get nothing
    // back.
    api.uploadNewLog(GsonProvider.getInstance().providerGson().toJson(info).toRequestBody("application/json".toMediaTypeOrNull()))
}
