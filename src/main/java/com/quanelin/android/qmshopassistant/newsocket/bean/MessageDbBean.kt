package com.quanelin.android.qmshopassistant.newsocket.bean

/** A message as queued: the Data JSON, its id and when it came in. */
class MessageDbBean {
    var message: String? = null
    var tagId: String? = null
    var socketReceiveTime: String? = null
}
