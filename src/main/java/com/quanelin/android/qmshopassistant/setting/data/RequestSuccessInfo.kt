/*
 * Holds one successful API call's URL, request and response text, with device, app version, name
 * and account details, tagged apiSuccess.
 */
package com.quanelin.android.qmshopassistant.setting.data

import com.quanelin.android.qmshopassistant.tools.obtainAccountJsonInfo

class RequestSuccessInfo(
    val url: String?=null,
    val requestInfo: String?=null,
    val responseInfo: String?=null,
    val systemInfo: SystemInfo=SystemInfo(),
    val appVersion: AppVersion=AppVersion(),
    val appName: String="qmshopassistant",
    val accountInfo: String?= obtainAccountJsonInfo(),
    val type:String="apiSuccess"
)
