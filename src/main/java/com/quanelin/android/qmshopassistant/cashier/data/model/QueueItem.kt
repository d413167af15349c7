/*
 * Holds one item line of a queue entry; only itemName and combinedItems are non-nullable.
 */
package com.quanelin.android.qmshopassistant.cashier.data.model

data class QueueItem(
    val btnName: String?,
    val combinedItems: List<CombinedItem>,
    val itemDesc: String?,
    val itemName: String,
    val itemQueueNo: String?,
    val queueStatusDesc: String?
)
