/*
 * Holds two mutable integer flags, is_auto and status, as one value object.
 */
package com.quanelin.android.qmshopassistant.setting.data.vo

class Auto(
    var is_auto: Int,
    var status: Int
)
