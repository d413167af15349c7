/*
 * Holds one payment type as a nullable description paired with a nullable key.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.bean

data class PayType(
    var desc: String?,
    var key: String?
)
