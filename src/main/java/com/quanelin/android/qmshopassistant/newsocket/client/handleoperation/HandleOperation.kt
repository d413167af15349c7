package com.quanelin.android.qmshopassistant.newsocket.client.handleoperation

import com.quanelin.android.qmshopassistant.newsocket.bean.Data
import com.quanelin.android.qmshopassistant.newsocket.utils.SocketDetailProcessor

/** The print operation of a pushed print message: SocketDetailProcessor's (printed once per messageId, then acked). */
object HandleOperation {
    fun handlerPrintOperation(message: Data) = SocketDetailProcessor().handlePrintOperation(message)
}
