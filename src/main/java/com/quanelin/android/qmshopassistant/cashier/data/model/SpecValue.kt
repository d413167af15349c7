/*
 * Immutable data class pairing one spec value string with its id.
 */
package com.quanelin.android.qmshopassistant.cashier.data.model

data class SpecValue(
    val specValue: String,
    val specValueId: String
)
