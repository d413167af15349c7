package zs.ralravex.com.printer2.utils

object PrintStatusUtils {
    /** 状态字节的第 4 位固定为 1 时为打印机回应, 返回 1, 否则 0 */
    fun judgeResponseType(r: Byte) = (r.toInt() and 0x10) shr 4
}
