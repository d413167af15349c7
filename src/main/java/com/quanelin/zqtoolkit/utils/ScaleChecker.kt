/*
 * SUNMI must equal the whole manufacturer name, ignoring case; aclas and zq need only appear
 * somewhere in it.
 */
package com.quanelin.zqtoolkit.utils

import android.os.Build

/** 按设备厂商与型号判断机器自带的电子秤 */
object ScaleChecker {
    fun isSUNMI() = Build.MANUFACTURER.equals("SUNMI", true)

    fun isSUNMI_S2CC() = isSUNMI() && Build.MODEL.contains("S2")

    fun isAclas() = Build.MANUFACTURER.contains("aclas", true)

    fun isZQ() = Build.MANUFACTURER.contains("zq", true)
}
