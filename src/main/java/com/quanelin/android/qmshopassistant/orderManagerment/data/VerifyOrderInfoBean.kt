/*
 * Immutable coupon verification record; being a data class, it gets value equality, copy and
 * componentN over all ten fields.
 */
package com.quanelin.android.qmshopassistant.orderManagerment.data

/**
 * Prices, values and times are all plain strings, so callers must parse them before any arithmetic
 * or date comparison.
 */
data class VerifyOrderInfoBean( val couponBuyPrice : String,
                                val couponCancelStatus: Int,
                                val couponCode: String,//兑换码
                                val couponStatusDesc: String,
                                val couponUseTime: String,
                                val dealBeginTime: String,
                                val dealTitle: String,
                                val dealValue: String,
                                val verifyAcct: String,
                                val verifyType: String)
