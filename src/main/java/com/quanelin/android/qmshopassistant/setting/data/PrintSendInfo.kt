/*
 * Holds one print-send report together with counts, system, version and account details. By
 * default, type follows isSuccess: true gives "printSendSuccess" and false gives
 * "printSendFailed".
 */
package com.quanelin.android.qmshopassistant.setting.data

import com.quanelin.android.qmshopassistant.tools.obtainAccountJsonInfo

class PrintSendInfo(val tagId: String?, val orderNo: String?, val systemCurrentTime: String, val isSuccess: Boolean = true, val escCount: Int = 0, val tscCount: Int = 0, val systemInfo: SystemInfo = SystemInfo(), val appVersion: AppVersion = AppVersion(), val appName: String = "qmshopassistant", val accountInfo: String? = obtainAccountJsonInfo(), val type: String = if (isSuccess) "printSendSuccess" else "printSendFailed")
