/*
 * A print-status log record that holds the message content plus the account info and device name,
 * both read when the object is constructed.
 */
package com.quanelin.android.qmshopassistant.utils

import com.quanelin.android.ddrobot.BaseLogInfoBean
import com.quanelin.android.qmshopassistant.tools.obtainAccountInfo

/**
 * 打印日志
 */
class PrintInfoBeanLog(
    val content:String,
    override val channel:String = "print_status"

) : BaseLogInfoBean() {

    val accountInfo = obtainAccountInfo()
    val deviceName = com.quanelin.android.qmshopassistant.tools.getDeviceName()

}
