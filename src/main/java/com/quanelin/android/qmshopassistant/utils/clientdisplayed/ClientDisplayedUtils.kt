/*
 * Singleton that drives the customer display. showAmount and reset build command bytes and pass
 * them to send, which writes them to the port when one is set.
 */
package com.quanelin.android.qmshopassistant.utils.clientdisplayed

import java.io.OutputStream

/**
 * 客显（顾客显示屏）：ESC @ 清屏，ESC s 2 选"总计"灯，ESC Q A 金额 CR 显示金额；未接客显时不发送
 */
class ClientDisplayedUtils private constructor() {
    companion object {
        /**
         * lazy creates the instance on the first getInstance call and is thread safe.
         */
        private val sInstance by lazy { ClientDisplayedUtils() }
        fun getInstance() = sInstance
    }

    /** 客显的串口输出，未连接为 null */
    var port: OutputStream? = null

    /** 当前显示的金额 */
    var amount: String = ""
        private set

    fun showAmount(amount: String) {
        // The amount is stored before sending, so it holds the last request even if the write
        // fails.
        this.amount = amount
        send(byteArrayOf(0x1B, 0x73, 0x32) + byteArrayOf(0x1B, 0x51, 0x41) + amount.toByteArray() + 0x0D)
    }

    fun reset() {
        amount = ""
        send(byteArrayOf(0x1B, 0x40))
    }

    private fun send(bytes: ByteArray) {
        // A null port skips the write, and runCatching discards any exception from write or flush.
        port?.runCatching { write(bytes); flush() }
    }
}
