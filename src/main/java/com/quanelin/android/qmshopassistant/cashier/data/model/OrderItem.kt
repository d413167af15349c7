/*
 * Declares an empty class with no fields, constructor parameters or behaviour.
 */
package com.quanelin.android.qmshopassistant.cashier.data.model

class OrderItem
