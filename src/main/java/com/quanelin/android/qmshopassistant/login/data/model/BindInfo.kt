/*
 * A bind result that wraps a single Device.
 */
package com.quanelin.android.qmshopassistant.login.data.model

data class BindInfo(
    val device: Device
)
