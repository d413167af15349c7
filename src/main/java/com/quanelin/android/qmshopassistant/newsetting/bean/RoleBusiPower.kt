/*
 * Three nullable string lists defaulting to null, so a no-argument instance holds none.
 */
package com.quanelin.android.qmshopassistant.newsetting.bean

data class RoleBusiPower(
        val pos_busi_yybbbfb: List<String>? = null,
        val pos_busi_bbcxsjfw: List<String>? = null,
        val stkczzjzb: List<String>? = null,
)
