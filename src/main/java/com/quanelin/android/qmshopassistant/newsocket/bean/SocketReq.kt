package com.quanelin.android.qmshopassistant.newsocket.bean

/** A frame the device sends: type 1000 login, 1001 ack, 1002 answer to the history count. */
class SocketReq {
    var version: String? = null
    var deviceId: String? = null
    var tags: List<String>? = null
    var toSystem: String? = null
    var type: String? = null
    var routingKey: String? = null
    var commitSeqId: String? = null
    var opType: Int? = null
}
