/*
 * Carries an optional deposit order number and an optional dynamic flag.
 */
package com.quanelin.android.qmshopassistant.web.jscall

data class EventJsBridgeStoreDeposit(
   val depositOrderNo: String? = null,
   val isDynamic: Boolean? = null,
)
