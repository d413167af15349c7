/*
 * Bundles nullable option lists for the order search filters: keywords, sources, subtypes, states,
 * times, pay types and order type.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.bean

data class SearchBar (
    val orderKeywords: MutableList<OrderCommonBean>?,
    val orderSourcesV2: MutableList<OrderCommonBean>?,
    val orderSubTypeV2: MutableList<OrderCommonBean>?,
    val orderStates: MutableList<OrderCommonBean>?,
    val orderTimes: MutableList<OrderCommonBean>?,
    val payTypes: MutableList<OrderCommonBean>?,
    val orderType: MutableList<OrderCommonBean>?,
)
