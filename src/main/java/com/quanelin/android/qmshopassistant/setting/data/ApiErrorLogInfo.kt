/*
 * Builds a JSON-shaped error-log record holding the account, the app and version, the error
 * message, the request and response texts, the system info and a type tag.
 */
package com.quanelin.android.qmshopassistant.setting.data

import com.quanelin.android.qmshopassistant.setting.ui.SettingVm
import com.quanelin.android.qmshopassistant.tools.GsonProvider
import com.quanelin.android.qmshopassistant.tools.obtainAccountJsonInfo

data class ApiErrorLogInfo(val type: SettingVm.LogType, val errorMsg: String? = null, val requestInfo: String? = null, val responseInfo: String? = null, val systemInfo: SystemInfo = SystemInfo(), val appVersion: AppVersion = AppVersion(), val appName: String = "qmshopassistant", val accountInfo: String? = obtainAccountJsonInfo()) {
    /**
     * A null errorMsg becomes the text "null" before Gson encodes it, so it appears as a quoted
     * string. requestInfo and responseInfo are inserted raw, without quotes. Because the when
     * covers both LogType values, adding a new value to LogType needs a new branch here.
     */
    override fun toString(): String = "{ \"accountInfo\":$accountInfo,\"appName\":\"$appName\"," +
   "${"appVersion".formatString()}:${GsonProvider.getInstance().providerGson().toJson(appVersion)}," +
   "${"errorMsg".formatString()}:${GsonProvider.getInstance().providerGson().toJson(errorMsg.toString())},${"requestInfo".formatString()}:$requestInfo,${"responseInfo".formatString()}:$responseInfo," +
   "${"systemInfo".formatString()}:${GsonProvider.getInstance().providerGson().toJson(systemInfo)}," +
   "${"type".formatString()}:${when (type) {
       SettingVm.LogType.ApiErrorType -> "apiError"
       SettingVm.LogType.GsonError -> "gsonError"
   }.formatString()} }"
}
