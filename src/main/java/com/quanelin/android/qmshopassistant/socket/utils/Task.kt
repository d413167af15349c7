/*
 * Pairs an order number with its creation time in milliseconds, which is used for expiry.
 */
package com.quanelin.android.qmshopassistant.socket.utils

data class Task(
    val orderNo: String,
    val currentTimeMillis: Long = System.currentTimeMillis(),
)
