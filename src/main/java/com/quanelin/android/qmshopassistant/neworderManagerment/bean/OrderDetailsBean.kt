/*
 * Groups an order's detail and payment info with its operate, process and refund lists, any of
 * which may be null.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.bean

data class OrderDetailsBean(
        var operateLists: List<OperateLists>?,
        var orderDetail: OrderDetail?,
        var payInfo: PayInfo?,
        var processList: List<Process>?,
        var refundLists: List<RefundLists>?
)
