package com.quanelin.android.qmshopassistant.newsocket.bean

/** A pushed frame: type (-1 error, 0 history count, 1 messages, 2 upgrade, 3 self-check, 4 notice). */
data class SocketRespBean(
    var data: List<Data>,
    var type: Int?,
    var message: String?
)
