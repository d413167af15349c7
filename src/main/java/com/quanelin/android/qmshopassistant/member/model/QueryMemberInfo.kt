/*
 * Paged member query result: a member list that may be null, plus page numbers, row bounds and
 * navigation flags.
 */
package com.quanelin.android.qmshopassistant.member.model

/**
 * Most page numbers are Double, while pageSize, pages, startRow and total are Int.
 */
data class QueryMemberInfo(
    val endRow: Double,
    val firstPage: Double,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val isFirstPage: Boolean,
    val isLastPage: Boolean,
    val lastPage: Double,
    val list: List<MemberInfo>?,
    val navigatePages: Double,
    val navigatepageNums: Any,
    val nextPage: Double,
    val orderBy: Any,
    val pageNum: Double,
    val pageSize: Int,
    val pages: Int,
    val prePage: Double,
    val size: Double,
    val startRow: Int,
    val total: Int
)
