/*
 * Immutable goods summary that keeps inventory and showPrice as integers, alongside a list of
 * goods ids.
 */
package com.quanelin.android.qmshopassistant.cashier.data.model

data class Data(
    val goodsId: String,
    val goodsIdList: List<String>,
    val inventory: Int,
    val name: String,
    val saleType: Int,
    val showPrice: Int,
    val type: Int
)
