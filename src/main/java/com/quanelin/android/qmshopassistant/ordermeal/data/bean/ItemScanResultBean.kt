/*
 * Pairs two order numbers with an optional goodsProduct integer that defaults to null.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.bean

data class ItemScanResultBean(
    val orderNo: String?,
    val storeOrderNo: String?,
    var goodsProduct: Int? = null
)
