package com.ralravex.android.fetch.convert

/**
 * A refused call: msg is the text to show, code the server's code, responseMsg the raw answer.
 */
class BizException(
    val msg: String? = null,
    val code: Long = -1,
    val responseMsg: String? = null
) : RuntimeException(msg)
