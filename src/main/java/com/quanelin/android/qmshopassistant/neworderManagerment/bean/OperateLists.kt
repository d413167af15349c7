/*
 * Records one operation with its before and after status codes side by side.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.bean

/**
 * Every property is a nullable var without a default, so each must be passed, possibly as null.
 */
data class OperateLists(
    var afterStatus: Int?,
    var beforeStatus: Int?,
    var operateAt: String?,
    var operateMessages: List<Any?>?,
    var operateTitle: String?,
    var operation: String?,
    var operator: String?,
    var role: Int?,
    var statusText: String?
)
