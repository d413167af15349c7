/*
 * Holds one refund level as a nullable description paired with a nullable key.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.bean

data class RefundLevel(
    var desc: String?,
    var key: String?
)
