/*
 * Holds per-seller, per-store task totals with mutable success and error counts.
 */
package com.quanelin.android.qmshopassistant.cashier.data.model

data class QueueTaskProgress(val sellerId: Int, val storeId: Int, val totalCount: Int, var doSuccessCount: Int, var doErrorCount: Int)
