package com.quanelin.android.qmshopassistant.utils

import com.quanelin.android.qmshopassistant.tools.getDeviceName
import com.quanelin.android.qmshopassistant.tools.getMobile
import com.quanelin.android.qmshopassistant.tools.getMultiStoreId
import com.quanelin.android.qmshopassistant.tools.getMultiStoreName

/** Who and where, for the lines the app writes to its logs: store, device and account. */
fun getBasicInfo(): String =
    "store: ${getMultiStoreName()}(${getMultiStoreId()}) device: ${getDeviceName()} account: ${getMobile()}"

val basicInfo: String @JvmName("basicInfo") get() = getBasicInfo()
