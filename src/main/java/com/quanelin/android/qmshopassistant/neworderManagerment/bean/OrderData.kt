/*
 * Wraps one seller order with a selection flag that is transient.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.bean

data class OrderData(
        val orderSellerList: OrderSellerList?,
        @Transient
        var isSelect: Boolean
)
