/*
 * Pairs a discount's name with its amount, both as nullable strings.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.print.bean

class Discount {
    var discountName: String? = null
    var discountAmount: String? = null

}
