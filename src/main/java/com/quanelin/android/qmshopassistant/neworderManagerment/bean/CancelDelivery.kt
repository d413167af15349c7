/*
 * Immutable cancellation outcome pairing two non-null ids with a Boolean result.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.bean

data class CancelDelivery(
    val deliveryId:String,     ////配送id
    val originOrderNo:String ,  ////原始三方订单id
    val result:Boolean
)
