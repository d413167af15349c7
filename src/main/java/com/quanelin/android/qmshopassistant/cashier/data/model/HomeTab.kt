/*
 * Pairs a mutable tab title with an Int icon value.
 */
package com.quanelin.android.qmshopassistant.cashier.data.model

class HomeTab(
    var title: String, var iconNormal: Int
)
