/*
 * Groups the ids used to bind a card; isSyncCrm is 1 unless given.
 */
package com.quanelin.android.qmshopassistant.cashier.gifcard.model

class GifCardBindNeedInfoBean (
    val bizId: String,
    val cardCode: String,
    val cardNo: String,
    val customerId: String,
    val isSyncCrm: Int=1
)
