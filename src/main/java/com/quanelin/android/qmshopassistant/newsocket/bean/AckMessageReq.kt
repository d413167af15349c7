package com.quanelin.android.qmshopassistant.newsocket.bean

/** The ack sent over HTTP while the socket is down. */
class AckMessageReq {
    var commitSeqId: String? = null
    var deviceId: String? = null
    var routingKey: String? = null
    var tags: Array<String>? = null
    var type: String? = null
    var version: String? = null
}
