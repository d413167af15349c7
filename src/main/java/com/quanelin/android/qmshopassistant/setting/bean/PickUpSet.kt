/*
 * Carries one pickup setting as a type string, empty by default, on top of BaseSet.
 */
package com.quanelin.android.qmshopassistant.setting.bean

data class PickUpSet(
    val type: String = "",
) : BaseSet()
