/*
 * Carries a gift's count, name and property text as nullable strings.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.print.bean

class PrintGift {
    var giftNum: String? = null
    var giftName: String? = null
    var giftPropertyText: String? = null
}
