/*
 * One entry of the duty lists, with amounts kept as nullable strings rather than numbers, plus
 * name and discountType.
 */
package com.quanelin.android.qmshopassistant.newbillmanagerment.bean

class DutyData {
    var amt: String? = null
    var arriveAmt: String? = null
    var refundsAmt: String? = null
    var diffAmt: String? = null
    var name: String? = null
    var discountType: String? = null
}
