/*
 * Holds one step record: a current flag, a numeric state and its display name, all nullable.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.bean

data class Process(
    var current: Boolean?,//": false,
    var state: Int?,
    var stateName: String?,//": "配送中"
)
