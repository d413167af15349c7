/*
 * Holds a total and an optional coupon list that is null by default; total is never checked
 * against the list's size.
 */
package com.quanelin.android.qmshopassistant.orderManagerment.data

class VerifyOrderTotalBean (var total: Int,
                            var couponCodes: ArrayList<VerifyOrderInfoBean>? = null)
