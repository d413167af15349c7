/*
 * Immutable value holding a seller id, store tags, type and store ids.
 */
package com.quanelin.android.qmshopassistant.member.model

data class MultipleSellerApplyStore(
    val applyStoreTags: String,
    val applyStoreType: String,
    val sellerId: String,
    val storeIds: List<Any>,
    val storeIdsStr: String
)
