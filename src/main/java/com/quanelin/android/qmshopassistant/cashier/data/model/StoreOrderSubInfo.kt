/*
 * Holds one mutable order number; as a plain class it compares by identity.
 */
package com.quanelin.android.qmshopassistant.cashier.data.model

class StoreOrderSubInfo(
    var order_no: String,
)
