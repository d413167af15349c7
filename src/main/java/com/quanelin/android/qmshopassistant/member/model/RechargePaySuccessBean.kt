/*
 * Holds a recharge payment result as four nullable strings, all defaulting to null.
 */
package com.quanelin.android.qmshopassistant.member.model

data class RechargePaySuccessBean(var orderNo : String? = null, var payAmount : String? = null, var customerId : String? = null,var balance : String? = null)
