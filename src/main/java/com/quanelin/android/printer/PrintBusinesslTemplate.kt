/*
 * Builds the printer byte stream for a business statement receipt from a BusinessStatementVo.
 * getPrintData creates one PrintWriter sized to maxLineChars and writes to it in order: header
 * lines, a summary of amounts, then up to five tables, each written only when its list is non-null
 * and non-empty. It ends with footer lines, a paper feed and a cut command. Because every call
 * appends to the same writer, the order of calls is the order on paper. Amount strings are parsed
 * as floats and printed with two decimals, and null or empty amounts print as 0.00.
 */
package com.quanelin.android.printer

import com.quanelin.android.printer.vo.BusinessStatementVo
import zs.ralravex.com.printer2.canvas.PrintTemplate
import zs.ralravex.com.printer2.enmu.FontAligin
import zs.ralravex.com.printer2.enmu.FontSizeType
import zs.ralravex.com.printer2.paint.PrintWriter

/**
 * maxLineChars defaults to 55. It sets the PrintWriter line width and also chooses how many blank
 * lines are fed before the cut.
 */
class PrintBusinesslTemplate(private val maxLineChars: Int = 55) : PrintTemplate<BusinessStatementVo> {
    override fun getPrintData(data: BusinessStatementVo): ByteArray {
        // A new writer is made on each call, so nothing from an earlier receipt carries into this
        // one.
        val printWriter = PrintWriter(maxLineChars)
        printWriter.writelnLineText(data.shopName.toString(), FontAligin.CENTER, false, FontSizeType.FONT_0, 0, 20)
        printWriter.writelnLineText("营业报表", FontAligin.CENTER, false, FontSizeType.FONT_0, 0, 20)
        // The writer's full-width divider line. The same call separates every block of the
        // receipt.
        printWriter.writelnLineText(printWriter.formatAllLinePonit(), FontAligin.LEFT, false, FontSizeType.FONT_0, 0, 20)
        printWriter.writelnLineText("营业时间:" + data.time, FontAligin.LEFT, false, FontSizeType.FONT_0, 0, 20)
        printWriter.writelnLineText("门店编码：" + data.shopCode, FontAligin.LEFT, false, FontSizeType.FONT_0, 0, 20)
        printWriter.writelnLineText("打印时间：" + data.getmPrintTime(), FontAligin.LEFT, false, FontSizeType.FONT_0, 0, 20)
        printWriter.writelnLineText("收银人：" + data.cashierName, FontAligin.LEFT, false, FontSizeType.FONT_0, 0, 20)
        printWriter.writelnLineText(printWriter.formatAllLinePonit(), FontAligin.LEFT, false, FontSizeType.FONT_0, 0, 20)
        printWriter.writelnLineText("营业数据汇总", FontAligin.CENTER, false, FontSizeType.FONT_0, 0, 20)
        // If data.data is null, the safe call yields null and isNullOrEmpty is true, so the 0f
        // branch runs and the !! is never reached with null. For example, "12.5" prints as 12.50,
        // and null or "" prints as 0.00. A non-numeric string makes toFloat throw.
        val gmv = String.format("%.2f", if (data.data?.gmv.isNullOrEmpty()) 0f else data.data?.gmv!!.toFloat())
        printWriter.writelnLineText(printWriter.formatValuesAliginLfAndAliginRight("实收金额", "￥$gmv"), FontAligin.LEFT, false, FontSizeType.FONT_0, 0, 20)
        val totalGmv = String.format("%.2f", if (data.data?.total_gmv.isNullOrEmpty()) 0f else data.data?.total_gmv!!.toFloat())
        printWriter.writelnLineText(printWriter.formatValuesAliginLfAndAliginRight("订单总额", "￥$totalGmv"), FontAligin.LEFT, false, FontSizeType.FONT_0, 0, 20)
        val discountAmt = String.format("%.2f", if (data.data?.discount_amt.isNullOrEmpty()) 0f else data.data?.discount_amt!!.toFloat())
        // Discounts and refunds are stored as positive strings and shown with a leading minus. For
        // example, "5" prints as -￥5.00.
        printWriter.writelnLineText(printWriter.formatValuesAliginLfAndAliginRight("优惠总额", "-￥$discountAmt"), FontAligin.LEFT, false, FontSizeType.FONT_0, 0, 20)
        val rechargeAmt = String.format("%.2f", if (data.data?.recharge_amt.isNullOrEmpty()) 0f else data.data?.recharge_amt!!.toFloat())
        printWriter.writelnLineText(printWriter.formatValuesAliginLfAndAliginRight("储值总额", "￥$rechargeAmt"), FontAligin.LEFT, false, FontSizeType.FONT_0, 0, 20)
        val refundAmt = String.format("%.2f", if (data.data?.refund_amt.isNullOrEmpty()) 0f else data.data?.refund_amt!!.toFloat())
        printWriter.writelnLineText(printWriter.formatValuesAliginLfAndAliginRight("退款总额", "-￥$refundAmt"), FontAligin.LEFT, false, FontSizeType.FONT_0, 0, 20)
        val number = data.data?.total_order_cnt
        // The order count goes through toString with no decimal formatting.
        printWriter.writelnLineText(printWriter.formatValuesAliginLfAndAliginRight("订单总数", number.toString()), FontAligin.LEFT, false, FontSizeType.FONT_0, 0, 20)
        printWriter.writelnLineText(printWriter.formatAllLinePonit(), FontAligin.LEFT, false, FontSizeType.FONT_0, 0, 20)
        val orderSource = data.order_source
        // When the list is null or empty, the whole table, header included, is left out.
        if (!orderSource.isNullOrEmpty()) {
            // Three-column rows use formatGoods with 0 and 8, a null alignment and 22 as the last
            // argument. The header and every row pass the same values.
            printWriter.writelnLineText(printWriter.formatGoods("订单来源", "单量", "金额", 0, 8), null, false, FontSizeType.FONT_0, 0, 22)
            orderSource.forEach {
                printWriter.writelnLineText(printWriter.formatGoods(
                    it.order_source_text ?: "", it.no_refund_order_cnt,
                    String.format("￥%.2f", if (it.gmv.isNullOrEmpty()) 0f else it.gmv.toFloat()), 0, 8), null, false, FontSizeType.FONT_0, 0, 22)
            }
        }
        // This divider is written even when the order-source table was skipped. The later sections
        // instead draw their own divider inside their if blocks.
        printWriter.writelnLineText(printWriter.formatAllLinePonit(), FontAligin.LEFT, false, FontSizeType.FONT_0, 0, 20)
        val payType = data.pay_type
        if (!payType.isNullOrEmpty()) {
            printWriter.writelnLineText(printWriter.formatGoods("支付方式", "单量", "金额", 0, 8), null, false, FontSizeType.FONT_0, 0, 22)
            payType.forEach {
                printWriter.writelnLineText(printWriter.formatGoods(
                    it.pay_type_text ?: "", it.no_refund_order_cnt.toString(),
                    String.format("￥%.2f", if (it.gmv.isNullOrEmpty()) 0f else it.gmv.toFloat()), 0, 8), null, false, FontSizeType.FONT_0, 0, 22)
            }
        }
        // Recharge entries get a divider, a centered title and a column header, but only when at
        // least one entry exists.
        val rechargeOrderSource = data.recharge_order_source
        if (!rechargeOrderSource.isNullOrEmpty()) {
            printWriter.writelnLineText(printWriter.formatAllLinePonit(), FontAligin.LEFT, false, FontSizeType.FONT_0, 0, 20)
            printWriter.writelnLineText("储值来源", FontAligin.CENTER, false, FontSizeType.FONT_0, 0, 20)
            printWriter.writelnLineText(printWriter.formatGoods("储值来源", "储值笔数", "储值金额", 0, 8), null, false, FontSizeType.FONT_0, 0, 22)
            rechargeOrderSource.forEach {

                printWriter.writelnLineText(printWriter.formatGoods(it.order_source_text, it.no_refund_order_cnt, String.format("￥%.2f", if (it.gmv.isNullOrEmpty()) 0f else it.gmv.toFloat()), 0, 8), null, false, FontSizeType.FONT_0, 0, 22)

            }
        }
        val discountDetails = data.discount_details
        if (!discountDetails.isNullOrEmpty()) {
            printWriter.writelnLineText(printWriter.formatAllLinePonit(), FontAligin.LEFT, false, FontSizeType.FONT_0, 0, 20)
            printWriter.writelnLineText("自定义减免金额", FontAligin.CENTER, false, FontSizeType.FONT_0, 0, 20)
            printWriter.writelnLineText(printWriter.formatValuesAliginLfAndAliginRight("平台", "减免金额"), FontAligin.LEFT, false, FontSizeType.FONT_0, 0, 20)
            discountDetails.forEach {
                // Each entry's amount gets the same null-or-empty-to-zero parsing as the summary
                // amounts. An empty summary leaves the left column blank.
                val amount = String.format("%.2f", if (it.no_refund_discount_amount.isNullOrEmpty()) 0f else it.no_refund_discount_amount.toFloat())
                printWriter.writelnLineText(printWriter.formatValuesAliginLfAndAliginRight(if (it.summary.isNullOrEmpty()) "" else it.summary, "￥$amount"), FontAligin.LEFT, false, FontSizeType.FONT_0, 0, 20)

            }
        }
        val refundDetails = data.refund_details
        if (!refundDetails.isNullOrEmpty()) {
            printWriter.writelnLineText(printWriter.formatAllLinePonit(), FontAligin.LEFT, false, FontSizeType.FONT_0, 0, 20)
            printWriter.writelnLineText("退款单信息", FontAligin.CENTER, false, FontSizeType.FONT_0, 0, 20)
            printWriter.writelnLineText(printWriter.formatGoods("来源", "单量", "金额", 0, 8), null, false, FontSizeType.FONT_0, 0, 22)
            refundDetails.forEach {
                // The refund amount is parsed the same way. The source and count fields are passed
                // to formatGoods unchanged.
                val amount = String.format("%.2f", if (it.refund_amt.isNullOrEmpty()) 0f else it.refund_amt.toFloat())
                printWriter.writelnLineText(printWriter.formatGoods(
                    it.source, it.refund_cmt, "￥$amount", 0, 8), null, false, FontSizeType.FONT_0, 0, 22)
            }
        }
        // The two closing centered lines are always printed, whatever sections appeared above.
        printWriter.writelnLineText("报表完结", FontAligin.CENTER, false, FontSizeType.FONT_0, 0, 20)
        printWriter.writelnLineText("示例软件提供技术支持", FontAligin.CENTER, false, FontSizeType.FONT_0, 0, 20)
        // With the default width of 55 the writer feeds 8 lines. A wider writer, for example 80,
        // feeds 2.
        if (printWriter.maxLineChars <= 55) {
            printWriter.writeNewLine(8)
        } else {
            printWriter.writeNewLine(2)
        }
        // GS V 66 0: feed and cut the paper
        printWriter.write(byteArrayOf(0x1d, 0x56, 66, 0x0))
        // Returns all bytes written so far, the cut command included.
        return printWriter.convertByteArray()
    }
}
