/*
 * Pairs a note string and its integer type with a non-null list of RemarkDetail entries.
 */
package com.quanelin.android.qmshopassistant.newsetting.bean

data class SearchStoreNoteItem(
    val detailList: List<RemarkDetail>,
    val noteStr: String,
    val noteType: Int
)
