/*
 * Closed set of two singleton states, Fetched and Error, for exhaustive when checks.
 */
package com.quanelin.android.qmshopassistant.cashier.utils

sealed class MyState {
    object Fetched : MyState()
    object Error : MyState()
}
