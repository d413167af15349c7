package com.quanelin.android.qmshopassistant.socket.model

/** One message of the message centre's list (SocketApi.listSocMsg); nothing reads its fields. */
class Msg
