/*
 * Top-level sendPay only declares a local getPayAuth function and does no work.
 */
package com.quanelin.android.qmshopassistant.newcashier.utils

fun sendPay() {
    fun getPayAuth() {
    }
}
