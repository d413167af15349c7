/*
 * Turns a NewGoodTableInfoBean into printer bytes for a goods sales table, with its totals taken
 * from allTotal. getPrintData lays out, in order, the shop header, a rule, the header lines, the
 * item rows and the summed row, then a final feed. Every row passes through mFormatGoods, which
 * splits it into byte-measured columns with fixedNumberOfDigits and pushes truncated name text
 * onto a following line. The row budget from perLineMaxByteNums and the writer width both derive
 * from maxLineChars, the only state the class holds.
 */
package com.quanelin.android.printer

import android.util.Log

import com.ralravex.android.tools.formatCurrentDate
import com.quanelin.android.printer.vo.ByteSizeUtils

import zs.ralravex.com.printer2.canvas.PrintTemplate
import zs.ralravex.com.printer2.enmu.FontAligin
import zs.ralravex.com.printer2.enmu.FontSizeType
import zs.ralravex.com.printer2.paint.PrintWriter

class PrintNewGoodsTableTemplate(private var maxLineChars: Int = 32) : PrintTemplate<NewGoodTableInfoBean> {

    override fun getPrintData(data: NewGoodTableInfoBean): ByteArray {
        // Each call builds its own writer, so calls never share a buffer.
        val mPrintWriter = PrintWriter(maxLineChars)
        mPrintWriter.writelnLineText(
            data.shopName.toString(),
            FontAligin.CENTER,
            fontSize = FontSizeType.FONT_0
        )
        mPrintWriter.writelnLineText("", FontAligin.CENTER, fontSize = FontSizeType.FONT_0)
        mPrintWriter.writelnLineText(
            mPrintWriter.formatAllLinePonit(),
            FontAligin.LEFT, fontSize = FontSizeType.FONT_0
        )

        mPrintWriter.writelnLineText("${data.time}", FontAligin.LEFT, fontSize = FontSizeType.FONT_0)
        mPrintWriter.writelnLineText("${data.shopCode}", FontAligin.LEFT, fontSize = FontSizeType.FONT_0)
        // Current clock time at print, in yyyy/MM/dd HH:mm:ss form. It is unrelated to data.time.
        mPrintWriter.writelnLineText(
            "${formatCurrentDate("yyyy/MM/dd HH:mm:ss")}",
            FontAligin.LEFT, fontSize = FontSizeType.FONT_0
        )
        mPrintWriter.writelnLineText(
            "${data.cashierName}",
            FontAligin.LEFT, fontSize = FontSizeType.FONT_0
        )
        // When mSelectChannel is null, this line is left out and the header is one line shorter.
        data.mSelectChannel?.let {
            mPrintWriter.writelnLineText(
                "${data.mSelectChannel}",
                FontAligin.LEFT, fontSize = FontSizeType.FONT_0
            )
        }
        mPrintWriter.writelnLineText(
            mPrintWriter.formatAllLinePonit(),
            FontAligin.LEFT, fontSize = FontSizeType.FONT_0
        )

        //打印商品信息区
        mPrintWriter.writelnLineText(
            mPrintWriter.formatGoods("", "", ""), fontSize = FontSizeType.FONT_0
        )
        // A null data or inner list leaves the table with no item rows. Item rows use FONT_2 while
        // the separator lines use FONT_0.
        data.data?.data?.forEach {
            mPrintWriter.writelnLineText(
                mFormatGoods(
                    it.goods_name,
                    it.goods_sale_num_v2,
                    "${it.order_goods_amount}"
                ), fontSize = FontSizeType.FONT_2
            )
            Log.d("PrintGoodsTableTemplate", "getPrintData: goods size= ${mPrintWriter.bos.size()}")
        }

        //打印商品统计信息区
        mPrintWriter.writelnLineText(
            mPrintWriter.formatAllLinePonit(),
            FontAligin.LEFT, fontSize = FontSizeType.FONT_0
        )
        // The summed row has an empty name, so only the quantity and amount columns hold text. A
        // null allTotal or null fields print as padded blanks.
        mPrintWriter.writelnLineText(
            mFormatGoods("", data.allTotal?.goods_sale_num_v2 ?: "", data.allTotal?.order_goods_amount ?: ""),
            fontSize = FontSizeType.FONT_2
        )
        mPrintWriter.writelnLineText(
            mPrintWriter.formatAllLinePonit(),
            FontAligin.LEFT, fontSize = FontSizeType.FONT_0
        )

        //打印订单状态区
        mPrintWriter.writelnLineText("", FontAligin.CENTER, fontSize = FontSizeType.FONT_0, space = 60)
        mPrintWriter.writelnLineText("", FontAligin.CENTER, fontSize = FontSizeType.FONT_0)

        Log.d("PrintGoodsTableTemplate",  "${mPrintWriter.bos.size()}")
        // Narrow layouts of 55 or fewer chars feed 8 lines at the end. Wider ones feed 2.
        if (mPrintWriter.maxLineChars <= 55) {
            mPrintWriter.writeNewLine(8)
        } else {
            mPrintWriter.writeNewLine(2)
        }
        mPrintWriter.write(byteArrayOf())
        Log.d("PrintGoodsTableTemplate", "getPrintData: end size= ${mPrintWriter.bos.size()}")
        return mPrintWriter.convertByteArray()
    }

    /**
     * The name is fixed at needBytes (16 by default) and the price at 10. The quantity takes what
     * remains of perLineMaxByteNums, for example 48 - 16 - 10 = 22 when maxLineChars is 80. Any
     * part of the name that did not fit is placed on a new line after the row.
     */
    fun mFormatGoods(
        goodsName: String,
        nums: String,
        price: String,
        needBytes: Int = 16
    ): String {
        val tmpGoodName = fixedNumberOfDigits(goodsName, needBytes)
        val tmpNums = fixedNumberOfDigits(nums, perLineMaxByteNums-ByteSizeUtils.getBytesSize(tmpGoodName)-10, 2)
        val tmpPrice = fixedNumberOfDigits(price, 10, 2)
        //新建一个字符串来存储商品名称剩余的字符，用来实现自动底下换行的效果
        val buffer = StringBuilder()
        // The truncated name only gains trailing spaces, so the shared prefix with the original
        // marks where truncation cut. An untruncated name yields no leftover.
        val keptLength = goodsName.commonPrefixWith(tmpGoodName).length
        if(keptLength<goodsName.length){
            val leftStr = goodsName.substring(keptLength, goodsName.length)
            buffer.append(leftStr)
        }
        // A leftover made only of whitespace is appended without a line break.
        return if(buffer.isBlank()){
            StringBuilder(tmpGoodName).append(tmpNums).append(tmpPrice).append(buffer).toString()
        }else { 
            StringBuilder(tmpGoodName).append(tmpNums).append(tmpPrice).append("\n")
                .append(buffer).toString()
        }
    }

    /**
     * Shortens values one character at a time from the end until its byte size is no more than
     * needBytes, then fills the gap with spaces. With align 0 the text stays left, with 2 it moves
     * right, and with 1 it is centred, with any odd space going on the right. An align outside 0
     * to 2 leaves the short value unpadded.
     */
    private fun fixedNumberOfDigits(values: String, needBytes: Int, align: Int = 0): String {
        var numBuffer = StringBuilder(values)
        while (ByteSizeUtils.getBytesSize(numBuffer.toString()) > needBytes) {
            numBuffer = numBuffer.delete(numBuffer.length - 1, numBuffer.length)
        }
        if (ByteSizeUtils.getBytesSize(numBuffer.toString()) < needBytes) {
            val blankCount = needBytes - ByteSizeUtils.getBytesSize(numBuffer.toString())
            when (align) {
                0 -> {//左对齐
                    for (i in 0 until blankCount) {
                        numBuffer.append(" ")
                    }
                }
                1 -> {//居中对齐
                    val left = blankCount / 2
                    for (i in 0 until left) {
                        numBuffer = StringBuilder(" $numBuffer")
                    }
                    val right = blankCount - left
                    for (i in 0 until right) {
                        numBuffer.append(" ")
                    }
                }
                2 -> {//右对齐
                    for (i in 0 until blankCount) {
                        numBuffer = StringBuilder(" $numBuffer")
                    }
                }
            }
        }
        return numBuffer.toString()
    }

    /**
     * The byte budget is 32 for every maxLineChars except 80, which gets 48.
     */
    val perLineMaxByteNums: Int
        get() {
            return when {
                maxLineChars == 55 -> {
                    32
                }
                maxLineChars == 80 -> {
                    48
                }
                else -> {
                    32
                }
            }
        }

}
