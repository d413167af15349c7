/*
 * A page of refund entries; the list is non-null, while the counts and search bar may be null.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.bean

data class RefundListBean(
    var data: MutableList<RefundData>,
    var total: Int?,
    var totalPage: Int?,
    var searchBar:RefundSearchBar?
)
