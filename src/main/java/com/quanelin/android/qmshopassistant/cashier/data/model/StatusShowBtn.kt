/*
 * Holds one status button's key, display name and display value.
 */
package com.quanelin.android.qmshopassistant.cashier.data.model

data class StatusShowBtn( val key: String, val showName: String, val showValue: String)
