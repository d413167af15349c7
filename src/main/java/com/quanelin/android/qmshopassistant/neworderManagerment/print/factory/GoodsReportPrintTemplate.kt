/*
 * Builds the byte stream for a printed goods sales report from a GoodsReportBean. getPrintData
 * writes, in order, the shop name and report heading, a header block, an optional column title
 * row, one row per content item, a totals line and a closing footer into a PrintWriter created
 * with maxLineChars. Content rows come from mFormatGoods, which sizes the name, quantity and price
 * columns in bytes through fixedNumberOfDigits. The row width comes from perLineMaxByteNums, which
 * is itself picked by maxLineChars.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.print.factory

import android.util.Log

import com.ralravex.android.tools.formatCurrentDate
import com.quanelin.android.printer.vo.ByteSizeUtils
import com.quanelin.android.qmshopassistant.neworderManagerment.print.bean.GoodsReportBean

import zs.ralravex.com.printer2.canvas.PrintTemplate
import zs.ralravex.com.printer2.enmu.FontAligin
import zs.ralravex.com.printer2.enmu.FontSizeType
import zs.ralravex.com.printer2.paint.PrintWriter

class GoodsReportPrintTemplate(
    private val maxLineChars: Int = 55,

    ) : PrintTemplate<GoodsReportBean> {

    override fun getPrintData(data: GoodsReportBean): ByteArray {

        val printWriter = PrintWriter(maxLineChars)


        with(printWriter) {
            writelnLineText(
                data.shopName.toString(), fontAligin = FontAligin.CENTER,
                fontSizeType = FontSizeType.FONT_0
            )
            writelnLineText(
                "销售商品报表", fontAligin = FontAligin.CENTER,
                fontSizeType = FontSizeType.FONT_0
            )
            writelnLineText(
                formatAllLinePonit(), fontAligin = FontAligin.LEFT,
                fontSizeType = FontSizeType.FONT_0
            )
            writelnLineText(
                "营业时间:${data.time}", fontAligin = FontAligin.LEFT,
                fontSizeType = FontSizeType.FONT_0
            )
            writelnLineText(
                "门店编码：${data.shopCode}", fontAligin = FontAligin.LEFT,
                fontSizeType = FontSizeType.FONT_0
            )
            writelnLineText(
                "打印时间：${formatCurrentDate("yyyy/MM/dd HH:mm:ss")}", fontAligin = FontAligin.LEFT,
                fontSizeType = FontSizeType.FONT_0
            )
            writelnLineText(
                "打印人：${data.cashierName}", fontAligin = FontAligin.LEFT,
                fontSizeType = FontSizeType.FONT_0
            )
            writelnLineText(
                formatAllLinePonit(), fontAligin = FontAligin.LEFT,
                fontSizeType = FontSizeType.FONT_0
            )


            // The title row is written only when titleList has entries. It reads indices 0, 1 and
            // 2 as the name, quantity and amount headings and lays them out with formatGoods
            // rather than mFormatGoods.
            if (!data.titleList.isNullOrEmpty()) {
                val goodsTitle = data.titleList?.get(0) ?: ""
                val goodsTitleNum = data.titleList?.get(1) ?: ""
                val goodsTitleAmount = data.titleList?.get(2) ?: ""
                val s =
                    formatGoods(goodsTitle, goodsTitleNum, goodsTitleAmount)
                writelnLineText(
                    s,
                    fontSizeType = FontSizeType.FONT_0,
                )
            }


            // Each content item becomes one FONT_2 row: a null valueOne becomes an empty name,
            // valueTwo goes through toString, and valueThree gets a ￥ prefix before it fills the
            // right-aligned price column.
            data.contentList?.forEach {
                val s =
                    mFormatGoods(it.valueOne ?: "", it.valueTwo.toString(), "￥${it.valueThree}")
                writelnLineText(
                    s,
                    fontSizeType = FontSizeType.FONT_2,
                )
                Log.d(TAG, "getPrintData: goods size= ${bos.size()}")
            }


            writelnLineText(
                formatAllLinePonit(), fontAligin = FontAligin.LEFT,
                fontSizeType = FontSizeType.FONT_0
            )

            val allGoodsNum = data.goodsAllNum
            // The totals line prints goodsAllNum and goodsAllAmount as given; nothing here sums
            // the content rows.
            writelnLineText(
                "${allGoodsNum}件，总计: ${data.goodsAllAmount}",
                fontSizeType = FontSizeType.FONT_2,
            )

            writelnLineText(
                formatAllLinePonit(), fontAligin = FontAligin.LEFT,
                fontSizeType = FontSizeType.FONT_0
            )

            writelnLineText(
                "报表完结", fontAligin = FontAligin.CENTER,
                fontSizeType = FontSizeType.FONT_0, lineSpace = 60
            )

            writelnLineText(
                "示例科技提供技术支持", fontAligin = FontAligin.CENTER,
                fontSizeType = FontSizeType.FONT_0
            )
            Log.d(TAG, "getPrintData: 示例科技提供技术支持 size= ${bos.size()}")

            // The test is <= 55 while perLineMaxByteNums matches 55 exactly, so a width of 40 gets
            // eight feed lines and 32-byte rows, and 80 gets two feed lines.
            if (maxLineChars <= 55) {
                writeNewLine(8)
            } else {
                writeNewLine(2)
            }

            // These four bytes are written raw after the feed, so they end the returned array.
            write(byteArrayOf(29, 86, 66, 0))

            Log.d(TAG, "getPrintData: end size= ${bos.size()}")

        }
        return printWriter.convertByteArray()
    }


    /**
     * Lays out one content row. With maxLineChars 55 the row is 32 bytes: the name takes needBytes
     * 16, the price 10 and the quantity the remaining 32 - 16 - 10 = 6, with quantity and price
     * right-aligned. Any cut-off tail of the name follows on its own line.
     */
    private fun mFormatGoods(
        goodsName: String,
        nums: String,
        price: String,

        needBytes: Int = 16,
    ): String {
        val sb = StringBuilder()

        //商品名称
        val goodsNameBuilder = StringBuilder(goodsName)

        // ByteSizeUtils may count a character as more than one byte, so trimming one character at
        // a time can land below needBytes; the padding step below then makes up the difference.
        while (ByteSizeUtils.getBytesSize(goodsNameBuilder.toString()) > needBytes) {
            //更新Builder根据字节长度
            goodsNameBuilder.delete(
                goodsNameBuilder.length - 1,
                goodsNameBuilder.length
            )
        }

        val keptLength = goodsNameBuilder.length

        if (ByteSizeUtils.getBytesSize(goodsNameBuilder.toString()) < needBytes) {
            val n = needBytes - ByteSizeUtils.getBytesSize(goodsNameBuilder.toString())

            goodsNameBuilder.run {
                //补齐空格
                for (i in 0 until n) {
                    goodsNameBuilder.append(" ")
                }
            }
        }

        // The quantity width is computed from the name's final measured size, so the name, the
        // quantity and the 10-byte price together fill perLineMaxByteNums.
        sb.append(goodsNameBuilder)
            .append(fixedNumberOfDigits(nums, perLineMaxByteNums - ByteSizeUtils.getBytesSize(goodsNameBuilder.toString()) - 10, 2))
            .append(fixedNumberOfDigits(price, 10, 2))

        // The cut-off part starts at the number of characters kept before padding, so pad spaces
        // are not counted.
        val remainingGoods =
            if (keptLength < goodsName.length) {
                val substring = goodsName.substring(
                    keptLength,
                    goodsName.length
                )
                substring
            } else ""

        // A blank tail, including the empty string when nothing was cut, is appended with no line
        // break. Otherwise the tail goes, unpadded, on a new line below the row.
        if (remainingGoods.isBlank()) {
            sb.append(remainingGoods)
        } else {
            sb.append('\n').append(remainingGoods)
        }

        return sb.toString()

    }

    /**
     * 定长
     *
     * @param values values
     * @param needBytes needBytes
     * @param align 0 left align 1 center align 2 right align 默认左对齐
     */
    private fun fixedNumberOfDigits(
        values: String,
        needBytes: Int,
        align: Int = 0,
    ): String {

        val builder = StringBuilder(values)
        while (ByteSizeUtils.getBytesSize(builder.toString()) > needBytes) {
            builder.delete(builder.length - 1, builder.length)
        }
        if (ByteSizeUtils.getBytesSize(builder.toString()) < needBytes) {
            val n = needBytes - ByteSizeUtils.getBytesSize(builder.toString())
            // Only align values 0, 1 and 2 pad; any other value returns the trimmed text unpadded.
            when (align) {
                2 -> {
                    // right align
                    for (i in 0 until n) {
                        builder.insert(0, " ")
                    }
                }
                1 -> {
                    // The smaller half goes on the left: n = 5 inserts 2 spaces before and appends
                    // 3 after.
                    val left = n / 2
                    for (j in 0 until left) {
                        builder.insert(0, " ")
                    }
                    val right = n - left
                    for (j in 0 until right) {
                        builder.append(" ")
                    }
                }
                0 -> {
                    for (i in 0 until n) {
                        builder.append(" ")
                    }
                }
            }
        }
        return builder.toString()
    }

    /**
     * 48 only when maxLineChars is exactly 80; the default 55 and every other value get 32.
     */
    private val perLineMaxByteNums: Int
        get() = when {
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

    companion object {
        private const val TAG = "PrintGoodsTableTemplate"
    }
}
