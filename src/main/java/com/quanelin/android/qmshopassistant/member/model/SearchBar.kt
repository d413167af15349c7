/*
 * Groups three nullable lists of OrderCommonBean entries: order keywords, order sources and order
 * states.
 */
package com.quanelin.android.qmshopassistant.member.model

import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderCommonBean

data class SearchBar(
    val orderKeywords: List<OrderCommonBean>?,
    val orderSource: List<OrderCommonBean>?,
    val orderState: List<OrderCommonBean>?
)
