package zs.ralravex.com.printer2.utils

object PrintFormat {
    /** ESC 实时状态查询 DLE EOT 1 */
    val ESC_COMMAND = byteArrayOf(0x10, 0x04, 0x01)

    /** TSC 状态查询 ESC ! ? */
    val TSC_COMMAND = byteArrayOf(0x1B, 0x21, 0x3F)
}
