package com.quanelin.android.qmshopassistant.newsocket.bean

/** One pushed message: subType 0 an order to print, 1 a refund; msg holds its JSON. */
data class Data(
    var messageId: String? = null,
    var routingKey: String? = null,
    var seqId: String? = null,
    var subType: Int? = null,
    var msg: String? = null
)
