/*
 * One page of orders, with the overall total and the page count.
 */
package com.quanelin.android.qmshopassistant.member.model

data class OrderList(
    val data: List<OrderData>,
    val total: Int,
    val totalPage: Int
)
