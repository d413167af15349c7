/*
 * Log record on the ipConnect channel. The device name and account JSON are read once when it is
 * built, while routeKey and content stay null until set.
 */
package com.quanelin.android.qmshopassistant.utils.log

import com.quanelin.android.ddrobot.BaseLogInfoBean
import com.quanelin.android.qmshopassistant.tools.getDeviceName
import com.quanelin.android.qmshopassistant.tools.obtainAccountJsonInfo

class IpPrintConnectBean(
    override val channel: String = "ipConnect",
) : BaseLogInfoBean() {
    val deviceSn: String = getDeviceName()
    var accountInfo: String? = obtainAccountJsonInfo()
    var routeKey: String? = null
    var content: String? = null
}
