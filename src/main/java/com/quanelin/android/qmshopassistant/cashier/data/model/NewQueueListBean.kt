package com.quanelin.android.qmshopassistant.cashier.data.model

/** A page of the queue (orders waiting to be served) and how many there are. */
data class NewQueueListBean(val data: List<QueueData>?, val total: Int = 0)
