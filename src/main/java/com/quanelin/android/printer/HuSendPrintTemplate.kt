/*
 * Builds the byte stream for one printed order receipt from a PrintDataBean, as the PrintTemplate
 * implementation for these orders. getPrintData drives a single PrintWriter from top to bottom:
 * logo, pick-up and order header, times, remark, goods table with per-item detail lines, fees and
 * totals, payment lines, recipient, QR code, fixed footer texts, paper feed and cut. The order
 * type "Refund" changes the first status line, the store field and which order-time field is
 * printed. formatCetner is a helper that pads a heading with dashes to the writer's byte width.
 * Nothing is kept between calls, because each call builds its own writer.
 */
package com.quanelin.android.printer

import android.content.Context
import android.text.TextUtils
import com.quanelin.android.printer.vo.PrintDataBean
import java.nio.charset.Charset
import zs.ralravex.com.printer2.canvas.PrintTemplate
import zs.ralravex.com.printer2.enmu.FontAligin
import zs.ralravex.com.printer2.enmu.FontSizeType
import zs.ralravex.com.printer2.paint.PrintWriter

/**
 * maxLineChars is the width given to each PrintWriter, and it also sets the final paper feed: 55
 * or less gets eight blank lines before the cut, wider gets two.
 */
class HuSendPrintTemplate(var context: Context,
                          private val maxLineChars: Int = 55,
                          ) : PrintTemplate<PrintDataBean> {

    /**
     * Every write goes to the fresh writer pw in the order the receipt is read, so moving a block
     * here moves it on paper; the bytes it collected are returned at the end.
     */
    override fun getPrintData(data: PrintDataBean): ByteArray {
        val pw = PrintWriter(maxLineChars)
        //打印壶见logo
        try {
            // Any exception from setting the alignment or writing the logo is caught and ignored,
            // so the receipt still prints, just without the logo.
            pw.writeAligin(FontAligin.RIGHT)
            pw.write(data.hujianLog)
        } catch (e: Exception) {

        }

        //取餐器号
        if (data.data.print.mealTakingDeviceNo.isNullOrEmpty().not()) {
            pw.writelnLineText(
                "取餐器号:" + data.data.print.mealTakingDeviceNo,
                FontAligin.LEFT,
                true,
                FontSizeType.FONT_2
            )
        }

        // The elvis operator turns a null type into "", so an order with no type takes the normal
        // branch. The refund branch starts with refund_status and prints the store from
        // multi_store_name instead of multi_name.
        if ((data.data.type ?: "") == "Refund") {
            pw.writelnLineText(
                data.data.print.refund_status,
                FontAligin.LEFT,
                true,
                FontSizeType.FONT_2
            )
            //取餐号
            if (data.data.print.no.isNullOrEmpty().not()) {
                pw.writelnLineText(
                    "取餐号：" + data.data.print.no,
                    FontAligin.LEFT,
                    true,
                    FontSizeType.FONT_2
                )
            }
            pw.writelnLineText(
                "订单来源：" + data.data.print.order_source,
                FontAligin.LEFT,
                true,
                FontSizeType.FONT_2
            )
            pw.writelnLineText(
                "门店:" + data.data.print.multi_store_name,
                FontAligin.LEFT,
                true,
                FontSizeType.FONT_0
            )
        }else {
            //取餐号
            if (data.data.print.no.isNullOrEmpty().not()) {
                pw.writelnLineText(
                    "取餐号：" + data.data.print.no,
                    FontAligin.LEFT,
                    true,
                    FontSizeType.FONT_2
                )
            }
            pw.writelnLineText(
                "订单来源：" + data.data.print.order_source,
                FontAligin.LEFT,
                true,
                FontSizeType.FONT_2
            )
            pw.writelnLineText(
                "门店:" + data.data.print.multi_name,
                FontAligin.LEFT,
                true,
                FontSizeType.FONT_0
            )
        }

        pw.writelnLineText(
            "订单号：" + data.data.print.order_no,
            FontAligin.LEFT,
            true,
            FontSizeType.FONT_0
        )


        // Comparing a null type with "Refund" gives false, the same result as the earlier check.
        // Refund orders read order_time, and other orders read orderTime.
        if (data.data.type == "Refund"){
            pw.writelnLineText(
                "下单时间：" + data.data.print.order_time,
                FontAligin.LEFT,
                true,
                FontSizeType.FONT_0
            )
        }else{
            pw.writelnLineText(
                "下单时间：" + data.data.print.orderTime,
                FontAligin.LEFT,
                true,
                FontSizeType.FONT_0
            )
        }


        //期望时间
        if (!TextUtils.isEmpty(data.data.print.send_time)) {
            pw.writelnLineText(
                "期望时间：" + data.data.print.send_time,
                FontAligin.LEFT,
                true,
                FontSizeType.FONT_0
            )
        }
        //预约时间
        if (!TextUtils.isEmpty(data.data.print.meal_time)) {
            pw.writelnLineText(
                "预约时间：" + data.data.print.meal_time,
                FontAligin.LEFT,
                true,
                FontSizeType.FONT_0
            )
        }

        // This closes the header block with the line formatAllLinePonit returns; the same call
        // also separates the fees from the totals and closes the payment section.
        pw.writelnLineText(pw.formatAllLinePonit(), FontAligin.LEFT, false, FontSizeType.FONT_0)

        //备注
        if (!TextUtils.isEmpty(data.data.print.remark)) {
            data.data.print.remark.apply {
                // A remark holding the marker is split around it. For "少冰收餐人隐私号13800000000" this
                // prints "备注：少冰" in FONT_3 and then "13800000000" in FONT_2. Only the first two
                // parts are printed.
                if (this.contains("收餐人隐私号")) {
                    val products = this.split("收餐人隐私号")
                    pw.writelnLineText(
                        "备注：" + products[0],
                        FontAligin.LEFT,
                        false,
                        FontSizeType.FONT_3
                    )
                    pw.writelnLineText(products[1], FontAligin.LEFT, false, FontSizeType.FONT_2)
                    pw.writeNewLine()
                } else {
                    pw.writelnLineText(
                        "备注：" + data.data.print.remark,
                        FontAligin.LEFT,
                        false,
                        FontSizeType.FONT_3
                    )
                    pw.writeNewLine()
                }
            }
        }

        // The column header goes through the same formatGoods layout as the item rows, so the
        // name, quantity and subtotal columns line up with the items.
        pw.writelnLineText(
            pw.formatGoods("商品名称", "数量", "小计"),
            null,
            false,
            FontSizeType.FONT_0
        )
        data.data.print.apply {
            // For each item, the subtotal is price times num as floats, with two decimals: price
            // "12.5" and num "3" print "*3" and "37.50". A null items list prints no rows under
            // the header.
            items?.forEach { menu ->
                pw.writelnLineText(
                    pw.formatGoods(
                        menu.name,
                        "*" + menu.num,
                        String.format(
                            "%.2f",
                            menu.price.toFloat() * menu.num.toFloat()
                        )
                    ), null, false, FontSizeType.FONT_2
                )

                if (!TextUtils.isEmpty(menu.goods_remark))
                    pw.writelnLineText(
                        "[备注]:" + menu.goods_remark,
                        null,
                        false,
                        FontSizeType.FONT_0
                    )

                // A full-width comma and a plus sign both become "、", so "大杯，少冰+热" prints as "
                // 规格:大杯、少冰、热". The plus is escaped because it is a quantifier in a regex.
                if (menu.size != null && menu.size.length > 0) {
                    pw.writelnLineText(
                        " 规格:" + "${menu.size}".replace("，".toRegex(), "、")
                            .replace("\\+".toRegex(), "、"),
                        FontAligin.LEFT,
                        false,
                        FontSizeType.FONT_0
                    )
                }

                if (!TextUtils.isEmpty(menu.recipe)) {
                    pw.writelnLineText(
                        " 做法:" + "${menu.recipe}".replace("，".toRegex(), "、")
                            .replace("\\+".toRegex(), "、")
                        ,
                        FontAligin.LEFT,
                        false,
                        FontSizeType.FONT_0
                    )
                }

                // Add-ons are printed as they stand, with no separator replaced.
                if (menu.order_attach_goods != null && !TextUtils.isEmpty(menu.order_attach_goods)) {
                    pw.writelnLineText(
                        " 加料:" + menu.order_attach_goods
                        ,
                        FontAligin.LEFT,
                        false,
                        FontSizeType.FONT_0
                    )
                }


                // Each set-meal part prints its size and recipe joined together, inside
                // parentheses only when that text is not empty. Size "中杯" and recipe "少糖" give "
                // 奶茶(中杯少糖)", and an empty pair gives just "  奶茶".
                menu.set_meal_goods.forEach {
                    val size_str: StringBuilder = StringBuilder(
                        "${it.size}${it.recipe}"
                    )
                    if (size_str.isNotEmpty())
                        size_str.insert(0, "(").append(")")

                    pw.writelnLineText(
                        "  " + it.name + "${size_str}",
                        null,
                        false,
                        FontSizeType.FONT_0
                    )
                }
            }
        }
        // This prints the "其他费用" heading, centred between dashes by formatCetner.
        pw.writelnLineText(formatCetner("其他费用", pw), FontAligin.CENTER, false, FontSizeType.FONT_0)
        // A null delivery fee or packing fee prints as "0", and the two are laid out at the left
        // and right ends of one line.
        pw.writelnLineText(
            pw.formatValuesAliginLfAndAliginRight(
                "配送费:" + (data.data.print.mealallowance ?: "0"),
                "包装费:" + (data.data.print.boxs ?: "0")
            ), FontAligin.LEFT, false, FontSizeType.FONT_0
        )

        pw.writelnLineText(pw.formatAllLinePonit(), FontAligin.LEFT, false, FontSizeType.FONT_0)

        // The discount is amount minus totalamount, with a null amount counted as 0. For example,
        // 30.00 − 25.50 prints "优惠:4.50".
        pw.writelnLineText(
            pw.formatValuesAliginLfAndAliginRight(
                "应收:" + data.data.print.amount,
                "优惠:" + String.format(
                    "%.2f",
                    ((data.data.print.amount?.toFloat() ?: 0.00f) - data.data.print.totalamount.toFloat())
                )
            ), FontAligin.LEFT, false, FontSizeType.FONT_0
        )
        // The amount received is printed as a Float, not formatted, so 25.50 shows as "25.5".
        pw.writelnLineText(
            pw.formatValuesAliginLfAndAliginRight(
                "实收:" + (data.data.print.totalamount?.toFloat() ?: 0.00f),
                ""
            ), FontAligin.LEFT, false, FontSizeType.FONT_2
        )

        // Refund orders add a line such as "已退款:25.5", using the refund status text and the amount
        // received.
        if (data.data.type == "Refund"){
            pw.writelnLineText(
                pw.formatValuesAliginLfAndAliginRight(
                    "" + data.data.print.refund_status +":"+ (data.data.print.totalamount?.toFloat() ?: 0.00f),
                    ""
                ), FontAligin.LEFT, false, FontSizeType.FONT_2
            )
        }

        //支付方式
        if (null != data.data.print.pay_type_list && data.data.print.pay_type_list!!
                .isNotEmpty()
        ) {
            // Each payment method gets its own "name: amount" line; a null or empty list prints
            // none.
            data.data.print.pay_type_list?.forEach {
                pw.writelnLineText(
                    "${it.name}" + ": ${it.amount}", FontAligin.LEFT, false, FontSizeType.FONT_0
                )
            }
        }

        pw.writelnLineText(pw.formatAllLinePonit(), FontAligin.LEFT, false, FontSizeType.FONT_0)

        pw.writeNewLine(1)
        if (data.data.print.address != null) {
            pw.writelnLineText(
                data.data.print.address,
                FontAligin.CENTER,
                false,
                FontSizeType.FONT_2
            )
        }
        // The recipient line is printed only when a name is present, and the masked phone is
        // appended directly after the name.
        if (data.data.print.name != null) {
            // Masks characters 3 to 6, so 13812345678 prints as 138****5678. A shorter phone is
            // masked from character 3 (or its end) to its end.
            val phone =
                if (TextUtils.isEmpty(data.data.print.phone)) "" else data.data.print.phone.replaceRange(
                    minOf(3, data.data.print.phone.length),
                    minOf(7, data.data.print.phone.length),
                    "****"
                )
            pw.writelnLineText(
                data.data.print.name + phone,
                FontAligin.CENTER,
                false,
                FontSizeType.FONT_0
            )
        }
        pw.writeNewLine(1)
        //打印二维码
        try {
            // Like the logo, a failure while writing the QR code is swallowed, and the rest of the
            // receipt still prints.
            pw.writeAligin(FontAligin.CENTER)
            pw.write(data.hujianQrCode)
        } catch (e: Exception) {

        }

        pw.writeNewLine(2)

        pw.writeNewLine(2)

        pw.writelnLineText("好茶在福建", FontAligin.CENTER, true, FontSizeType.FONT_3)
        pw.writelnLineText("好喝到壶见", FontAligin.CENTER, true, FontSizeType.FONT_3)

        pw.writeNewLine(2)
        // The extra bottom text is printed only when switchBottomPrintState is on and
        // switchBottomPrintText is not empty.
        if(switchBottomPrintState){
            if(switchBottomPrintText.isNotEmpty()){
                pw.writelnLineText(
                    switchBottomPrintText,
                    FontAligin.CENTER,
                    false,
                    FontSizeType.FONT_0
                )
            }
        }



        pw.writeNewLine(2)

        pw.writelnLineText("【不满意免费重做】", FontAligin.CENTER, true, FontSizeType.FONT_3)
        pw.writelnLineText(
            "壶见专业收集原产地好味道,坚持现点现做,新鲜食\n" +
                    "材制作难免存在疏漏,如果您对出品有任何不满意,\n" +
                    "可联系店内小伙伴反应,我们会帮您免费重新制作。",
            FontAligin.CENTER,
            false,
            FontSizeType.FONT_0
        )


        // Narrow paper gets a longer feed than wide paper before the cut command below.
        if (pw.maxLineChars <= 55) {
            pw.writeNewLine(8)
        } else {
            pw.writeNewLine(2)
        }

        // 切纸
        pw.write(byteArrayOf(0x1d, 'V'.code.toByte(), 66, 0))

        // The returned bytes end with the ESC/POS GS V cut command written just above.
        return pw.convertByteArray()
    }


    /**
     * The heading is measured in GBK bytes, where each Chinese character takes two bytes. The loop
     * 0..k runs k+1 times, with k = (perLineMaxByteNums − width − 2) / 2. For "其他费用" (8 bytes) on
     * a 48-byte line, k = 19, which gives 20 dashes on each side, 48 bytes in all. If k is
     * negative, the range is empty and no dashes are added.
     */
    private fun formatCetner(centerText: String, printerWriter: PrintWriter): String {
        val charset = Charset.forName("GBK")
        val textByte = centerText.toByteArray(charset)
        val textTotalNums = textByte.size
        val stringBuffer = StringBuffer()
        for (i in 0..(printerWriter.perLineMaxByteNums - textTotalNums - 2) / 2) {
            stringBuffer.append("-")
        }
        stringBuffer.append(centerText)

        for (i in 0..(printerWriter.perLineMaxByteNums - textTotalNums - 2) / 2) {
            stringBuffer.append("-")
        }
        return stringBuffer.toString()
    }
}
