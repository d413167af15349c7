/*
 * Immutable request value: balance and skuIdList are required, while code, codeUrl and storeId may
 * be null.
 */
package com.quanelin.android.qmshopassistant.newreceipt.data.bean

data class TikTokRequest(
    val balance: String,
    val code: String?,
    val codeUrl: String?,
    val storeId: String?,
    val skuIdList: List<String>
)
