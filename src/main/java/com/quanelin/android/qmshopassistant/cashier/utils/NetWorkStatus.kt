/*
 * Closed pair of singleton network states, so when checks can be exhaustive.
 */
package com.quanelin.android.qmshopassistant.cashier.utils

sealed class NetWorkStatus {
    object Available : NetWorkStatus()
    object Unavailable : NetWorkStatus()
}
