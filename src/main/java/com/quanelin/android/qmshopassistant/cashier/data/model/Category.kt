/*
 * Category id and name pair, with the value-based equality and copy of a data class.
 */
package com.quanelin.android.qmshopassistant.cashier.data.model

data class Category(
    val categoryId: Int,
    val categoryName: String
)
