package com.quanelin.android.qmshopassistant.cashier.data.model

/** A page of the queue (orders waiting to be served) and the queue's type. */
data class NewQueueListBean(val queueType: Int = 0, val orderList: QueueOrderPage?)

data class QueueOrderPage(val total: Int = 0, val data: List<QueueData>?, val totalPage: Int = 0)
