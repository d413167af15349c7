/*
 * Holds mutable Wi-Fi state: whether it is enabled, and its level.
 */
package com.quanelin.android.qmshopassistant.data

data class WifiStateBean(
    var enabled: Boolean,
    var level: Int,
)
