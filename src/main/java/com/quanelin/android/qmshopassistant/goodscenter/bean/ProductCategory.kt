/*
 * Category id and name, plus a transient, mutable selection flag.
 */
package com.quanelin.android.qmshopassistant.goodscenter.bean

data class ProductCategory(
    val id: String,
    val name: String,
    @Transient
    var isSelect: Boolean
)
