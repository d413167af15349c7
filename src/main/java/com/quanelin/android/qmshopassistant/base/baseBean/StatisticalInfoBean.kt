/*
 * Collects device, network, app-version and logged-in account details, each taken from its default
 * expression when the object is built unless the caller passes it. Every account-based default
 * calls obtainAccountInfo again, once per field.
 */
package com.quanelin.android.qmshopassistant.base.baseBean

import android.os.Build

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NetworkUtils
import com.quanelin.android.qmshopassistant.tools.connectedType
import com.quanelin.android.qmshopassistant.tools.deviceName
import com.quanelin.android.qmshopassistant.tools.obtainAccountInfo

/**
 * remote_code is the only var, so it starts as null and can be set after construction, while
 * device_type defaults to 1.
 */
data class StatisticalInfoBean(
    val device_net_situation: String? = NetworkUtils.getNetworkType().name,
    val device_net_model: String = connectedType.toString(),
    val android_version: String = Build.VERSION.SDK_INT.toString(),
    val app_version: String = AppUtils.getAppVersionName(),
    val app_version_code: String = AppUtils.getAppVersionCode().toString(),
    val device_brand: String = Build.BRAND,
    val device_model: String = Build.MODEL,
    val device_sn: String = deviceName,
    val device_type: Int = 1,
    val login_account: String? = obtainAccountInfo().mobile,
    val login_token: String? = obtainAccountInfo().token,
    val shop_id: String? = obtainAccountInfo().shopId,
    val store_name: String? = obtainAccountInfo().shopName,
    var remote_code: String? = null,
)
