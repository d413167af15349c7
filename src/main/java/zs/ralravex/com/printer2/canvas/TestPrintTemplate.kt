/*
 * Builds the test page as printer bytes: a centred FONT_3 title, a line from formatAllLinePonit,
 * the given text centred, four new lines, then four fixed bytes, all returned by convertByteArray.
 */
package zs.ralravex.com.printer2.canvas

import zs.ralravex.com.printer2.enmu.FontAligin
import zs.ralravex.com.printer2.enmu.FontSizeType
import zs.ralravex.com.printer2.paint.PrintWriter

/** 小票打印机测试页 */
class TestPrintTemplate(private val maxLineChars: Int = 55) : PrintTemplate<String> {
    override fun getPrintData(data: String): ByteArray {
        val writer = PrintWriter(maxLineChars)
        writer.writelnLineText("打印测试", FontAligin.CENTER, true, FontSizeType.FONT_3)
        writer.writelnLineText(writer.formatAllLinePonit())
        // An empty string prints the default connection message instead.
        writer.writelnLineText(data.ifEmpty { "打印机连接正常" }, FontAligin.CENTER)
        writer.writeNewLine(4)
        writer.write(byteArrayOf(0x1D, 0x56, 0x42, 0x00))
        return writer.convertByteArray()
    }
}
