/*
 * Describes a third-party payment request for an order. Unless given, scene is "barcode", type is
 * 1, and sellerId and storeId are looked up at construction.
 */
package com.quanelin.android.qmshopassistant.newcashier.bean

import com.quanelin.android.qmshopassistant.tools.getMultiStoreId
import com.quanelin.android.qmshopassistant.tools.getStoreId

data class ThirdPayReq(
    val orderNo: String,
    val params: String,
    val scene: String = "barcode",
    val sellerId: String = getStoreId(),
    val storeId: String = getMultiStoreId(),
    val type: Int = 1
)
