/*
 * Holds one queued order, with its items, action buttons and status fields, as a data class.
 * Equality, hashing and copy cover every constructor field, including queueType, which is the only
 * var.
 */
package com.quanelin.android.qmshopassistant.cashier.data.model

import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OperatorBtn

/**
 * Callers may omit includeFreshGood, orderType, queue_no_type and queue_no_order_type, since they
 * have defaults. queueType can be reassigned, and that changes hashCode, so an instance used as a
 * HashMap key or kept in a HashSet stops being found.
 */
data class QueueData(
    val lineUpLevel: Int?,
    val includeFreshGood: Boolean? = false,
    val btnColor: String?,
    val itemQueueNum: Int,
    val itemQueueTotalNum: Int,
    val operatorBtns: List<OperatorBtn>?,
    val orderAt: String?,
    val orderNo: String?,
    val userId: String?,
    val orderSource: Int,
    val orderSourceDesc: String?,
    val orderStatus: Int,
    val orderStatusDesc: String?,
    val orderType: Int? = 0,
    val orderUsedSecond: Int,
    val orderUsedTime: String,
    val preTime: String?,
    val queueItemList: List<QueueItem>?,
    val queueNo: String,
    val queueStatus: String,
    val queueStatusDesc: String,
    val storeOrderNo: String?,
    val takeType: Int,
    val takeTypeDesc: String,
    val userName: String?,
    val userPhone: String,
    var queueType:Int,
    val id: String, //排队单id
    val order_no: String, //订单编号
    val queue_no: String, //取餐号
    val queue_no_status: String, //10 制作中，20 待取餐
    val third_ext_info: ThirdExtInfo?, //口令
    val queue_no_type: String? = null, //appint 预约单，其余排队单
    val queue_no_order_type: Int? = null //3 外卖
)
