/*
 * Data class pairing a key with its description; equality compares both.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.bean

data class OrderSource(
    var desc: String?,
    var key: String?
)
