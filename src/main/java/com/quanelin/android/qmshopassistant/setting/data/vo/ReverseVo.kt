/*
 * Holds integer is_confirm and status flags as one mutable value object.
 */
package com.quanelin.android.qmshopassistant.setting.data.vo

class ReverseVo(
    var is_confirm: Int,
    var status: Int
)
