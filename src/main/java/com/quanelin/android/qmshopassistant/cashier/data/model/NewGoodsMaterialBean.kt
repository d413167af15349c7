/*
 * Wraps a read-only list of Data items as its only field.
 */
package com.quanelin.android.qmshopassistant.cashier.data.model

data class NewGoodsMaterialBean(
    val data: List<Data>,
)
