/*
 * Exposes ABCPProvider's activation flag as the device check.
 */
package com.quanelin.android.qmshopassistant.aliabcp.utils

/** 是否为支付宝收银设备（ABCP）：以激活为准 */
object ABCPChecker {
    fun isABCPDevice() = ABCPProvider.isActivated
}
