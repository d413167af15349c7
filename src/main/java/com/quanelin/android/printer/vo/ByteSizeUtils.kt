/*
 * Measures text in GB18030 bytes and returns 0 for null; "ab中" gives 4.
 */
package com.quanelin.android.printer.vo

import java.nio.charset.Charset

object ByteSizeUtils {
    /** 打印宽度(字节数): 中文按 GB18030 占两个 */
    @JvmStatic
    fun getBytesSize(text: String?): Int = text?.toByteArray(Charset.forName("GB18030"))?.size ?: 0
}
