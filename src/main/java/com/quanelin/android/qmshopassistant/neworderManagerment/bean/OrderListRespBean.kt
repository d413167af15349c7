/*
 * An order-list response that pairs a nullable order list with a nullable search bar.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.bean

data class OrderListRespBean(
        var orderList: OrderList?,
        var searchBar: SearchBar?
)
