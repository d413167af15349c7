/*
 * Pairs a ping's Data payload with its type string, compared by value.
 */
package com.quanelin.android.qmshopassistant.socket.model

data class SocketPingStatusBean(
    val data: Data,
    val type: String
)
