/*
 * Has the same fields as Category but is a separate type, so its instances never equal Category
 * values.
 */
package com.quanelin.android.qmshopassistant.cashier.data.model

data class CategoryX(
    val categoryId: Int,
    val categoryName: String
)
