/*
 * Settings record extending BaseSet: an id plus two nullable Boolean flags.
 */
package com.quanelin.android.qmshopassistant.setting.bean

data class WeightSet(
    val id: Int = 0,
    var isConnected: Boolean? = false,
    var weightMode: Boolean? = false
) : BaseSet()
