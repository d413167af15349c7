/*
 * Closed set of socket message kinds, with the PING singleton as its only case.
 */
package com.quanelin.android.qmshopassistant.socket.model

sealed class SocketMsgType {
    object PING : SocketMsgType()
}
