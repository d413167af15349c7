/*
 * Template fields: a nullable storeIds string and an applyStoreType integer code.
 */
package com.quanelin.android.qmshopassistant.cashier.gifcard.model

class Templates(var storeIds: String?, var applyStoreType: Int)
