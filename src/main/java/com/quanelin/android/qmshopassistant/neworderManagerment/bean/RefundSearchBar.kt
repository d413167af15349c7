/*
 * Holds nullable, reassignable lists of OrderCommonBean entries for the refund filters: level,
 * status, tab, way and keywords.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.bean

data class RefundSearchBar (
    var refundLevel: MutableList<OrderCommonBean>?,
    var refundStatus: MutableList<OrderCommonBean>?,
    var refundTab: MutableList<OrderCommonBean>?,
    var refundWay: MutableList<OrderCommonBean>?,
    var keywords: MutableList<OrderCommonBean>?
)
