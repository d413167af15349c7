/*
 * Builds the ESC/POS byte stream for an order receipt. getPrintData walks an OrderDetailBean from
 * top to bottom and appends everything to a single PrintWriter sized by maxLineChars: header,
 * order info, goods lines, fees, payments, delivery contact and footer. It then adds a paper feed
 * and the cut bytes and returns the writer's bytes. formatCetner and goodPackFee are helpers
 * called during that one pass. maxLineChars also picks the reprint markers and the feed length,
 * and the device's type and name affect only the feed before the cut. Each call creates its own
 * PrintWriter, so output never carries over between calls.
 */
package com.quanelin.android.printer

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quanelin.android.printer.vo.GoodsBean
import com.quanelin.android.printer.vo.OrderDetailBean
import com.quanelin.android.printer.vo.Utils
import java.net.URLDecoder
import java.nio.charset.Charset
import zs.ralravex.com.printer2.canvas.PrintTemplate
import zs.ralravex.com.printer2.enmu.FontAligin
import zs.ralravex.com.printer2.enmu.FontSizeType
import zs.ralravex.com.printer2.manager.DeviceManager
import zs.ralravex.com.printer2.paint.PrintWriter

//typeCate 单据抬头 1:堂食、2:外带、3:外卖、6:预约
class EscPrintOrderDetailTemplate(private var maxLineChars: Int = 55, val device: DeviceManager) :
    PrintTemplate<OrderDetailBean> {

    /**
     * Sections are printed in exactly the order of the calls below, so moving a block moves it on
     * paper.
     */
    override fun getPrintData(data: OrderDetailBean): ByteArray {

        val printWriter = PrintWriter(maxLineChars)

        // Any exception while compressing or converting the image is swallowed, so a bad image
        // just prints the receipt without it.
        try {
            if (data.image != null) {
                val draw2PxPoint = Utils.draw2PxPoint(
                    data.image?.let { Utils.compressPic(it) }
                )
                printWriter
                    .writeAligin(FontAligin.CENTER)
                    .write(draw2PxPoint)
            }
        } catch (e: Exception) {
        }
        // Unknown typeCate codes map to an empty string, and the check below then skips the title
        // line.
        val str =
            when (data.typeCate) {
                "1" -> "堂食"
                "2" -> "外带"
                "3" -> "外卖"
                "6" -> "预约"
                else -> ""
            }
        if (str.isNotEmpty()) {
            printWriter.writelnLineText(str, FontAligin.CENTER, true, FontSizeType.FONT_3)
        }

        if (!data.mealTakingDeviceNo.isNullOrEmpty()) {
            printWriter.writelnLineText(
                "取餐器号:${data.mealTakingDeviceNo}",
                FontAligin.LEFT, FontSizeType.FONT_2
            )
        }

        // Width chooses the reprint marker: above 55, the store name gets "-补打"; exactly 55 adds a
        // separate "(补打)" line; below 55 neither appears.
        printWriter
            .writelnLineText(
                data.multi_store_name + if (printWriter.maxLineChars > 55) "-补打" else "",
                FontAligin.CENTER, FontSizeType.FONT_3
            )
        if (printWriter.maxLineChars == 55) {
            printWriter.writelnLineText("(补打)", FontAligin.CENTER, FontSizeType.FONT_3)
        }
        // refund_order_status 1 appends "|退款中" to the sort number, for example "A12|退款中".
        printWriter.writelnLineText(
            data.sort_num +
                    if (data.refund_order_status == 1) "|退款中" else "",
            FontAligin.CENTER, FontSizeType.FONT_3
        )
        printWriter.writelnLineText(printWriter.formatAllLinePonit(), FontAligin.LEFT)
        if (data.orderMarketType == 7) {
            printWriter.writelnLineText("订单类型：拼团订单",FontAligin.LEFT)
        }
        // One specific source label is replaced with "POS点单"; any other source_txt prints as it
        // is.
        printWriter.writelnLineText(
            if (data.source_txt == "企迈门店助手") "POS点单" else data.source_txt,
            FontAligin.CENTER, FontSizeType.FONT_3
        )
        // Null, empty or "无桌号" table numbers are skipped, and only the text before the first dot
        // is kept, so "12.0" prints as "12".
        if (!data.table_number.isNullOrEmpty() && data.table_number != "无桌号") {
            var tableNumber = data.table_number ?: ""
            if (tableNumber.contains(".")) {
                tableNumber = data.table_number!!.split(".")[0]
            }
            printWriter.writelnLineText("桌号：$tableNumber", FontAligin.LEFT, true, FontSizeType.FONT_2)
        }
        printWriter.writelnLineText("订单号：" + data.order_no, FontAligin.LEFT)
        printWriter.writelnLineText("下单时间：" + data.created_time, FontAligin.LEFT)
        // The pickup time prints only for orderMarketType 7, the same case that prints the
        // group-order line above.
        if (data.orderMarketType == 7) {
            if (!data.meal_time.isNullOrEmpty()) {
                printWriter.writelnLineText("自提时间：${data.meal_time}", FontAligin.LEFT, true, FontSizeType.FONT_2)
            }
        }
        if (!TextUtils.isEmpty(data.all_reserve_time)) {
            printWriter.writelnLineText(
                "期望时间：${data.all_reserve_time}",
                FontAligin.LEFT, true, FontSizeType.FONT_2
            )
        }
        if (!TextUtils.isEmpty(data.postscript)) {
            printWriter.writelnLineText(
                "备注：" + data.postscript,
                FontAligin.LEFT, FontSizeType.FONT_2
            )
        }
        printWriter.writelnLineText(printWriter.formatAllLinePonit(), FontAligin.LEFT)

        printWriter.writelnLineText(
            printWriter.formatGoods("商品名称", "数量", "小计"),
            FontSizeType.FONT_0
        )
        // The subtotal is price as a Float times num, with two decimals; price 12.5 and num 2 give
        // "25.00".
        data.goods_app.forEach {
            printWriter.writelnLineText(
                printWriter.formatGoods(
                    it.name,
                    it.num.toString(),
                    String.format("%.2f", it.price.toFloat() * it.num)
                ), FontSizeType.FONT_2
            )
            if (!it.goods_remark.isNullOrEmpty()) {
                printWriter.writelnLineText(
                    "[备注]:${it.goods_remark}",
                    FontSizeType.FONT_0
                )
            }
            // Only the map's values are printed, joined by spaces in the map's iteration order;
            // keys are ignored.
            it.spec?.let { specmap ->
                if (specmap.isNotEmpty()) {
                    val stringBuilder = StringBuilder()
                    for (entry in specmap.entries) {
                        stringBuilder.append(entry.value).append(" ")
                    }
                    if (!TextUtils.isEmpty(stringBuilder.toString()))
                        printWriter.writelnLineText(" 规格:${stringBuilder}")
                }
            }
            if (!TextUtils.isEmpty(it.property)) {
                printWriter.writelnLineText(" 做法:${it.property}")
            }
            // Each add-on prints as name, "x" and qty, so two add-ons become for example "Pearlx1
            // Jellyx2 ".
            if (it.order_attach_goods != null) {
                val stringBuilder = StringBuilder()
                it.order_attach_goods.forEach { attachGoods ->
                    stringBuilder.append(attachGoods.name).append("x" + attachGoods.qty)
                        .append(" ")
                }
                if (!TextUtils.isEmpty(stringBuilder.toString()))
                    printWriter.writelnLineText(" 加料:${stringBuilder}")
            }
            // A gift item's property is URL-encoded JSON for a list of properties. It is decoded
            // and parsed with Gson. The first value of each property plus specText then go in
            // parentheses after the name, for example "Tea(Hot Large)".
            if (!it.order_give_goods.isNullOrEmpty()) {
                val orderGiveGoodsProperty =
                    object : TypeToken<List<GoodsBean.Goods.Property>>() {}.type
                it.order_give_goods.forEach { goods ->
                    val decode = goods.property
                    var giveStringBuilder: StringBuilder? = null
                    if (!TextUtils.isEmpty(decode)) {
                        val propertyDe = URLDecoder.decode(decode, "UTF-8")
                        val propertyList: List<GoodsBean.Goods.Property> =
                            Gson().fromJson<List<GoodsBean.Goods.Property>>(
                                propertyDe,
                                orderGiveGoodsProperty
                            )
                        if (propertyList.isNotEmpty()) {
                            giveStringBuilder = StringBuilder(goods.name)
                            giveStringBuilder.append("(")
                            propertyList.forEach { property ->
                                if (property.values != null && property.values.isNotEmpty()) {
                                    giveStringBuilder.append(property.values[0].value).append(" ")
                                }
                            }
                            if (!TextUtils.isEmpty(goods.specText)) {
                                giveStringBuilder.append(goods.specText)
                            }
                            giveStringBuilder.append(")")
                        }
                        // giveStringBuilder stays null when the parsed list is empty, so the line
                        // falls back to the plain name and count.
                        printWriter.writelnLineText(
                            " ${giveStringBuilder?.toString() ?: (goods.name)} *${goods.num}"
                        )
                    } else {
                        printWriter.writelnLineText(" ${goods.name} *${goods.num}")
                    }
                }
            }
        }
        printWriter.writeNewLine(1)
        // Prints a dash-padded "其他费用" divider sized to the line width.
        printWriter.writelnLineText(formatCetner("其他费用", printWriter), FontAligin.CENTER)
        // A null freight prints as "0", while the packing fee is always a two-decimal sum.
        printWriter.writelnLineText(
            printWriter.formatValuesAliginLfAndAliginRight(
                "配送费:${data.freight ?: "0"}",
                "包装费:${goodPackFee(data)}"
            )
        )
        printWriter.writelnLineText(printWriter.formatAllLinePonit(), FontAligin.LEFT)
        // Discount is total_amount minus receivable_amount; 30 and 25.5 give "4.50".
        printWriter.writelnLineText(
            printWriter.formatValuesAliginLfAndAliginRight(
                "应收:${data.total_amount}",
                "优惠:${String.format("%.2f", data.total_amount - data.receivable_amount)}"
            )
        )
        printWriter.writelnLineText(
            printWriter.formatValuesAliginLfAndAliginRight(
                "实收:${data.receivable_amount}", ""
            ), FontAligin.LEFT, FontSizeType.FONT_2
        )

        // Prints one line per payment method, as its name and amount.
        if (!data.pay_type_list.isNullOrEmpty()) {
            data.pay_type_list.forEach {
                printWriter.writelnLineText(
                    "${it.name}: ${it.amount}"
                )
            }
        }
        printWriter.writelnLineText(printWriter.formatAllLinePonit(), FontAligin.LEFT)
        printWriter.writeNewLine(1)
        // The address line is printed whether or not a recipient name exists.
        printWriter.writelnLineText(
            data.address,
            FontAligin.CENTER, FontSizeType.FONT_2
        )
        if (data.accept_name != null) {
            printWriter.writelnLineText(
                data.accept_name + if (data.accept_mobile.isNotEmpty()) {
                    // Characters 3 to 6 are masked, so 13812345678 prints as 138****5678. A shorter
                    // mobile is masked from character 3 (or its end) to its end.
                    data.accept_mobile.replaceRange(minOf(3, data.accept_mobile.length), minOf(7, data.accept_mobile.length), "****")
                } else {
                    ""
                },
                FontAligin.CENTER
            )
            printWriter.writeNewLine(1)
        }
        // The bottom text prints only when its switch is on and the text is not empty.
        if (switchBottomPrintState && switchBottomPrintText.isNotEmpty()) {
            printWriter.writelnLineText(
                switchBottomPrintText,
                FontAligin.CENTER
            )
        }
        printWriter.writelnLineText(
            "示例科技提供技术支持",
            FontAligin.CENTER
        )

        // 切纸前走纸
        if (printWriter.maxLineChars <= 55) {
            // Before the cut, layouts up to 55 wide feed 2 lines on a Bluetooth device named
            // InnerPrinter and 8 lines on any other device. Wider layouts always feed 2 lines.
            if (device.mType == DeviceManager.BT && device.name == "InnerPrinter") {
                printWriter.writeNewLine(2)
            } else {
                printWriter.writeNewLine(8)
            }
        } else {
            printWriter.writeNewLine(2)
        }
        //切刀
        printWriter.write(byteArrayOf(0x1D, 0x56, 0x42, 0x00))
        // Returns every byte written above in write order, ending with the cut command.
        return printWriter.convertByteArray()
    }

    /**
     * Width is measured in GBK bytes, so each Chinese character counts as two. The loop 0..n runs
     * n+1 times, so each side gets n+1 dashes. With 48 bytes per line and the 8-byte "其他费用", n is
     * (48-8-2)/2 = 19, giving 20 dashes on each side and 48 bytes in all.
     */
    private fun formatCetner(centerText: String, printWriter: PrintWriter): String {
        val gbk = Charset.forName("GBK")
        val gbkData = centerText.toByteArray(gbk)
        val printLen = gbkData.size
        val stringBuffer = StringBuffer()
        for (i in 0..(printWriter.perLineMaxByteNums - printLen - 2) / 2)
            stringBuffer.append("-")
        stringBuffer.append(centerText)
        for (i in 0..(printWriter.perLineMaxByteNums - printLen - 2) / 2)
            stringBuffer.append("-")
        return stringBuffer.toString()
    }

    /**
     * Adds up the pack_cost of every goods item, skipping null or empty values, and formats the
     * sum with two decimals; "1" and "0.5" give "1.50". A value that cannot be parsed as a number
     * throws out of getPrintData.
     */
    private fun goodPackFee(orderDetail: OrderDetailBean): String {
        var packCostTotal = 0f
        orderDetail.goods_app.forEach {
            if (!it.pack_cost.isNullOrEmpty()) {
                packCostTotal += it.pack_cost.toFloat()
            }
        }
        return String.format("%.2f", packCostTotal)
    }
}
