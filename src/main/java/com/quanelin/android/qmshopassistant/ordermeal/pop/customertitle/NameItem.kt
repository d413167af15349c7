/*
 * Mutable row model: the popup toggles checked in place and shows name as it is.
 */
package com.quanelin.android.qmshopassistant.ordermeal.pop.customertitle

data class NameItem(
    var checked: Boolean,
    var name: String? = null
)
