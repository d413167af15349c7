/*
 * Carries the goods list, the store id and the customer id; equality compares all three.
 */
package com.quanelin.android.qmshopassistant.cashier.gifcard.model

data class GiftCardUsedRequestBean(
    val applyGoods: List<ApplyGood>,
    val applyStoreId: String,
    val customerId: String
)
