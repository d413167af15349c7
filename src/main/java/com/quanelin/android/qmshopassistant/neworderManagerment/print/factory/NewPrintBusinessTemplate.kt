/*
 * Builds the printer bytes for a business statement (营业报表) from a BusinessStatementVo. One
 * PrintWriter, sized to maxLineChars, receives every row in a fixed top-to-bottom order: the shop
 * header and times, a money summary and order counts, then optional tables for order sources,
 * payment types, recharge sources, custom reductions and refund details, then a footer. Amount
 * strings are parsed to Float and printed with two decimals, and a null or empty string counts as
 * zero. The order total is either a sum of printed amounts or the supplied total, depending on
 * isNewCy(). The writer's accumulated bytes, ending with a cut command, are returned.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.print.factory

import com.ralravex.android.tools.formatCurrentDate
import com.quanelin.android.printer.vo.BusinessStatementVo
import com.quanelin.android.qmshopassistant.tools.isHideSuccessionHMS
import com.quanelin.android.qmshopassistant.tools.isNewCy

import java.text.DecimalFormat

import zs.ralravex.com.printer2.canvas.PrintTemplate
import zs.ralravex.com.printer2.enmu.FontAligin
import zs.ralravex.com.printer2.enmu.FontSizeType
import zs.ralravex.com.printer2.paint.PrintWriter

/**
 * Template whose only setting is the line width in characters; the default of 55 also decides how
 * much blank feed is added before the cut.
 */
class NewPrintBusinessTemplate(private var maxLineChars: Int = 55) : PrintTemplate<BusinessStatementVo> {


    /**
     * Writes rows in the order they must appear on paper, because every writelnLineText call
     * appends to the same writer, and returns the whole buffer at the end.
     */
    override fun getPrintData(data: BusinessStatementVo): ByteArray {

        // A new writer is created on every call, so no text carries over between prints; its width
        // drives the alignment done by the format helpers.
        val printWriter = PrintWriter(maxLineChars)
        printWriter.writelnLineText(
            data.shopName.toString(),
            FontAligin.CENTER,
            fontSizeType = FontSizeType.FONT_0
        )
        printWriter.writelnLineText(
            "营业报表",
            FontAligin.CENTER,
            fontSizeType = FontSizeType.FONT_0
        )
        // Separator rows like this one divide the header, summary and table sections.
        printWriter.writelnLineText(
            printWriter.formatAllLinePonit(),
            FontAligin.LEFT,
            fontSizeType = FontSizeType.FONT_0
        )
        printWriter.writelnLineText(
            "营业时间:${data.time}",
            FontAligin.LEFT,
            fontSizeType = FontSizeType.FONT_0
        )
        printWriter.writelnLineText(
            "门店编码：${data.shopCode}",
            FontAligin.LEFT,
            fontSizeType = FontSizeType.FONT_0
        )
        // When isHideSuccessionHMS() returns true, only the date is printed, for example
        // 2024/01/31 with no time part.
        printWriter.writelnLineText(
            "打印时间：${if (isHideSuccessionHMS()) formatCurrentDate("yyyy/MM/dd") else formatCurrentDate("yyyy/MM/dd HH:mm:ss")}",
            FontAligin.LEFT,
            fontSizeType = FontSizeType.FONT_0
        )
        printWriter.writelnLineText(
            "收银人：${data.cashierName}",
            FontAligin.LEFT,
            fontSizeType = FontSizeType.FONT_0
        )
        printWriter.writelnLineText(
            printWriter.formatAllLinePonit(),
            FontAligin.LEFT,
            fontSizeType = FontSizeType.FONT_0
        )
        printWriter.writelnLineText(
            "营业数据汇总",
            FontAligin.CENTER,
            fontSizeType = FontSizeType.FONT_0
        )
        // A null or empty gmv prints as ￥0.00; a non-numeric gmv makes toFloat throw here, outside
        // the try block below, so the exception leaves getPrintData.
        val gmv =
            if (data.data?.gmv.isNullOrEmpty()) 0.0f else data?.data?.gmv!!.toFloat()
        // gmvText is parsed again for the order total, so that sum uses the two-decimal rounded
        // value rather than the raw float.
        val gmvText = String.format("%.2f", gmv)
        printWriter.writelnLineText(
            printWriter.formatValuesAliginLfAndAliginRight(
                "实收金额",
                "￥" + gmvText
            ),
            FontAligin.LEFT,
            fontSizeType = FontSizeType.FONT_0
        )
        // Inside this block a non-numeric amount makes toFloat throw; the stack trace is printed,
        // the rest of the block's rows are skipped, and printing resumes with the order count.
        try {
            // Each amount follows the same rule as gmv: null or empty becomes 0.0f, and the text
            // form is fixed to two decimals.
            val discount_amt =
                if (data.data?.discount_amt.isNullOrEmpty()) 0.0f else data.data?.discount_amt!!.toFloat()
            val discountText = String.format("%.2f", discount_amt)
            val total_gmv =
                if (data.data?.total_gmv.isNullOrEmpty()) 0.0f else data.data?.total_gmv!!.toFloat()
            val totalGmvText = String.format("%.2f", total_gmv)
            val refund_amt =
                if (data?.data?.refund_amt.isNullOrEmpty()) 0.0f else data?.data?.refund_amt!!.toFloat()
            val refundText = String.format("%.2f", refund_amt)

            //新版：实收金额+优惠总额+退款总额
            //旧版：订单总额
            val format =
                DecimalFormat("##0.00").format(gmvText.toFloat()+discountText.toFloat()+refundText.toFloat())
            // The new-style total adds the three already rounded texts, for example gmv 100,
            // discount 5.5 and refund 2 give 100.00 + 5.50 + 2.00 = 107.50, formatted by ##0.00 as
            // ￥107.50; the old style prints total_gmv as sent.
            if (isNewCy()) {
                println("----营业报表（新）---：订单总额："+format)
                printWriter.writelnLineText(
                    printWriter.formatValuesAliginLfAndAliginRight(
                        "订单总额",
                        "￥$format"
                    ),
                    FontAligin.LEFT,
                    fontSizeType = FontSizeType.FONT_0
                )
            }else{
                println("----营业报表（旧）---：订单总额："+format)
                printWriter.writelnLineText(
                    printWriter.formatValuesAliginLfAndAliginRight(
                        "订单总额",
                        "￥$totalGmvText"
                    ),
                    FontAligin.LEFT,
                    fontSizeType = FontSizeType.FONT_0
                )
            }



            // Discount and refund rows carry a leading minus sign, while the gmv, total and
            // recharge rows do not.
            printWriter.writelnLineText(
                printWriter.formatValuesAliginLfAndAliginRight(
                    "优惠总额",
                    "-￥$discountText"
                ),
                FontAligin.LEFT,
                fontSizeType = FontSizeType.FONT_0
            )

            val recharge_amt =
                if (data.data?.recharge_amt.isNullOrEmpty()) 0.0f else data.data?.recharge_amt!!.toFloat()
            val rechargeText = String.format("%.2f", recharge_amt)
            printWriter.writelnLineText(
                printWriter.formatValuesAliginLfAndAliginRight(
                    "储值总额",
                    "￥$rechargeText"
                ),
                FontAligin.LEFT,
                fontSizeType = FontSizeType.FONT_0
            )
            printWriter.writelnLineText(
                printWriter.formatValuesAliginLfAndAliginRight(
                    "退款总额",
                    "-￥$refundText"
                ),
                FontAligin.LEFT,
                fontSizeType = FontSizeType.FONT_0
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }


        // When data.data is null, the safe call yields null and the row prints the text null.
        printWriter.writelnLineText(
            printWriter.formatValuesAliginLfAndAliginRight(
                "订单总数",
                data.data?.total_order_cnt.toString()
            ),
            FontAligin.LEFT,
            fontSizeType = FontSizeType.FONT_0
        )

        // The refund count is taken as a ready string from the data object's getRefundOrderCnt.
        printWriter.writelnLineText(
            printWriter.formatValuesAliginLfAndAliginRight(
                "退款总数",
                data.getRefundOrderCnt()
            ),
            FontAligin.LEFT,
            fontSizeType = FontSizeType.FONT_0
        )
        printWriter.writelnLineText(
            printWriter.formatAllLinePonit(),
            FontAligin.LEFT,
            fontSizeType = FontSizeType.FONT_0
        )
        // The order-source table, header row included, appears only when the list is non-null and
        // non-empty; the separator after it is printed either way.
        if (!data?.order_source.isNullOrEmpty()) {
            printWriter.writelnLineText(
                printWriter.formatGoods("订单来源", "单量", "金额"),
                fontSizeType = FontSizeType.FONT_0,
            )

            // Each row shows the source text (empty if null), the non-refunded order count as
            // given, and the gmv with two decimals, zero when blank.
            data.order_source?.forEach { bean ->

                printWriter.writelnLineText(
                    printWriter.formatGoods(bean.order_source_text ?: "",
                        bean.no_refund_order_cnt,
                        "￥"+
                        String.format(
                            "%.2f", if (bean.gmv.isNullOrEmpty()) {
                                0.0f
                            } else {
                                bean.gmv!!.toFloat()
                            }
                        )),
                    fontSizeType = FontSizeType.FONT_0,
                )
            }
        }


        printWriter.writelnLineText(
            printWriter.formatAllLinePonit(),
            FontAligin.LEFT,
            fontSizeType = FontSizeType.FONT_0
        )
        // Payment types use the same three-column layout; here the count is converted with
        // toString before formatting.
        if (!data.pay_type.isNullOrEmpty()) {
            printWriter.writelnLineText(
                printWriter.formatGoods("支付方式", "单量", "金额"),
                fontSizeType = FontSizeType.FONT_0
            )
            data.pay_type?.let { list ->
                list?.forEach { bean ->
                    printWriter.writelnLineText(
                        printWriter.formatGoods(
                            bean.pay_type_text ?: "",
                            bean.no_refund_order_cnt.toString(), "￥"+String.format(
                                "%.2f", if (bean.gmv.isNullOrEmpty()) {
                                    0.0f
                                } else {
                                    bean.gmv!!.toFloat()
                                }
                            )
                        ),
                        fontSizeType = FontSizeType.FONT_0
                    )
                }
            }
        }
        // Unlike the tables above, this section prints its own separator and centred title, and
        // only when recharge_order_source has entries.
        if (!data?.recharge_order_source.isNullOrEmpty()) {
            printWriter.writelnLineText(
                printWriter.formatAllLinePonit(),
                FontAligin.LEFT,
                fontSizeType = FontSizeType.FONT_0
            )
            printWriter.writelnLineText(
                "储值来源",
                FontAligin.CENTER,
                fontSizeType = FontSizeType.FONT_0
            )
            printWriter.writelnLineText(
                printWriter.formatGoods("储值来源", "储值笔数", "储值金额"),
                fontSizeType = FontSizeType.FONT_0
            )
            // Recharge rows use the same zero-on-blank rule for gmv; order_source_text is passed
            // without a null fallback.
            data.recharge_order_source?.forEach { bean ->

                printWriter.writelnLineText(
                    printWriter.formatGoods(bean.order_source_text,
                        bean.no_refund_order_cnt,
                        "￥"+
                        String.format(
                            "%.2f", if (bean.gmv.isNullOrEmpty()) {
                                0.0f
                            } else {
                                bean.gmv!!.toFloat()
                            }
                        )),
                    fontSizeType = FontSizeType.FONT_0
                )
            }
        }

        // Custom reduction rows pair each summary (empty if null) with its
        // no_refund_discount_amount, shown without a minus sign.
        if (!data.discount_details.isNullOrEmpty()) {
            printWriter.writelnLineText(
                printWriter.formatAllLinePonit(),
                FontAligin.LEFT,
                fontSizeType = FontSizeType.FONT_0
            )
            printWriter.writelnLineText(
                "自定义减免金额",
                FontAligin.CENTER,
                fontSizeType = FontSizeType.FONT_0
            )
            printWriter.writelnLineText(
                printWriter.formatValuesAliginLfAndAliginRight("平台", "减免金额"),
                FontAligin.LEFT,
                fontSizeType = FontSizeType.FONT_0
            )
            // A blank no_refund_discount_amount prints as ￥0.00 for that row.
            data.discount_details?.forEach { bean ->
                var discount_amt =
                    if (bean.no_refund_discount_amount.isNullOrEmpty()) 0f else bean.no_refund_discount_amount!!.toFloat()
                var format = String.format("%.2f", discount_amt)
                printWriter.writelnLineText(
                    printWriter.formatValuesAliginLfAndAliginRight(
                        bean.summary ?: "",
                        "￥$format"
                    ),
                    FontAligin.LEFT,
                    fontSizeType = FontSizeType.FONT_0
                )
            }
        }
        // Refund detail rows show source, refund_cmt and refund_amt, with a blank amount printed
        // as ￥0.00.
        if (!data?.refund_details.isNullOrEmpty()) {

            printWriter.writelnLineText(
                printWriter.formatAllLinePonit(),
                FontAligin.LEFT,
                fontSizeType = FontSizeType.FONT_0
            )
            printWriter.writelnLineText(
                "退款单信息",
                FontAligin.CENTER,
                fontSizeType = FontSizeType.FONT_0
            )
            printWriter.writelnLineText(
                printWriter.formatGoods("来源", "单量", "金额"),
                fontSizeType = FontSizeType.FONT_0
            )
            data.refund_details?.forEach { bean ->
                printWriter.writelnLineText(
                    printWriter.formatGoods(
                        bean.source,
                        bean.refund_cmt,
                        "￥"+String.format(
                            "%.2f", if (bean.refund_amt.isNullOrEmpty()) {
                                0.0f
                            } else {
                                bean.refund_amt!!.toFloat()
                            }
                        )
                    ),
                    fontSizeType = FontSizeType.FONT_0
                )
            }
        }
        // Closing lines are printed whatever optional sections came before.
        printWriter.writelnLineText(
            "报表完结",
            FontAligin.CENTER,
            fontSizeType = FontSizeType.FONT_0
        )
        printWriter.writelnLineText(
            "示例科技提供技术支持",
            FontAligin.CENTER,
            fontSizeType = FontSizeType.FONT_0
        )
        // Widths up to 55, including the constructor default, get eight blank lines before the
        // cut; wider widths get two.
        if (printWriter.maxLineChars <= 55) {
            printWriter.writeNewLine(8)
        } else {
            printWriter.writeNewLine(2)
        }

        // ESC/POS paper cut command
        printWriter.write(byteArrayOf(0x1D, 0x56, 0x42, 0x0.toByte()))
        // Returns everything written so far, in write order, as one array.
        return printWriter.convertByteArray()
    }
}
