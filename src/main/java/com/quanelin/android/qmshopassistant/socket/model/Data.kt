/*
 * Holds the newVerWithMsgConfirm flag carried inside a SocketPingStatusBean.
 */
package com.quanelin.android.qmshopassistant.socket.model

data class Data(
    val newVerWithMsgConfirm: Boolean
)
