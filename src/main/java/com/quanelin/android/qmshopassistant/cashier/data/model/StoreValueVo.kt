/*
 * One entry with id, name, description, gift list and sell_price kept as a String.
 */
package com.quanelin.android.qmshopassistant.cashier.data.model

class StoreValueVo(
    var id: String,
    var name: String,
    var desc: String,
    var sell_price: String,
    var gifts: MutableList<Gift>,
)
