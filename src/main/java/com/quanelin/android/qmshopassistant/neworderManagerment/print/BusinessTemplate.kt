/*
 * Turns a BusinessStatementBean into the byte stream for a printed daily business report.
 * getPrintData feeds one PrintWriter, sized by maxLineChars, in a fixed top-to-bottom order: the
 * shop header, paired summary figures, then optional tables for order sources, freight, items,
 * discounts, payment types, order types and hourly figures, and finally the print time and footer.
 * Most tables print only when their list is non-null and non-empty, and each one starts with a
 * dashed rule from formatAllLine, whose length comes from getPerLineMaxByteNum. When the bean has
 * no jsBridgeBusinessPrStringBean, only a no-data line is written.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.print

import com.ralravex.android.tools.formatCurrentDate
import com.quanelin.android.qmshopassistant.neworderManagerment.print.bean.BusinessStatementBean
import com.quanelin.android.qmshopassistant.tools.isHideSuccessionHMS

import zs.ralravex.com.printer2.canvas.PrintTemplate
import zs.ralravex.com.printer2.enmu.FontAligin.CENTER
import zs.ralravex.com.printer2.enmu.FontAligin.LEFT
import zs.ralravex.com.printer2.enmu.FontSizeType.FONT_0
import zs.ralravex.com.printer2.enmu.FontSizeType.FONT_2
import zs.ralravex.com.printer2.enmu.FontSizeType.FONT_3
import zs.ralravex.com.printer2.paint.PrintWriter

/**
 * maxLineChars is passed to the PrintWriter and also picks the dash count of every separator rule,
 * so the two must stay consistent; it defaults to 55.
 */
class BusinessTemplate(
    private var maxLineChars: Int = 55
) : PrintTemplate<BusinessStatementBean> {
    /**
     * Everything is appended to the one local printer in source order, so moving a block moves it
     * on paper; the accumulated bytes are returned at the end in both the data and no-data
     * branches.
     */
    override fun getPrintData(data: BusinessStatementBean): ByteArray {
        val printer = PrintWriter(maxLineChars)
        // Inside apply, unqualified names such as businessInfo_details, orderSource and hourData
        // resolve against jsBridgeBusinessPrStringBean. Because apply returns its non-null
        // receiver, the run branch below fires only when that bean is null.
        data.jsBridgeBusinessPrStringBean?.apply {
            //门店名称（居中）
            printer.writelnLineText(data.shopName ?: "", CENTER, fontSizeType = FONT_0)
            printer.writeNewLine(2)
            //营业日报（居中、加粗）
            printer.writelnLineText("营业日报", CENTER, true, FONT_3)
            printer.writeNewLine(2)
            //打印人员
            printer.writelnLineText("打印人员：${data.userName}", LEFT, fontSizeType = FONT_0)
            //门店编码
            printer.writelnLineText("门店编码：${data.shopCode}", LEFT, fontSizeType = FONT_0)
            //营业日期
            printer.writelnLineText("营业日期：${data.jsBridgeBusinessPrStringBean?.startDate ?: ""}--${data.jsBridgeBusinessPrStringBean?.endDate ?: ""}",
                LEFT,
                true,
                FONT_0)
            // First dashed rule, closing the header block (shop, printer user, shop code, date
            // range) before the summary section.
            printer.writelnLineText(formatAllLine(), LEFT, fontSizeType = FONT_0)
            printer.writeNewLine(2)
            //营业数据汇总（居中，不加粗）
            printer.writelnLineText("营业数据汇总", CENTER, false, FONT_2)
            printer.writeNewLine(2)
            //销售额
            businessInfo_details?.let {
                // formatValuesAliginLfAndAliginRight takes a left and a right string and returns
                // the text for one line. A null amount falls back to an empty string, so it prints
                // as "销售额：元". payOrderCnt has no fallback, so Kotlin interpolates a null there as
                // the text null.
                printer.writelnLineText(
                    printer.formatValuesAliginLfAndAliginRight("销售额：${it.actualGmv ?: ""}元", "订单数量：${it.payOrderCnt}单"),
                    LEFT,
                    fontSizeType = FONT_0
                )
            }
            //实收金额
            businessInfo_details?.let {
                // The same pairing pattern: a null businessGmv prints empty, while
                // businessOrderCnt has no fallback and prints as null when missing.
                printer.writelnLineText(
                    printer.formatValuesAliginLfAndAliginRight("实收金额：${it.businessGmv ?: ""}元", "实收单量：${it.businessOrderCnt}单"),
                    LEFT,
                    fontSizeType = FONT_0
                )
            }
            businessInfo_details?.let {
                //优惠金额
                printer.writelnLineText(
                    printer.formatValuesAliginLfAndAliginRight("优惠金额：${it.discountAmt ?: ""}元", "优惠单量：${it.discountOrderCnt ?: ""}单"),
                    LEFT,
                    fontSizeType = FONT_0
                )
            }
            //退款金额
            businessInfo_details?.let {
                printer.writelnLineText(
                    printer.formatValuesAliginLfAndAliginRight("退款金额：${it.refundAllAmt ?: ""}元", "退款笔数：${it.refundOrderCnt ?: ""}单"),
                    LEFT,
                    fontSizeType = FONT_0
                )
            }
            //均摊
            businessInfo_details?.let {
                printer.writelnLineText(
                    printer.formatValuesAliginLfAndAliginRight("每单价：${it.avgActualGmv ?: ""}元", "单均优惠：${it.avgDiscountAmt ?: ""}元"),
                    LEFT,
                    fontSizeType = FONT_0
                )
            }
            //开台数
            businessInfo_details?.let {
                printer.writelnLineText(
                    printer.formatValuesAliginLfAndAliginRight("开台桌数：${it.orderTableCnt ?: ""}桌", "开台率：${it.useTableRate ?: ""}"),
                    LEFT,
                    fontSizeType = FONT_0
                )
            }
            //人数
            businessInfo_details?.let {
                printer.writelnLineText(
                    printer.formatValuesAliginLfAndAliginRight("堂食客流：${it.tablePeopleCnt ?: ""}人", "上座率：${it.useTablePeopleRate ?: ""}"),
                    LEFT,
                    fontSizeType = FONT_0
                )
            }
            //桌均消费
            businessInfo_details?.let {
                printer.writelnLineText(
                    printer.formatValuesAliginLfAndAliginRight("桌均消费：${it.tableActualGmv ?: ""}元", "桌均实收：${it.tableNoRefundActualGmv ?: ""}元"),
                    LEFT,
                    fontSizeType = FONT_0
                )
            }
            //流水金额
            businessInfo_details?.let {
                // This pair falls back to "0" rather than "", so a missing orderGoodsAmount prints
                // as "流水金额：0元".
                printer.writelnLineText(
                    printer.formatValuesAliginLfAndAliginRight("流水金额：${it.orderGoodsAmount ?: "0"}元", "实收率：${it.businessGmvRate ?: "0"}"),
                    LEFT,
                    fontSizeType = FONT_0
                )
                // This figure stands alone on its own line inside the same let block, and also
                // falls back to "0".
                printer.writelnLineText(
                    "自营外卖配送费：${it.freightAmt ?: "0"}元",
                    LEFT,
                    fontSizeType = FONT_0
                )
            }
            //订单来源
            orderSource?.let {
                // The rule, the header and the rows print only for a non-empty list, so an empty
                // orderSource leaves no trace on paper.
                if (it.isNotEmpty()) {
                    printer.writelnLineText(formatAllLine(), LEFT, fontSizeType = FONT_0)
                    //来源
                    printer.writelnLineText(
                        printer.formatGoods(
                            "来源",
                            "订单笔数",
                            "订单金额"
                        ), fontSizeType = FONT_0
                    )
                    // The two-line gap separates the three-column header from the rows, which use
                    // the same three-field formatGoods layout: name, count and amount.
                    printer.writeNewLine(2)
                    //列表数据
                    orderSource?.forEach { data ->
                        printer.writelnLineText(
                            printer.formatGoods(
                                data.orderSourceName ?: "",
                                data.payOrderCnt ?: "",
                                data.actualGmv ?: ""
                            ), LEFT, fontSizeType = FONT_0
                        )
                    }
                }
            }
            //配送费
            frightGmv?.let {
                // The freight table uses the two-column formatter for both its header and its
                // rows, unlike the three-column tables around it.
                if (it.isNotEmpty()) {
                    printer.writelnLineText(formatAllLine(), LEFT, fontSizeType = FONT_0)
                    printer.writelnLineText(
                        printer.formatValuesAliginLfAndAliginRight(
                            "来源",
                            "配送费"
                        ), fontSizeType = FONT_0
                    )
                    printer.writeNewLine(2)
                    //列表数据
                    frightGmv?.forEach { data ->
                        printer.writelnLineText(
                            printer.formatValuesAliginLfAndAliginRight(
                                data.orderSourceName ?: "",
                                data.freightAmt ?: ""
                            ), LEFT, fontSizeType = FONT_0
                        )
                    }
                }
            }
            //配送费合计
            frightGmvTotal?.let {
                // The total rows have no rule or header of their own, so they print directly under
                // the freight rows. Passing true as the third argument marks them the same way the
                // bold report title is marked.
                if (it.isNotEmpty()) {
                    //列表数据
                    frightGmvTotal?.forEach { data ->
                        printer.writelnLineText(
                            printer.formatValuesAliginLfAndAliginRight(
                                data.orderSourceName ?: "",
                                data.freightAmt ?: ""
                            ), LEFT, true, FONT_0
                        )
                    }
                }
            }
            //项目
            orderItems?.let {
                // The header names three columns, while each row passes only categoryTypeName and
                // totalGmv to the two-column formatter.
                if (it.isNotEmpty()) {
                    printer.writelnLineText(formatAllLine(), LEFT, fontSizeType = FONT_0)
                    //项目
                    printer.writelnLineText(
                        printer.formatGoods(
                            "项目",
                            "笔数",
                            "金额"
                        ), fontSizeType = FONT_0
                    )
                    printer.writeNewLine(2)
                    //列表数据
                    orderItems?.forEach { data ->

                        printer.writelnLineText(
                            printer.formatValuesAliginLfAndAliginRight(
                                data.categoryTypeName ?: "",
                                data.totalGmv ?: ""
                            ), LEFT, fontSizeType = FONT_0
                        )
                    }
                }
            }
            //项目
            orderItemsTotal?.let {
                // The header here is printed only when orderItems is an empty list and the totals
                // are non-empty, so the totals get a heading when no item table preceded them. If
                // orderItems is null, the comparison gives false, so no header is printed.
                if (orderItems?.isEmpty() == true && it.isNotEmpty()) {
                    printer.writelnLineText(formatAllLine(), LEFT, fontSizeType = FONT_0)
                    printer.writelnLineText(
                        printer.formatGoods(
                            "项目",
                            "笔数",
                            "金额"
                        ), fontSizeType = FONT_0
                    )
                }
            }
            //列表数据
            orderItemsTotal?.forEach { data ->
                printer.writelnLineText(
                    printer.formatValuesAliginLfAndAliginRight(
                        data.categoryTypeName ?: "",
                        data.totalGmv ?: ""
                    ), LEFT, fontSizeType = FONT_0
                )
            }
            //优惠
            data.jsBridgeBusinessPrStringBean?.discountInfo_details?.let {
                // Inside let the list is already non-null, so isNullOrEmpty acts only as an
                // emptiness check. The rows are three-column discount name, count and amount with
                // no header line.
                if (!it.isNullOrEmpty()) {
                    printer.writelnLineText(formatAllLine(), LEFT, fontSizeType = FONT_0)
                    data.jsBridgeBusinessPrStringBean?.discountInfo_details?.forEach {
                        printer.writelnLineText(
                            printer.formatGoods(
                                it.discountName ?: "",
                                it.discountOrderCnt ?: "",
                                it.discountAmount ?: ""
                            ), fontSizeType = FONT_0
                        )
                    }
                }
            }
            //实收
            actualPay?.let {
                // Payment-type rows (name, order count, amount) appear under a rule with no header
                // line.
                if (it.isNotEmpty()) {
                    printer.writelnLineText(formatAllLine(), LEFT, fontSizeType = FONT_0)
                    actualPay?.forEach { data ->
                        printer.writelnLineText(
                            printer.formatGoods(
                                data.payTypeName ?: "",
                                data.payOrderCnt ?: "",
                                data.actualGmv ?: ""
                            ), LEFT, fontSizeType = FONT_0
                        )
                    }
                }
            }
            //方式统计
            extraInfo_details?.let {
                // The inner check repeats the outer condition, so the rule prints exactly when the
                // list has entries. The rows then list order type, count and amount.
                if (!it.isNullOrEmpty()) {
                    if (extraInfo_details?.isNullOrEmpty() == false) {
                        printer.writelnLineText(formatAllLine(), LEFT, fontSizeType = FONT_0)
                    }
                    it.forEach { info ->
                        printer.writelnLineText(
                            printer.formatGoods(
                                info.orderTypeName ?: "",
                                info.payOrderCnt ?: "",
                                info.actualGmv ?: ""
                            ), LEFT, fontSizeType = FONT_0
                        )
                    }
                }
            }
            //营业时段
            hourData?.let {
                // The hourly table's columns run time slot, collected amount, then order count.
                // This differs from the other tables, where amount follows count, so the header
                // and row fields must be changed together.
                if (it.isNotEmpty()) {
                    printer.writelnLineText(formatAllLine(), LEFT, fontSizeType = FONT_0)
                    printer.writelnLineText(
                        printer.formatGoods(
                            "时段",
                            "实收金额",
                            "订单数"
                        ), fontSizeType = FONT_0
                    )
                    printer.writeNewLine(2)
                    hourData?.forEach { data ->
                        printer.writelnLineText(
                            printer.formatGoods(
                                data.timeInterval ?: "",
                                data.businessGmv ?: "",
                                data.businessOrderCnt ?: ""
                            ), LEFT, fontSizeType = FONT_0
                        )
                    }
                }
            }
            // Closing rule and gap, which separate the last table, or the summary if no tables
            // printed, from the footer.
            printer.writelnLineText(formatAllLine(), LEFT, fontSizeType = FONT_0)
            printer.writeNewLine(2)
            //打印时间
            printer.writelnLineText(
                "打印时间：${
                    formatCurrentDate(
                        if (isHideSuccessionHMS()) "yyyy/MM/dd" else "yyyy/MM/dd HH:mm:ss"
                    )
                }",
                CENTER,
                fontSizeType = FONT_0
            )
            //底部签名
            printer.writelnLineText("示例公司提供技术支持", CENTER, fontSizeType = FONT_0)
            // Trailing blank lines before the raw byte sequence at the end of the job. In total
            // this gives 16 blank lines at widths of 55 or less, and 10 above that.
            printer.writeNewLine(8)
            // This reads the printer's own maxLineChars, which equals this template's value. For
            // example, the default 55 takes the first branch and 80 takes the second.
            if (printer.maxLineChars <= 55) {
                printer.writeNewLine(8)
            } else {
                printer.writeNewLine(2)
            }
            //走纸并切刀
            printer.write(byteArrayOf(29, 86, 66, 0))
        } ?: run {
            // With no report bean there are no header, footer or trailing bytes, only this single
            // centered line.
            printer.writelnLineText("暂无数据", CENTER, fontSizeType = FONT_0)
        }
        // Both branches reach this line, so the caller always receives a byte array, even when no
        // data was present.
        return printer.convertByteArray()
    }





    /**
     * This builds a full-width separator of dashes whose length comes from getPerLineMaxByteNum.
     * With the default maxLineChars of 55, that gives 32 dashes.
     */
    private fun formatAllLine(): String {
        val stringBuilder = StringBuilder()
        for (i in 0 until getPerLineMaxByteNum()) {
            stringBuilder.append("-")
        }
        return stringBuilder.toString()
    }

    /**
     * Only 55 and 80 are mapped explicitly, to 32 and 48. Any other width, for example 58, falls
     * to the else branch and also gets 32, so supporting a new width needs an entry here.
     */
    private fun getPerLineMaxByteNum(): Int {
        return when (maxLineChars) {
            55 -> 32
            80 -> 48

            else -> 32
        }
    }



}
