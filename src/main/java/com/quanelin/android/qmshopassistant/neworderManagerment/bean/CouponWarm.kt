/*
 * Immutable value holding a name, a time string and an integer soure.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.bean

data class CouponWarm(
    val name:String,
    val time: String,
    val soure:Int
)
