/*
 * Holds one discount template's type, threshold, unit, optional amount and id.
 */
package com.quanelin.android.qmshopassistant.newcashier.bean

data class Templates(
    val type: Int,
    val useThreshold: String,
    val discountUnit: Int,
    val discountAmount: String?,
    val id: Long
)
