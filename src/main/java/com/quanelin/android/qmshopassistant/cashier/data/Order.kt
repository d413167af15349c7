/*
 * Holds one mutable order_no string, with no other behaviour.
 */
package com.quanelin.android.qmshopassistant.cashier.data

class Order(var order_no:String) {
}
