/*
 * A device serial number together with its list of Queue entries.
 */
package com.quanelin.android.qmshopassistant.login.data.model

data class Device(
    val device_sn: String,
    val queues: List<Queue>
)
