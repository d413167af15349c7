/*
 * Holds a gift card's number, name, status, type and integer balance, price and total, all
 * nullable.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.bean

data class GiftCard(
    var balance: Int?,
    var cardNo: String?,
    var cardPrice: Int?,
    var cardStatus: Int?,
    var cardTotal: Int?,
    var cardType: Int?,
    var name: String?
)
