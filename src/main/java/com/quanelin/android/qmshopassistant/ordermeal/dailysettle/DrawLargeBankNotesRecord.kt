/*
 * Holds one large banknote draw record: amount, staff, store and creation time, plus mutable
 * device, store and print fields that default to null.
 */
package com.quanelin.android.qmshopassistant.ordermeal.dailysettle

data class DrawLargeBankNotesRecord(
    val amount: Double,
    val billingOpenDay: Any,
    val createdAt: String,
    val id: String,
    val indexNo: Double,
    val staffName: String,
    val storeName: String,
    var deviceName: String? = null,
    var storeId: String? = null,
    var storeCode: String? = null,
    var templateTypes: List<Any>? = null,
    var printType: String? = null
)
