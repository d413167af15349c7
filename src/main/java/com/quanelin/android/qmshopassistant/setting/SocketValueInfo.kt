/*
 * Builds a JSON-shaped text message for socket reporting. toString joins a fixed type tag, the
 * account info, the app name, the Gson-encoded version and system info, and the socket message.
 */
package com.quanelin.android.qmshopassistant.setting

import com.quanelin.android.qmshopassistant.setting.data.AppVersion
import com.quanelin.android.qmshopassistant.setting.data.SystemInfo
import com.quanelin.android.qmshopassistant.setting.data.formatString
import com.quanelin.android.qmshopassistant.tools.GsonProvider
import com.quanelin.android.qmshopassistant.tools.obtainAccountJsonInfo

/**
 * When no value is passed, the defaults are taken again for each instance, so
 * obtainAccountJsonInfo() runs on every construction.
 */
class SocketValueInfo(
    val socketMsg: String? = null,
    val systemInfo: SystemInfo = SystemInfo(),
    val appVersion: AppVersion = AppVersion(),
    val appName: String = "qmshopassistant",
    val accountInfo: String? = obtainAccountJsonInfo()
) {

    /**
     * accountInfo and socketMsg go in as-is, without quotes, so they must already be JSON values;
     * a null gives the bare literal null.
     */
    override fun toString(): String =
        "{${"type".formatString()}:${"SocketReceiveInfo".formatString()},\"accountInfo\":$accountInfo,\"appName\":\"$appName\",${"appVersion".formatString()}:${GsonProvider.getInstance().providerGson().toJson(appVersion)},${"socketMsg".formatString()}:$socketMsg,${"systemInfo".formatString()}:${GsonProvider.getInstance().providerGson().toJson(systemInfo)}}"
}
