/*
 * Pairs a nullable list of order sources with a nullable list of order states.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.bean

data class OrderSourceTypeBean(
    var orderSources: List<OrderSource>?,
    var orderStates: List<OrderStates>?
)
