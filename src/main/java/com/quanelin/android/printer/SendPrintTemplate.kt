/*
 * Builds one receipt as printer command bytes from a PrintDataBean, for the printer described by
 * the DeviceManager. getPrintData appends every section in print order to a single PrintWriter
 * sized by maxLineChars: logo, order-type label, store name and number, order details, remarks,
 * goods with their options, fees and totals, payments, delivery contact, footer, paper feed and
 * cut. The data's type string ("TakeOut", "Order" or "Refund") chooses the label and which name,
 * number and time fields are printed. formatCetner builds the dashed heading for the fees section
 * from the writer's byte width.
 */
package com.quanelin.android.printer

import android.text.TextUtils
import com.quanelin.android.printer.vo.PrintDataBean
import com.quanelin.android.printer.vo.Utils
import java.nio.charset.Charset
import zs.ralravex.com.printer2.canvas.PrintTemplate
import zs.ralravex.com.printer2.enmu.FontAligin
import zs.ralravex.com.printer2.enmu.FontSizeType
import zs.ralravex.com.printer2.manager.DeviceManager
import zs.ralravex.com.printer2.paint.PrintWriter

/**
 * maxLineChars sets the writer's line width and also decides the final paper feed, where 55 or
 * less counts as 58 paper; the default of 55 falls on that side.
 */
class SendPrintTemplate(private var maxLineChars: Int = 55, val device: DeviceManager) :
    PrintTemplate<PrintDataBean> {

    /**
     * Nothing is sent to the printer here; the caller gets the whole receipt as one byte array
     * after the cut command has been appended.
     */
    override fun getPrintData(data: PrintDataBean): ByteArray {
        val printerWriter58: PrintWriter
        printerWriter58 = PrintWriter(maxLineChars)
        //门店icon
        try {
            // The logo is compressed and turned into raster bytes and printed centered. Any
            // exception in this block is swallowed, so a bad image only drops the logo and the
            // rest of the receipt still prints.
            if (data.getmStoreLogo() != null) {
                val logoBitamp = Utils.compressPic(data.getmStoreLogo())
                val bs = Utils.draw2PxPoint(logoBitamp)
                printerWriter58.writeAligin(FontAligin.CENTER)
                printerWriter58.write(bs)
            }
        } catch (e: Exception) {
        }
        // The label stays empty for "Refund" and any other type, so no label line is printed. For
        // "Order", take_status 1 gives the takeaway label and any other value gives dine-in.
        var label = ""
        if (data.data.type == "TakeOut") {
            //外卖
            label = "外卖"
        } else if (data.data.type == "Order") {
            //下单
            label = if (data.data.print.take_status == 1) {
                "外带"
            } else {
                "堂食"
            }
        }
        if (label.isNotEmpty()) printerWriter58.writelnLineText(
            label,
            FontAligin.CENTER,
            true,
            FontSizeType.FONT_3
        )
        //取餐器号
        if (!data.data.print.mealTakingDeviceNo.isNullOrEmpty()) {
            printerWriter58.writelnLineText(
                "取餐器号:" + data.data.print.mealTakingDeviceNo,
                FontAligin.LEFT,
                fontSizeType = FontSizeType.FONT_2
            )
        }

        // Refund receipts are headed by the store name, order number and refund status. Other
        // types show multi_name and a number that may carry a reservation mark.
        if (data.data.type == "Refund") {
            printerWriter58.writelnLineText(
                data.data.print.multi_store_name,
                FontAligin.CENTER,
                fontSizeType = FontSizeType.FONT_3
            )
            printerWriter58.writelnLineText(
                data.data.print.no.toString(),
                FontAligin.CENTER,
                fontSizeType = FontSizeType.FONT_3
            )
            printerWriter58.writelnLineText(
                data.data.print.refund_status,
                FontAligin.CENTER,
                fontSizeType = FontSizeType.FONT_3
            )
        } else {//非退款订单
            printerWriter58.writelnLineText(
                data.data.print.multi_name,
                FontAligin.CENTER,
                fontSizeType = FontSizeType.FONT_3
            )
            // An order counts as reserved when either meal_time or reserve_takeout_time is
            // non-empty. For example, no 12 with meal_time set prints "(预约单)12", and without
            // either time it prints "12".
            val reserved = !data.data.print.meal_time.isNullOrEmpty() ||
                    !data.data.print.reserve_takeout_time.isNullOrEmpty()
            val number = if (reserved) {
                "(预约单)"
            } else {
                ""
            } + data.data.print.no
            printerWriter58.writelnLineText(
                number,
                FontAligin.CENTER,
                fontSizeType = FontSizeType.FONT_3
            )
        }

        //分隔符
        printerWriter58.writelnLineText(
            printerWriter58.formatAllLinePonit(),
            FontAligin.LEFT,
            fontSizeType = FontSizeType.FONT_0
        )
        // order_source is printed centered and large for every type, after the first separator.
        printerWriter58.writelnLineText(
            data.data.print.order_source,
            FontAligin.CENTER,
            fontSizeType = FontSizeType.FONT_3
        )
        //订单信息
        //桌号
        var table = data.data.print.table
        // The no-table placeholder text suppresses the line. A value with a dot keeps only the
        // part before the first dot, so "8.0" prints as "桌号：8".
        if (!table.isNullOrEmpty() && table != "无桌号") {
            if (table.contains(".")) table = table.split(".")[0]
            printerWriter58.writelnLineText(
                "桌号：$table",
                FontAligin.LEFT,
                true,
                FontSizeType.FONT_2
            )
        }
        //订单编号
        printerWriter58.writelnLineText(
            "订单号：" + data.data.print.order_no,
            FontAligin.LEFT,
            fontSizeType = FontSizeType.FONT_0
        )
        // Refund and non-refund data carry the order time in two different fields, order_time and
        // orderTime.
        if (data.data.type == "Refund") {
            printerWriter58.writelnLineText(
                "下单时间：" + data.data.print.order_time,
                FontAligin.LEFT,
                fontSizeType = FontSizeType.FONT_0
            )
        } else {
            printerWriter58.writelnLineText(
                "下单时间：" + data.data.print.orderTime,
                FontAligin.LEFT,
                fontSizeType = FontSizeType.FONT_0
            )
        }
        // The expected and reservation times are printed bold at FONT_2, each only when non-empty.
        if (!TextUtils.isEmpty(data.data.print.send_time)) {
            printerWriter58.writelnLineText(
                "期望时间：" + data.data.print.send_time,
                FontAligin.LEFT,
                true,
                FontSizeType.FONT_2
            )
        }
        if (!TextUtils.isEmpty(data.data.print.meal_time)) {
            printerWriter58.writelnLineText(
                "预约时间：" + data.data.print.meal_time,
                FontAligin.LEFT,
                true,
                FontSizeType.FONT_2
            )
        }

        //分隔符
        printerWriter58.writelnLineText(
            printerWriter58.formatAllLinePonit(),
            FontAligin.LEFT,
            fontSizeType = FontSizeType.FONT_0
        )
        //选填
        //备注信息
        if (!TextUtils.isEmpty(data.data.print.remark)) {
            // Text before the privacy-number marker is printed as the remark at FONT_3, and text
            // after it goes on its own line at FONT_2. The marker itself is not printed. For
            // example, "少辣收餐人隐私号X" gives "备注：少辣" and "X". If the marker appears more than once,
            // pieces after the second are dropped.
            val remark = data.data.print.remark
            if (remark.contains("收餐人隐私号")) {
                val split =
                    remark.split("收餐人隐私号")
                printerWriter58.writelnLineText(
                    "备注：" + split[0],
                    FontAligin.LEFT,
                    fontSizeType = FontSizeType.FONT_3
                )
                printerWriter58.writelnLineText(
                    split[1],
                    FontAligin.LEFT,
                    fontSizeType = FontSizeType.FONT_2
                )
                // Both branches end with a blank line, which separates the remark from the goods
                // header.
                printerWriter58.writeNewLine()
            } else {
                printerWriter58.writelnLineText(
                    "备注：" + data.data.print.remark,
                    FontAligin.LEFT,
                    fontSizeType = FontSizeType.FONT_3
                )
                printerWriter58.writeNewLine()
            }
        }

        //商品头部
        printerWriter58.writelnLineText(
            printerWriter58.formatGoods(
                "商品名称",
                "数量",
                "小计"
            ), fontSizeType = FontSizeType.FONT_0
        )
        //商品
        val menu = data.data.print.items
        // A null items list prints no goods lines, but the header above is still printed.
        menu?.forEach {
            // A null name throws here. Nothing catches it, so getPrintData fails and returns no
            // bytes.
            val name = it.name!!
            val number = "*" + it.num
            // The subtotal is unit price times quantity with two decimals. For example, price 12.5
            // and num 2 print "*2" and "25.00".
            val price = String.format("%.2f", it.price.toFloat() * it.num.toFloat())
            printerWriter58.writelnLineText(
                printerWriter58.formatGoods(
                    name,
                    number,
                    price
                ), fontSizeType = FontSizeType.FONT_2
            )
            if (it.goods_remark != null && it.goods_remark.isNotEmpty()) {
                printerWriter58.writelnLineText(
                    "[备注]:" + it.goods_remark,
                    fontSizeType = FontSizeType.FONT_0
                )
            }
            // Full-width commas and plus signs become enumeration commas, so "大杯+少冰" prints as "
            // 规格:大杯、少冰".
            if (it.size != null && it.size.isNotEmpty()) {
                var size = it.size
                //逗号和加号统一替换为顿号
                size = Regex("，").replace(size, "、")
                size = Regex("\\+").replace(size, "、")
                printerWriter58.writelnLineText(
                    " 规格:$size",
                    FontAligin.LEFT,
                    fontSizeType = FontSizeType.FONT_0
                )
            }

            if (!TextUtils.isEmpty(it.recipe)) {
                // The recipe text is normalized the same way as size.
                var recipe = it.recipe
                recipe = Regex("，").replace(recipe, "、")
                recipe = Regex("\\+").replace(recipe, "、")
                printerWriter58.writelnLineText(
                    " 做法:$recipe",
                    FontAligin.LEFT,
                    fontSizeType = FontSizeType.FONT_0
                )
            }

            if (it.order_attach_goods != null && !TextUtils.isEmpty(it.order_attach_goods)) {
                printerWriter58.writelnLineText(
                    " 加料:" + it.order_attach_goods,
                    FontAligin.LEFT,
                    fontSizeType = FontSizeType.FONT_0
                )
            }

            // Each set-meal part is printed indented by two spaces. Its size and recipe are joined
            // and wrapped in parentheses only when the joined text is non-empty. For example, name
            // "可乐", size "大" and empty recipe print "  可乐(大) *1".
            val setMealGoods = it.set_meal_goods
            for (setMealGood in setMealGoods) {
                val fee = setMealGood.size + setMealGood.recipe
                val fee2 = StringBuilder(fee)
                if (fee2.isNotEmpty()) {
                    fee2.insert(0, "(").append(")")
                }
                printerWriter58.writelnLineText(
                    "  ${setMealGood.name}$fee2 *${setMealGood.num}", fontSizeType = FontSizeType.FONT_0
                )
            }
        }

        //其他费用
        printerWriter58.writelnLineText(
            formatCetner(
                "其他费用", printerWriter58
            ),
            FontAligin.CENTER,
            fontSizeType = FontSizeType.FONT_0
        )
        // The delivery fee is printed on the left and the packing fee on the right of one line; a
        // null fee prints as "0".
        printerWriter58.writelnLineText(
            printerWriter58.formatValuesAliginLfAndAliginRight(
                "配送费:" + (data.data.print.mealallowance ?: "0"),  //商品配送费
                "包装费:" + (data.data.print.boxs ?: "0")// 商品打包费用
            ),
            FontAligin.LEFT,
            fontSizeType = FontSizeType.FONT_0
        )

        //分隔符
        printerWriter58.writelnLineText(
            printerWriter58.formatAllLinePonit(),
            FontAligin.LEFT,
            fontSizeType = FontSizeType.FONT_0
        )
        //总价
        printerWriter58.writelnLineText(
            printerWriter58.formatValuesAliginLfAndAliginRight(
                "应收:" + data.data.print.amount, "优惠:${
                    String.format(
                        "%.2f",
                        (data.data.print.amount?.toFloat() ?: 0f) - (data.data.print.totalamount?.toFloat() ?: 0f)
                    )
                }"
            ),
            FontAligin.LEFT,
            fontSizeType = FontSizeType.FONT_0
        )
        // The discount line above is amount minus totalamount, with null counted as 0, so 30 and
        // 25.5 give "4.50". The paid amount here is a plain Float string, so 25.5 shows "25.5" and
        // null shows "0.0".
        printerWriter58.writelnLineText(
            printerWriter58.formatValuesAliginLfAndAliginRight(
                "实收:${data.data.print.totalamount?.toFloat() ?: 0f}", ""
            ),
            FontAligin.LEFT,
            fontSizeType = FontSizeType.FONT_2
        )

        // Refund receipts add a line of refund_status followed by totalamount, with the same Float
        // formatting.
        if (data.data.type == "Refund") {
            printerWriter58.writelnLineText(
                printerWriter58.formatValuesAliginLfAndAliginRight(
                    "" + data.data.print.refund_status + ":${data.data.print.totalamount?.toFloat() ?: 0f}",
                    ""
                ),
                FontAligin.LEFT,
                fontSizeType = FontSizeType.FONT_2
            )
        }
        //支付类型
        val pay_type_list = data.data.print.pay_type_list
        // Each payment method prints one "name: amount" line. A null or empty list prints nothing.
        if (pay_type_list?.isNotEmpty() == true) {
            pay_type_list.forEach {
                printerWriter58.writelnLineText(
                    "${it.name}: ${it.amount}",
                    FontAligin.LEFT,
                    fontSizeType = FontSizeType.FONT_0
                )
            }
        }
        //分隔符
        printerWriter58.writelnLineText(
            printerWriter58.formatAllLinePonit(),
            FontAligin.LEFT,
            fontSizeType = FontSizeType.FONT_0
        )
        // A blank line separates the totals block from the delivery contact.
        printerWriter58.writeNewLine(1)

        //收货地址
        if (data.data.print.address != null) {
            // The address is printed only when non-null. The name line below appends the masked
            // phone directly, with no separator.
            printerWriter58.writelnLineText(
                data.data.print.address,
                FontAligin.CENTER,
                fontSizeType = FontSizeType.FONT_2
            )
        }
        //收货信息
        if (data.data.print.name != null) {
            // The mask replaces characters 3 to 6. For example, "13812345678" becomes
            // "138****5678". A shorter phone is masked from character 3 (or its end) to its end.
            printerWriter58.writelnLineText(
                data.data.print.name +
                        if (TextUtils.isEmpty(data.data.print.phone)) "" else data.data.print.phone.replaceRange(minOf(3, data.data.print.phone.length), minOf(7, data.data.print.phone.length), "****"),
                FontAligin.CENTER,
                fontSizeType = FontSizeType.FONT_0
            )
        }
        // A blank line comes before the footer, whose custom text prints only when the switch is
        // on and the text is non-empty.
        printerWriter58.writeNewLine(1)

        //底部
        if (switchBottomPrintState && switchBottomPrintText.isNotEmpty())
        //底部自定义配置
            printerWriter58.writelnLineText(
                switchBottomPrintText,
                FontAligin.CENTER,
                fontSizeType = FontSizeType.FONT_0
            )

        // This line is printed on every receipt, after any custom footer text.
        printerWriter58.writelnLineText(
            "云帆提供技术支持",
            FontAligin.CENTER,
            fontSizeType = FontSizeType.FONT_0
        )
        // The paper feed before the cut depends on width. On 58 paper, a Bluetooth device named
        // "InnerPrinter" feeds 2 lines and any other feeds 8. Wider paper feeds 2 lines.
        if (printerWriter58.maxLineChars <= 55) {
            //58的打印
            if (device.mType == DeviceManager.BT && device.name == "InnerPrinter") {
                //蓝牙内置打印机少走纸
                printerWriter58.writeNewLine(2)
            } else {
                printerWriter58.writeNewLine(8)
            }
        } else {
            //80的打印
            printerWriter58.writeNewLine(2)
        }
        //切纸
        printerWriter58.write(byteArrayOf(0x1d, 0x56, 0x42, 0))
        // The bytes come out in the order they were written, so the cut command is last.
        return printerWriter58.convertByteArray()
    }

    /**
     * Surrounds centerText with equal dash runs so that the heading roughly fills one line of the
     * writer's byte width.
     */
    private fun formatCetner(centerText: String, printerWriter: PrintWriter): String {
        // The text is measured in GBK bytes because the writer's width is a byte count and each
        // Chinese character takes two bytes.
        val length = centerText.toByteArray(Charset.forName("GBK")).size
        val buffer = StringBuffer()
        // With a width of 32, "其他费用" is 8 bytes, so limit is (32 - 8 - 2) / 2 = 11. The loop 0..11
        // then appends 12 dashes, giving 12 + 8 + 12 = 32. When limit is negative, no dashes are
        // added on either side.
        val limit = (printerWriter.perLineMaxByteNums - length - 2) / 2
        if (limit >= 0) {
            for (i in 0..limit) {
                buffer.append("-")
            }
        }
        buffer.append(centerText)
        // limit2 uses the same formula as limit, so both sides get the same number of dashes.
        val limit2 = (printerWriter.perLineMaxByteNums - length - 2) / 2
        if (limit2 >= 0) {
            for (i in 0..limit2) {
                buffer.append("-")
            }
        }
        return buffer.toString()
    }
}
