/*
 * Same shape as OrderSourceListBean, except that type here is an Int.
 */
package com.quanelin.android.qmshopassistant.newsetting.bean

data class OrderType(
    var desc: String?,
    var isOpen: Int?,
    var type: Int?
)
