/*
 * Request data built from an order number; store and seller IDs default to shared tool values when
 * each instance is created.
 */
package com.quanelin.android.qmshopassistant.newcashier.bean

import com.quanelin.android.qmshopassistant.tools.multiStoreId

data class ThirdPayStatusReq(
    val orderNo: String,
    val storeId: String = multiStoreId,
    val sellerId: String = com.quanelin.android.qmshopassistant.tools.storeId,
    val type: Int = 1
)
