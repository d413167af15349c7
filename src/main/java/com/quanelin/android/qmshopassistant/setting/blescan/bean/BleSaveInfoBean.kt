/*
 * Immutable data record pairing a device name with its address.
 */
package com.quanelin.android.qmshopassistant.setting.blescan.bean

data class BleSaveInfoBean(
    val name: String,
    val address: String
)
