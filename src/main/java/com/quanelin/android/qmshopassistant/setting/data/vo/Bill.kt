/*
 * Pairs a mutable integer is_open flag with a string id.
 */
package com.quanelin.android.qmshopassistant.setting.data.vo

class Bill(
    var is_open: Int,
    var id: String
)
