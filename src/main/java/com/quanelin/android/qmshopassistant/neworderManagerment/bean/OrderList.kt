/*
 * A mutable list of orders with an optional total page count.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.bean

data class OrderList(
        val data: MutableList<OrderData>,
        val totalPage: Int? = null
)
