/*
 * One listed gift card, with its balance held as text; isSelected starts as false.
 */
package com.quanelin.android.qmshopassistant.cashier.gifcard.model

class GiftCardItemBean(
    var name: String?=null,
    var balance: String,
    var cardNo: String,
    var isSelected: Boolean = false,
    var cardType: Int) {
    }
