/*
 * Records a socket error message with device, app version, app name and account details, and
 * renders them as a JSON-style string tagged socketStatus.
 */
package com.quanelin.android.qmshopassistant.setting.data

import com.quanelin.android.qmshopassistant.tools.GsonProvider
import com.quanelin.android.qmshopassistant.tools.obtainAccountJsonInfo

class SocketErrorInfo(
    val errorMsg: String?=null,
    val systemInfo: SystemInfo=SystemInfo(),
    val appVersion: AppVersion=AppVersion(),
    val appName: String="qmshopassistant",
    val accountInfo: String?= obtainAccountJsonInfo()
) {
    /**
     * Builds the text by hand: accountInfo is inserted raw and unquoted, and appName is quoted but
     * not escaped. Gson serializes appVersion, systemInfo and a non-null errorMsg. A null
     * GsonProvider instance throws.
     */
    override fun toString(): String {
        return "{" + "type".formatString() + ":" + "socketStatus".formatString() + "," +
                "\"accountInfo\":" + accountInfo.toString() + "," +
                "\"appName\":" + "\"" + appName + "\"" + "," +
                "appVersion".formatString() + ":" + GsonProvider.getInstance()!!.providerGson().toJson(appVersion).toString() + "," +
                "errorMsg".formatString() + ":" + (errorMsg?.let { GsonProvider.getInstance()!!.providerGson().toJson(it) } ?: errorMsg.formatString()) + "," +
                "systemInfo".formatString() + ":" + GsonProvider.getInstance()!!
            .providerGson().toJson(systemInfo) + "}"
    }
}
