/*
 * Holds a list of order rows plus total and last_page counts.
 */
package com.quanelin.android.qmshopassistant.orderManagerment.data

class Orders(var data: List<OrdersData>, var total: Int, var last_page: Int)
