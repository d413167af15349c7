/*
 * Turns an OtherPrintBean into printer bytes. A PrintWriter sized to maxLineChars takes the name
 * and fixed text lines, then a raw command sequence is appended before the buffer is converted.
 * formatCetner pads a string with dashes on both sides, measuring it by GBK byte length against
 * the writer's per-line byte limit.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.print.factory

import com.quanelin.android.qmshopassistant.neworderManagerment.print.bean.OtherPrintBean
import zs.ralravex.com.printer2.canvas.PrintTemplate
import zs.ralravex.com.printer2.enmu.FontAligin
import zs.ralravex.com.printer2.enmu.FontSizeType
import zs.ralravex.com.printer2.paint.PrintWriter

class OtherPrintOrderDetailTemplate(private val maxLineChars: Int = 55) : PrintTemplate<OtherPrintBean> {
    override fun getPrintData(data: OtherPrintBean): ByteArray {
        val printWriter = PrintWriter(maxLineChars)
        // Text lines are written only for a non-null, non-empty name, while the command bytes
        // below are written in every case.
        data.otherName?.let {
            if (it.isNotEmpty()) {
                printWriter.writelnLineText(it,FontAligin.LEFT,false,FontSizeType.FONT_0,0)
                printWriter.writelnLineText("这个是左边的测试",FontAligin.LEFT,false,FontSizeType.FONT_0,0)
                printWriter.writelnLineText("这个是右边的测试",FontAligin.RIGHT,false,FontSizeType.FONT_0,0)
                printWriter.writelnLineText("示",FontAligin.CENTER,false,FontSizeType.FONT_0,0)
                printWriter.writelnLineText("例",FontAligin.CENTER,false,FontSizeType.FONT_0,0)
                printWriter.writelnLineText("公",FontAligin.CENTER,false,FontSizeType.FONT_0,0)
                printWriter.writelnLineText("司",FontAligin.CENTER,false,FontSizeType.FONT_0,0)
            }
        }

        // 切纸指令
        printWriter.write(byteArrayOf(0x1D, 0x56, 0x42, 0x00))
        return printWriter.convertByteArray()
    }

    private fun formatCetner(centerText: String, printWriter: PrintWriter): String {
        val mName: String = centerText
        val len = mName.toByteArray(charset("GBK")).size
        val sb = StringBuffer()
        // The inclusive range gives (limit - len - 2)/2 + 1 dashes per side; with a limit of 32
        // and a 4-byte GBK string that is 14 each side, 32 bytes in all, and a bound below zero
        // gives no dashes.
        for (i in 0 .. (printWriter.perLineMaxByteNums - len - 2)/2) {
            sb.append("-")
        }
        sb.append(mName)
        for (i in 0 .. (printWriter.perLineMaxByteNums - len - 2)/2) {
            sb.append("-")
        }
        return sb.toString()
    }
}
