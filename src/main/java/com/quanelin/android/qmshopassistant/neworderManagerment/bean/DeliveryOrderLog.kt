/*
 * Pairs one delivery log text with its time, both non-null strings.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.bean

data class DeliveryOrderLog(
    val logStr: String,
    val logTime: String
)
