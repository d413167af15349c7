/*
 * Holds one discount's name, amount and order count as nullable strings.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.prString.bean

class DiscountDetails {
    var discountAmount: String? = null
    var discountName: String? = null
    var discountOrderCnt: String? = null
}
