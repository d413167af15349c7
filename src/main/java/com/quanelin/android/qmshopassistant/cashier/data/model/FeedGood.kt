/*
 * Mutable id and quantity pair that starts at id "0" and quantity zero.
 */
package com.quanelin.android.qmshopassistant.cashier.data.model

class FeedGood {
    var id: String = "0"
    var qty: Int = 0
}
