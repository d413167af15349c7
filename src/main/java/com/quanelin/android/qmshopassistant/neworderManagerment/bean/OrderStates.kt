/*
 * Holds one order state as a nullable description paired with a nullable key.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.bean

data class OrderStates(
    var desc: String?,
    var key: String?
)
