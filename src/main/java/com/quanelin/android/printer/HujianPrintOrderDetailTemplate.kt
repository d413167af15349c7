/*
 * Turns an OrderDetailBean into printer bytes: getPrintData writes each section into one
 * PrintWriter sized by maxLineChars and returns its collected bytes. Sections follow a fixed
 * order: header image, order info, optional times and remark, goods table with per-item details,
 * fees and payments, address and masked phone, QR code, fixed slogans and footer, paper feed and
 * cut. formatCetner and goodPackFee only read their arguments and build strings for the fee
 * section.
 */
package com.quanelin.android.printer

import android.content.Context
import android.text.TextUtils
import android.util.Log

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quanelin.android.printer.vo.GoodsBean
import com.quanelin.android.printer.vo.OrderDetailBean

import java.net.URLDecoder
import java.nio.charset.Charset

import zs.ralravex.com.printer2.canvas.PrintTemplate
import zs.ralravex.com.printer2.enmu.FontAligin
import zs.ralravex.com.printer2.enmu.FontSizeType
import zs.ralravex.com.printer2.paint.PrintWriter

/**
 * maxLineChars defaults to 55; a width above 55 both adds the suffix to the store line and
 * shortens the final paper feed from 8 lines to 2.
 */
class HujianPrintOrderDetailTemplate(
    var context: Context,
    private var maxLineChars: Int = 55
) : PrintTemplate<OrderDetailBean> {

    override fun getPrintData(data: OrderDetailBean): ByteArray {
        // Every section appends to this single writer, so the order of the calls below is the
        // order on paper.
        val write = PrintWriter(maxLineChars)
        // The header image is written right-aligned; an exception while writing it is only logged,
        // so a missing or bad image leaves the rest of the receipt intact.
        try {
            write.writeAligin(FontAligin.RIGHT)
            write.write(data.hujianLog)
        } catch (e: Exception) {
            Log.d("TAG", "getPrintData: e= ${e.message}")
        }
        if (!data.sort_num.isNullOrEmpty()) {
            write.writelnLineText("取餐号:${data.sort_num}", FontAligin.LEFT, true, FontSizeType.FONT_2)
        }
        write.writelnLineText("订单来源：${data.source_txt}", FontAligin.LEFT, true, FontSizeType.FONT_2)
        // The suffix is added only when the writer is wider than 55 characters, e.g. width 80
        // prints the store name followed by -补打, while the default 55 prints the name alone.
        write.writelnLineText(
            "门店:${data.multi_store_name}${if (write.maxLineChars > 55) "-补打" else ""}",
            FontAligin.LEFT, true, FontSizeType.FONT_0
        )
        write.writelnLineText("订单号：${data.order_no}", FontAligin.LEFT, true, FontSizeType.FONT_0)
        write.writelnLineText("下单时间：${data.created_time}", FontAligin.LEFT, true, FontSizeType.FONT_0)

        // The pickup-time line needs both orderMarketType equal to 7 and a non-empty meal_time;
        // other order types never print it.
        if (data.orderMarketType == 7) {
            if (!data.meal_time.isNullOrEmpty()) { //取餐时间
                write.writelnLineText(
                    "自提时间：${data.meal_time}",
                    FontAligin.LEFT, true, FontSizeType.FONT_2
                )
            }
        }

        if (!TextUtils.isEmpty(data.all_reserve_time)) { //期望时间
            write.writelnLineText(
                "期望时间：${data.all_reserve_time}",
                FontAligin.LEFT, true, FontSizeType.FONT_2
            )

        }

        if (!TextUtils.isEmpty(data.postscript)) { //备注
            write.writelnLineText(
                "备注：${data.postscript}",
                FontAligin.LEFT, false, FontSizeType.FONT_2
            )
        }

        write.writelnLineText(
            write.formatAllLinePonit(),
            FontAligin.LEFT,
            false,
            FontSizeType.FONT_0
        ) //  --------------------

        // 商品
        write.writelnLineText(
            "${write.formatGoods("商品名称", "数量", "小计")}", null, false,
            FontSizeType.FONT_0
        )

        // Each goods entry yields a name/quantity/subtotal row in FONT_2, then FONT_0 detail lines
        // for remark, spec, method, add-ons and gifts, each printed only when its data is present.
        for (goodItem in data.goods_app) {
            // The subtotal is price converted to float times num, formatted to two decimals, e.g.
            // price 12.5 with num 3 gives 37.50.
            write.writelnLineText(
                "${
                    write.formatGoods(
                        goodItem.name,
                        goodItem.num.toString(),
                        String.format("%.2f", goodItem.price.toFloat() * goodItem.num)
                    )
                }",
                null,
                false,
                FontSizeType.FONT_2
            )
            if (!goodItem.goods_remark.isNullOrEmpty()) {
                write.writelnLineText(
                    "[备注]:${goodItem.goods_remark}", null, false, FontSizeType.FONT_0
                )
            }
            goodItem.spec?.let {
                if (it.isNotEmpty()) {
                    val specStringBuffer = StringBuilder()
                    // Each spec entry's value is joined with a trailing space, e.g. values Large
                    // and Hot give 'Large Hot '.
                    for (entry in it) {
                        specStringBuffer.append(entry.value)
                            .append(" ")
                    }
                    if (!TextUtils.isEmpty(specStringBuffer.toString())) {
                        write.writelnLineText(
                            " 规格:$specStringBuffer",
                            FontAligin.LEFT,
                            false,
                            FontSizeType.FONT_0
                        )
                    }
                }
            }

            if (!TextUtils.isEmpty(goodItem.property)) {
                write.writelnLineText(
                    " 做法:${goodItem.property}",
                    FontAligin.LEFT,
                    false,
                    FontSizeType.FONT_0
                )
            }
            goodItem.order_attach_goods?.let { orderAttachGoods ->
                val appendStringBuffer = StringBuilder()
                // Each add-on is written as name, x and quantity plus a space, e.g. Pearl with qty
                // 2 becomes 'Pearlx2 '.
                for (addGood in orderAttachGoods) {
                    appendStringBuffer.append(addGood.name)
                        .append("x" + addGood.qty)
                        .append(" ")
                }
                if (!TextUtils.isEmpty(appendStringBuffer.toString())) {
                    write.writelnLineText(
                        " 加料:${appendStringBuffer}",
                        FontAligin.LEFT,
                        false,
                        FontSizeType.FONT_0
                    )
                }
            }
            goodItem.order_give_goods?.let { orderAttachGoods ->
                if (orderAttachGoods.size > 0) {
                    // TypeToken keeps the generic List element type Gson needs, since
                    // List<Property> alone is erased at runtime; it is built once and reused for
                    // every gift.
                    val type = object : TypeToken<List<GoodsBean.Goods.Property>>() {}.type
                    for (addGood in orderAttachGoods) {
                        if (!TextUtils.isEmpty(addGood.property)) {
                            // A gift's property holds URL-encoded JSON, decoded as UTF-8 before
                            // Gson parses it into a list of Property.
                            val jsonStr = URLDecoder.decode(addGood.property, Charsets.UTF_8.name())
                            val itemListBean: List<GoodsBean.Goods.Property> =
                                Gson().fromJson(jsonStr, type)
                            // The builder exists only for a non-empty list, so an empty list
                            // leaves it null and the gift falls back to its bare name below.
                            val itemStringBuilder =
                                if (itemListBean.isNotEmpty()) StringBuilder(addGood.name) else null
                            if (!itemListBean.isNullOrEmpty()) {
                                itemStringBuilder?.append("(")
                                // Only the first value of each property is used, followed by a
                                // space; properties with null or empty values add nothing.
                                for (item in itemListBean) {
                                    if (item.values != null && item.values.isNotEmpty()) {
                                        itemStringBuilder?.append(item.values[0].value)
                                            ?.append(" ")
                                    }

                                }
                                if (!TextUtils.isEmpty(addGood.specText)) {
                                    itemStringBuilder?.append(addGood.specText)
                                }
                                // Example: name Tea, first values Hot and Less ice, specText Large
                                // give 'Tea(Hot Less ice Large)'.
                                itemStringBuilder?.append(")")
                            }
                            // Elvis binds looser than +, so this is the built text, or "" + name
                            // when the builder is null.
                            val giveString = "${itemStringBuilder?.toString() ?: "" + addGood.name}"
                            write.writelnLineText(
                                " $giveString",
                                FontAligin.LEFT,
                                false,
                                FontSizeType.FONT_0
                            )
                        } else {
                            write.writelnLineText(
                                " ${addGood.name}",
                                FontAligin.LEFT,
                                false,
                                FontSizeType.FONT_0
                            )
                        }

                    }

                }
            }
        }
        // The fee section follows: a centred header from formatCetner, then freight (0 when null)
        // on the left and the summed packing fee on the right.
        write.writeNewLine(1)
        //其他费用
        write.writelnLineText(formatCetner("其他费用", write), FontAligin.CENTER, false, FontSizeType.FONT_0)
        //配送费  包装费
        write.writelnLineText(
            "${
                write.formatValuesAliginLfAndAliginRight(
                    "配送费:${data.freight ?: "0"}",
                    "包装费:${goodPackFee(data)}"
                )
            }",
            FontAligin.LEFT,
            false,
            FontSizeType.FONT_0
        )
        write.writelnLineText(
            write.formatAllLinePonit(), FontAligin.LEFT, false, FontSizeType.FONT_0
        ) // --------------------
        // The discount is not stored but derived as total_amount minus receivable_amount, e.g.
        // 50.0 and 42.5 give 优惠:7.50, while 应收 and 实收 print the raw values.
        val lay_o = "应收:${data.total_amount}"   // 应收:
        val lay_p = "优惠:${
            String.format(
                "%.2f",
                data.total_amount - data.receivable_amount
            )
        }"   // 优惠:
        write.writelnLineText(
            "${write.formatValuesAliginLfAndAliginRight(lay_o, lay_p)}",
            FontAligin.LEFT, false, FontSizeType.FONT_0
        )
        val lay_reality = "实收:${data.receivable_amount}"   // 实收:
        write.writelnLineText(
            "${write.formatValuesAliginLfAndAliginRight(lay_reality, "")}",
            FontAligin.LEFT, false, FontSizeType.FONT_2
        )
        // One line per payment method as name: amount; a null or empty list prints none.
        data.pay_type_list?.let {
            if (it.isNotEmpty()) {
                for (item in it) {
                    write.writelnLineText(
                        "${item.name}: ${item.amount}",
                        FontAligin.LEFT, false, FontSizeType.FONT_0
                    )
                }
            }
        }
        write.writelnLineText(write.formatAllLinePonit(), FontAligin.LEFT, false, FontSizeType.FONT_0)
        write.writeNewLine(1)
        //地址
        write.writelnLineText(data.address, FontAligin.CENTER, false, FontSizeType.FONT_2)
        // The recipient line prints only when accept_name is non-null; an empty accept_mobile adds
        // nothing to it.
        if (data.accept_name != null) {
            val acceptName = data.accept_name
            val acceptMobile = if (data.accept_mobile.isNotEmpty()) {
                // Characters 3 to 6 are replaced, so 12345678901 becomes 123****8901. A shorter
                // number is masked from character 3 (or its end) to its end.
                data.accept_mobile.replaceRange(minOf(3, data.accept_mobile.length), minOf(7, data.accept_mobile.length), "****")
            } else {
                ""
            }
            write.writelnLineText("$acceptName$acceptMobile", FontAligin.CENTER, false, FontSizeType.FONT_0)
            write.writeNewLine(1)
        }
        //二维码
        try {
            // The QR code is centred; unlike the header image, an exception here is dropped
            // without logging.
            write.writeAligin(FontAligin.CENTER)
            write.write(data.hujianQrCode)
        } catch (e: Exception) {

        }
        write.writeNewLine(2)
        write.writelnLineText("好茶在福建", FontAligin.CENTER, true, FontSizeType.FONT_3)
        write.writelnLineText("好喝到壶见", FontAligin.CENTER, true, FontSizeType.FONT_3)
        write.writeNewLine(2)
        if (switchBottomPrintState && switchBottomPrintText.isNotEmpty()) {
            write.writelnLineText(switchBottomPrintText, FontAligin.CENTER, false, FontSizeType.FONT_0)
        }
        write.writeNewLine(2)
        write.writelnLineText("【不满意免费重做】", FontAligin.CENTER, true, FontSizeType.FONT_3)
        write.writelnLineText(
            "壶见专业收集原产地好味道,坚持现点现做,新鲜食\n材制作难免存在疏漏,如果您对出品有任何不满意,\n可联系店内小伙伴反应,我们会帮您免费重新制作。",
            FontAligin.CENTER,
            false,
            FontSizeType.FONT_0
        )

        //窄纸多走纸
        if (write.maxLineChars <= 55) {
            write.writeNewLine(8)
        } else {
            write.writeNewLine(2)
        }

        //增加切纸命令
        write.write(byteArrayOf(0x1D, 0x56, 66, 0))

        return write.convertByteArray()
    }

    /**
     * Centres centerText between dashes across the writer's byte width, measuring text in GBK
     * bytes where each Chinese character takes two. For 其他费用 (8 bytes) and a width of 48,
     * (48-8-2)/2 = 19, and the inclusive range 0..19 adds 20 dashes on each side.
     */
    private fun formatCetner(centerText: String, printWriter: PrintWriter): String {
        val sb = StringBuffer()
        val len = centerText.toByteArray(Charset.forName("GBK")).size

        var leftLength = (printWriter.perLineMaxByteNums - len - 2) / 2

        for (index in 0..leftLength) {
            sb.append("-")
        }
        sb.append(centerText)

        // The right side uses the same formula, so both sides get the same count; an odd remainder
        // is dropped by integer division.
        var rightLength = (printWriter.perLineMaxByteNums - len - 2) / 2
        for (index in 0..rightLength) {
            sb.append("-")
        }


        return sb.toString()
    }

    /**
     * Sums pack_cost over all goods, skipping null or empty values; each entry's cost is added
     * once regardless of num, e.g. 1.5 and 2 give 3.50.
     */
    private fun goodPackFee(orderDetail: OrderDetailBean): String {
        var fee = 0f
        for (bean in orderDetail.goods_app) {
            bean.pack_cost?.let {
                if (it.isNotEmpty()) {
                    fee += it.toFloat()
                }
            }
        }
        return String.format("%.2f", fee)
    }

}
