/*
 * Renders a shift handover slip into printer bytes. A PrintWriter sized by maxLineChars collects,
 * in printed order, a header, optional cash lines, business totals and three per-entry breakdowns,
 * and convertByteArray then yields the bytes. Every line uses FontSizeType.FONT_0, and sections
 * are separated by the writer's formatAllLinePonit line. Data flows one way, from
 * ShiftDutyPrintData and its shiftDutyAllData into the writer, and nothing is kept between calls,
 * so moving a write call moves that line on paper.
 */
package com.quanelin.android.printer

import com.quanelin.android.printer.vo.ShiftDutyPrintData
import com.quanelin.android.printer.vo.SiftDutyDataVo
import zs.ralravex.com.printer2.canvas.PrintTemplate
import zs.ralravex.com.printer2.enmu.FontAligin
import zs.ralravex.com.printer2.enmu.FontSizeType
import zs.ralravex.com.printer2.paint.PrintWriter

 /**
  * maxLineChars is the character width handed to each new PrintWriter; its default of 32 also
  * selects the longer final paper feed below.
  */
 class ShiftDutyPrinterTemplate(private var maxLineChars : Int  = 32) : PrintTemplate<ShiftDutyPrintData> {
    /**
     * Builds a fresh writer on each call and writes three blank lines, then the header with
     * multiName and the title 交接单.
     */
    override fun getPrintData(data: ShiftDutyPrintData): ByteArray {
        val pw: PrintWriter = PrintWriter(maxLineChars)
        pw.writeNewLine(3)
        pw.writelnLineText(data.multiName, FontAligin.CENTER, fontSizeType = FontSizeType.FONT_0)
        pw.writelnLineText("交接单", FontAligin.CENTER, fontSizeType = FontSizeType.FONT_0)
        pw.writelnLineText(pw.formatAllLinePonit(), FontAligin.CENTER, fontSizeType = FontSizeType.FONT_0)
        pw.writelnLineText("起始时间：" + data.startTime, fontSizeType = FontSizeType.FONT_0)
        pw.writelnLineText("截止时间：" + data.endTime, fontSizeType = FontSizeType.FONT_0)
        pw.writelnLineText("交班时间：" + data.dutyTime, fontSizeType = FontSizeType.FONT_0)
        pw.writelnLineText("交班人：" + data.userName, fontSizeType = FontSizeType.FONT_0)
        pw.writelnLineText("打印时间：" + data.printTime, fontSizeType = FontSizeType.FONT_0)
        pw.writelnLineText(pw.formatAllLinePonit(), FontAligin.CENTER, fontSizeType = FontSizeType.FONT_0)
        // Spare cash and total cash are optional: a null or empty string skips the line, while a
        // value such as 200 prints as 备用金 paired with ￥200.
        val spare_cash: String? = data.spare_cash
        if (!spare_cash.isNullOrEmpty()) {
            pw.writelnLineText(
                pw.formatValuesAliginLfAndAliginRight("备用金", "￥$spare_cash"),
                FontAligin.CENTER,
                fontSizeType = FontSizeType.FONT_0
            )
        }
        val total_cash: String? = data.total_cash
        if (!total_cash.isNullOrEmpty()) {
            pw.writelnLineText(
                pw.formatValuesAliginLfAndAliginRight("总现金", "￥$total_cash"),
                FontAligin.CENTER,
                fontSizeType = FontSizeType.FONT_0
            )
        }
        //2.营业合计
        val shiftDutyAllData = data.shiftDutyAllData
        // total is read without a null check, so the totals block is always printed, with each
        // amount appended to a ￥ prefix as given.
        val total = shiftDutyAllData.total
        pw.writelnLineText("营业合计", FontAligin.CENTER, fontSizeType = FontSizeType.FONT_0)
        pw.writelnLineText(
            pw.formatValuesAliginLfAndAliginRight("系统金额合计", "￥" + total.amt),
            fontSizeType = FontSizeType.FONT_0
        )
        pw.writelnLineText(
            pw.formatValuesAliginLfAndAliginRight("到账金额合计", "￥" + total.arrive_amt),
            fontSizeType = FontSizeType.FONT_0
        )
        // The difference gets a fixed -￥ prefix, so a diff_amt of 12.50 prints as -￥12.50.
        pw.writelnLineText(
            pw.formatValuesAliginLfAndAliginRight("差额合计", "-￥" + total.diff_amt),
            fontSizeType = FontSizeType.FONT_0
        )
        // Order and refund counts are printed as plain strings, without a currency sign.
        val order_cnt: String = total.order_cnt
        pw.writelnLineText(
            pw.formatValuesAliginLfAndAliginRight("销货单量合计", order_cnt),
            fontSizeType = FontSizeType.FONT_0
        )
        val order_refunds_cnt: String = total.order_refunds_cnt
        pw.writelnLineText(
            pw.formatValuesAliginLfAndAliginRight("退款单量合计", order_refunds_cnt),
            fontSizeType = FontSizeType.FONT_0
        )
        pw.writelnLineText(
            pw.formatValuesAliginLfAndAliginRight("退款总额", "￥" + total.refunds_amt),
            fontSizeType = FontSizeType.FONT_0
        )
        pw.writelnLineText(pw.formatAllLinePonit(), FontAligin.CENTER, fontSizeType = FontSizeType.FONT_0)
        //3.收款明细
        val pos_revenue_details: java.util.ArrayList<SiftDutyDataVo.ShiftDutyAllData.DutyData>? =
            shiftDutyAllData.pos_revenue_details
        // Lists revenue taken on this device per payment method, under a 收款方式 / 金额 column line.
        pw.writelnLineText("本机营收明细", FontAligin.CENTER, fontSizeType = FontSizeType.FONT_0)
        pw.writelnLineText(pw.formatValuesAliginLfAndAliginRight("收款方式", "金额"), fontSizeType = FontSizeType.FONT_0)
        // The list must be non-null, since !! throws NullPointerException otherwise; an empty list
        // leaves only the heading and column line. Each entry prints its name, then indented rows
        // for system amount, refunds and arrived amount.
        for (data1 in pos_revenue_details!!) {
            pw.writelnLineText(data1.name, fontSizeType = FontSizeType.FONT_0)
            pw.writelnLineText(
                pw.formatValuesAliginLfAndAliginRight("    系统金额", "￥" + data1.amt),
                fontSizeType = FontSizeType.FONT_0
            )
            pw.writelnLineText(
                pw.formatValuesAliginLfAndAliginRight("    退款", "-￥" + data1.refunds_amt),
                fontSizeType = FontSizeType.FONT_0
            )
            pw.writelnLineText(
                pw.formatValuesAliginLfAndAliginRight("    到账金额", "￥" + data1.arrive_amt),
                fontSizeType = FontSizeType.FONT_0
            )
            // The difference row is left out for the one shop id compared here and printed for
            // every other id, including a null one.
            if (data.getmShopId() != "33750") {
                pw.writelnLineText(
                    pw.formatValuesAliginLfAndAliginRight("    差额", "-￥" + data1.diff_amt),
                    fontSizeType = FontSizeType.FONT_0
                )
            }
        }
        pw.writelnLineText(pw.formatAllLinePonit(), FontAligin.CENTER, fontSizeType = FontSizeType.FONT_0)
        //4.平台营收明细
        val platform_revenue_details: java.util.ArrayList<SiftDutyDataVo.ShiftDutyAllData.DutyData>? =
            shiftDutyAllData.platform_revenue_details
        pw.writelnLineText("平台营收明细", FontAligin.CENTER, fontSizeType = FontSizeType.FONT_0)
        pw.writelnLineText(pw.formatValuesAliginLfAndAliginRight("平台", "金额"), fontSizeType = FontSizeType.FONT_0)
        // Platform revenue entries print the same three rows as local revenue but never a
        // difference row, under the same non-null requirement.
        for (data1 in platform_revenue_details!!) {
            pw.writelnLineText(data1.name, fontSizeType = FontSizeType.FONT_0)
            pw.writelnLineText(
                pw.formatValuesAliginLfAndAliginRight("    系统金额", "￥" + data1.amt),
                fontSizeType = FontSizeType.FONT_0
            )
            pw.writelnLineText(
                pw.formatValuesAliginLfAndAliginRight("    退款", "-￥" + data1.refunds_amt),
                fontSizeType = FontSizeType.FONT_0
            )
            pw.writelnLineText(
                pw.formatValuesAliginLfAndAliginRight(
                    "    到账金额",
                    "￥" + data1.arrive_amt
                ), fontSizeType = FontSizeType.FONT_0
            )
        }
        pw.writelnLineText(pw.formatAllLinePonit(), FontAligin.CENTER, fontSizeType = FontSizeType.FONT_0)
        //5.平台优惠明细
        val platform_discount_details =
            shiftDutyAllData.platform_discount_details
        pw.writelnLineText("平台优惠明细", FontAligin.CENTER, fontSizeType = FontSizeType.FONT_0)
        pw.writelnLineText(pw.formatValuesAliginLfAndAliginRight("平台", "金额"), fontSizeType = FontSizeType.FONT_0)
        // Discount entries use the same four fields and row layout as the revenue sections.
        for (data1 in platform_discount_details!!) {
            pw.writelnLineText(data1.name, fontSizeType = FontSizeType.FONT_0)
            pw.writelnLineText(
                pw.formatValuesAliginLfAndAliginRight("    系统金额", "￥" + data1.amt),
                fontSizeType = FontSizeType.FONT_0
            )
            pw.writelnLineText(
                pw.formatValuesAliginLfAndAliginRight("    退款", "-￥" + data1.refunds_amt),
                fontSizeType = FontSizeType.FONT_0
            )
            pw.writelnLineText(
                pw.formatValuesAliginLfAndAliginRight(
                    "    到账金额",
                    "￥" + data1.arrive_amt
                ), fontSizeType = FontSizeType.FONT_0
            )
        }
        pw.writelnLineText(pw.formatAllLinePonit(), FontAligin.CENTER, fontSizeType = FontSizeType.FONT_0)
        pw.writelnLineText("交接单完结", FontAligin.CENTER, fontSizeType = FontSizeType.FONT_0)
        // Only this closing credit line is written with lineSpace 40.
        pw.writelnLineText("星云提供技术支持", FontAligin.CENTER, fontSizeType = FontSizeType.FONT_0, lineSpace = 40)
        // Widths up to 55 characters, including the default 32, get eight feed lines at the end;
        // wider ones get two.
        if (pw.maxLineChars <= 55) {
            pw.writeNewLine(8)
        } else {
            pw.writeNewLine(2)
        }
        // The bytes are produced only after every section is written, so callers receive the whole
        // slip at once.
        return pw.convertByteArray()
    }
}
