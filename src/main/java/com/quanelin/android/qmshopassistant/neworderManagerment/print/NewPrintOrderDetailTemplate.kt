/*
 * Turns one BasePrintDataBean into the byte stream for a receipt printer by driving a single
 * PrintWriter from top to bottom: optional logo, header labels, order or refund identifiers, times
 * and notes, the goods table, fees and discounts, totals, payment and receiver lines, an optional
 * invoice QR code and a closing footer. Everything is appended in call order, so the order of the
 * writer calls is the layout of the slip. The writer's line width decides how a reprint is marked
 * and how much paper is fed at the end. Two private helpers build a dash-padded centred heading
 * and a QR bitmap through the HMS scan kit, and getPrintData returns the writer's buffer as a byte
 * array.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.print

import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Log
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.hmsscankit.WriterException
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScan
import com.quanelin.android.printer.switchBottomPrintState
import com.quanelin.android.printer.switchBottomPrintText
import com.quanelin.android.printer.vo.Utils
import com.quanelin.android.qmshopassistant.neworderManagerment.print.bean.BasePrintDataBean
import zs.ralravex.com.printer2.canvas.PrintTemplate
import zs.ralravex.com.printer2.enmu.FontAligin
import zs.ralravex.com.printer2.enmu.FontSizeType
import zs.ralravex.com.printer2.manager.DeviceManager
import zs.ralravex.com.printer2.paint.PrintWriter
import java.nio.charset.Charset

/**
 * 打印模板
 */
class NewPrintOrderDetailTemplate(private val maxLineChars:Int=55,var mDeviceManager:DeviceManager):PrintTemplate<BasePrintDataBean> {

    /**
     * Builds the whole slip in one pass and returns it; nothing is kept between calls, because a
     * new PrintWriter sized to maxLineChars is created each time. dataType and isRefund are read
     * independently: dataType 0 adds the pickup number and third-party order number, dataType 1
     * adds the refund status, source line and refund numbers, while isRefund alone switches the
     * goods columns and the totals labels.
     */
    override fun getPrintData(data: BasePrintDataBean): ByteArray {
        val mPrintWriter = PrintWriter(maxLineChars);
        // The logo is compressed and converted to printer dots before being written centred; any
        // exception in that step is swallowed, so a bad image only drops the logo and the rest of
        // the slip still prints.
        try {
            if (data.image!=null){
                val draw2PxPoint = Utils.draw2PxPoint(Utils.compressPic(data.image))
                mPrintWriter.writeAligin(FontAligin.CENTER)
                mPrintWriter.write(draw2PxPoint);
            }
        }catch (e:Exception){
        }
        //标签
        data.orderTypeText?.let {
            // The label line is skipped entirely when orderTypeText is null.
            mPrintWriter.writelnLineText(
                it, FontAligin.CENTER, true, FontSizeType.FONT_3
            )
        }
        //自助下单取餐器的编号
        if (!data.mealTakingDeviceNo.isNullOrEmpty() ){
            mPrintWriter.writelnLineText(
                "取餐器号:"+data.mealTakingDeviceNo, FontAligin.LEFT, false, FontSizeType.FONT_2
            )
        }
        // Reprints are marked differently by the writer's width: above 55 characters the store
        // name gets a "-补打" suffix on the same line, at exactly 55 a separate large "(补打)" line
        // follows below it, and below 55 neither marker is written.
        if (data.afterPrint){
            mPrintWriter.writelnLineText(
                "${data.multiStoreName}${if (mPrintWriter.maxLineChars > 55)"-补打" else ""}",
                FontAligin.CENTER,
                false,
                FontSizeType.FONT_2
            )
        } else {
            mPrintWriter.writelnLineText(
                "${data.multiStoreName}",
                FontAligin.CENTER,
                false,
                FontSizeType.FONT_2
            )
        }
        if (data.afterPrint && mPrintWriter.maxLineChars == 55) {
            mPrintWriter.writelnLineText(
                "(补打)",
                FontAligin.CENTER,
                false,
                FontSizeType.FONT_3
            )
        }

        // Only for dataType 0 and only when sortNum is set: without a serial number the source and
        // pickup number are centred in the large font; with one, a single left-aligned line
        // carries that text on the left and the serial number on the right. Either way "-预约单" is
        // appended when preFlag is set and "|退款中" when refundOrderStatus is 1, so source A, sort
        // 12 and preFlag true give "A-12-预约单".
        if (data.dataType==0){
            //取单号和流水号
            if (!data.sortNum.isNullOrEmpty()){
                if (data.serialNum.isNullOrEmpty()){
                    //有取单号，无流水
                    if (data.orderType == "3") {
                        mPrintWriter.writelnLineText(
                            "${data.sourceType}-${data.sortNum}${if (!data.preFlag) "" else "-预约单"}" + if (data.refundOrderStatus==1) "|退款中" else "",
                            FontAligin.CENTER, false, FontSizeType.FONT_3
                        )
                    } else {
                        mPrintWriter.writelnLineText(
                            "${data.sourceType}-${data.sortNum}${if (!data.preFlag) "" else "-预约单"}" + if (data.refundOrderStatus==1) "|退款中" else "",
                            FontAligin.CENTER, false, FontSizeType.FONT_3
                        )
                    }
                }else{
                    //有流水号
                    mPrintWriter.writelnLineText("${mPrintWriter.formatValuesAliginLfAndAliginRight(
                        "${data.sourceType}-${data.sortNum}${if (!data.preFlag) "" else "-预约单"}" + if (data.refundOrderStatus==1) "|退款中" else "",
                        "流水号:${data.serialNum}")}",
                        FontAligin.LEFT, false, FontSizeType.FONT_2
                    )
                }
            }
        }

        // Maps the refund status code to a label: 0, 10, 20, 30, 40 and 50 each have their own
        // text, and any other code yields an empty string, which is still written as a centred
        // line.
        if(data.dataType==1){
            val text =
                "${if (data.refundOrderStatus == 0){
                    "等待商家确认"
                }else if (data.refundOrderStatus == 10){
                    "待审批"
                }else if (data.refundOrderStatus == 20){
                    "待复审"
                }else if (data.refundOrderStatus == 30){
                    "退款成功"
                }else if (data.refundOrderStatus == 40){
                    "退款关闭"
                }else if (data.refundOrderStatus == 50) {
                    "退款取消"
                }else{
                    ""
                }}"
            mPrintWriter.writelnLineText("${text}", FontAligin.CENTER, false, FontSizeType.FONT_3)
        }
        // Full-width dotted separator from the writer; the same call also closes the header, the
        // goods table and the totals section further down.
        mPrintWriter.writelnLineText(
            mPrintWriter.formatAllLinePonit(), FontAligin.LEFT, false, FontSizeType.FONT_0
        )
        // Only market type 7 prints an order type line; every other value adds nothing here.
        when (data.orderMarketType) {
            7 -> {
                mPrintWriter.writelnLineText(
                    "订单类型：拼团订单", FontAligin.LEFT, false, FontSizeType.FONT_0
                )
            }
        }
        if (data.dataType==1) {
            mPrintWriter.writelnLineText(
                "订单来源：${data.sourceType}-${data.sortNum}",
                FontAligin.LEFT,
                false,
                FontSizeType.FONT_0
            )
        }
        // The placeholder "无桌号" is treated like a missing table. Everything from the first dot
        // onwards is dropped, so "12.0" prints as "12".
        if (!data.tableNumber.isNullOrEmpty() && data.tableNumber != "无桌号") {
            var tableNumber = data.tableNumber
            if (tableNumber?.contains(".") == true) {
                tableNumber = tableNumber.split(".")[0]
            }
            mPrintWriter.writelnLineText(
                "桌号：${tableNumber}", FontAligin.LEFT, true, FontSizeType.FONT_2
            )
        }
        mPrintWriter.writelnLineText(
            "订单号：${data.orderNo}", FontAligin.LEFT, false, FontSizeType.FONT_0
        )
        // dataType 0 labels sourceNo as a third-party order number, while dataType 1 prints the
        // refund number first and labels the same sourceNo as a third-party refund number.
        if (data.dataType==0){
            if (!data.sourceNo.isNullOrEmpty()){
                mPrintWriter.writelnLineText(
                    "三方订单号：${data.sourceNo}", FontAligin.LEFT, false, FontSizeType.FONT_0
                )
            }
        }else if (data.dataType==1){
            mPrintWriter.writelnLineText(
                "退款单号：${data.refundNo}", FontAligin.LEFT, false, FontSizeType.FONT_0
            )
            if (!data.sourceNo.isNullOrEmpty()){
                mPrintWriter.writelnLineText(
                    "三方退款单号：${data.sourceNo}", FontAligin.LEFT, false, FontSizeType.FONT_0
                )
            }
        }

        mPrintWriter.writelnLineText(
            "下单时间：${data.createdTime}", FontAligin.LEFT, false, FontSizeType.FONT_0
        )
        //自提
        if (data.orderMarketType == 3 && !data.mealTime.isNullOrEmpty()) {

            // Pickup time is printed only for market type 3 and only when mealTime is set.
            mPrintWriter.writelnLineText(
                "自提时间：${data.mealTime}", FontAligin.LEFT, true, FontSizeType.FONT_2
            )
        }
        // Expected time and remark each print only when non-empty, both in the larger FONT_2 size.
        if (!TextUtils.isEmpty(data.allReserveTime)) {
            mPrintWriter.writelnLineText(
                "期望时间：${data.allReserveTime}", FontAligin.LEFT, true, FontSizeType.FONT_2
            )
        }
        if (!TextUtils.isEmpty(data.postscript)) {
            mPrintWriter.writelnLineText(
                "备注：${data.postscript}", FontAligin.LEFT, false, FontSizeType.FONT_2
            )
        }
        mPrintWriter.writelnLineText(
            mPrintWriter.formatAllLinePonit(), FontAligin.LEFT, false, FontSizeType.FONT_0
        )
        // Refund slips drop the subtotal column, so both the header and every goods row use the
        // two-column layout instead of the three columns from formatGoods.
        if (!data.isRefund) {
            mPrintWriter.writelnLineText(
                mPrintWriter.formatGoods("商品名称", "数量", "小计"), null, false, FontSizeType.FONT_0
            )
        } else {
            mPrintWriter.writelnLineText(
                mPrintWriter.formatValuesAliginLfAndAliginRight("商品名称", "数量"),
                null,
                false,
                FontSizeType.FONT_0
            )
        }
        // Each goods entry prints its main row, then its combined sub-items, then its own remark,
        // spec, method and add-on lines. The subtotal is price times quantity formatted to two
        // decimals, so price 3.5 and num 2 print 7.00; nothing is printed when itemGoods is null.
        data.itemGoods?.forEach {
            if (!data.isRefund) {
                mPrintWriter.writelnLineText(
                    mPrintWriter.formatGoods(it.name, it.num.toString(), (String.format("%.2f",it.price.toFloat()*it.num))),
                    null,
                    false,
                    FontSizeType.FONT_2
                )
                // Combined sub-items are indented one space and their spec, method and add-on
                // lines two spaces, which keeps them visually under the parent row; the refund
                // branch repeats the same block.
                it.itemCombinedList?.forEach { combine ->
                    mPrintWriter.writelnLineText(
                        " ${combine.itemName} *${combine.num}", FontAligin.LEFT, false, FontSizeType.FONT_0
                    )
                    if (!combine.itemSpec.isNullOrEmpty()) {
                        mPrintWriter.writelnLineText(
                            "  规格：${combine.itemSpec}", FontAligin.LEFT, false, FontSizeType.FONT_0
                        )
                    }
                    if (!combine.property.isNullOrEmpty()) {
                        mPrintWriter.writelnLineText(
                            "  做法：${combine.property}", FontAligin.LEFT, false, FontSizeType.FONT_0
                        )
                    }
                    if (!combine.orderAttachGoodsText.isNullOrEmpty()){
                        mPrintWriter.writelnLineText(
                            "  加料：${combine.orderAttachGoodsText}", FontAligin.LEFT, false, FontSizeType.FONT_0
                        )
                    }
                }

            } else {
                mPrintWriter.writelnLineText(
                    mPrintWriter.formatValuesAliginLfAndAliginRight(it.name, it.num.toString()),
                    null,
                    false,
                    FontSizeType.FONT_2
                )
                it.itemCombinedList?.forEach { combine ->
                    mPrintWriter.writelnLineText(
                        " ${combine.itemName} *${combine.num}", FontAligin.LEFT, false, FontSizeType.FONT_0
                    )
                    if (!combine.itemSpec.isNullOrEmpty()) {
                        mPrintWriter.writelnLineText(
                            "  规格：${combine.itemSpec}", FontAligin.LEFT, false, FontSizeType.FONT_0
                        )
                    }
                    if (!combine.property.isNullOrEmpty()) {
                        mPrintWriter.writelnLineText(
                            "  做法：${combine.property}", FontAligin.LEFT, false, FontSizeType.FONT_0
                        )
                    }
                    if (!combine.orderAttachGoodsText.isNullOrEmpty()){
                        mPrintWriter.writelnLineText(
                            "  加料：${combine.orderAttachGoodsText}", FontAligin.LEFT, false, FontSizeType.FONT_0
                        )
                    }
                }
            }
            // These entry-level lines come after the whole combined list, so they appear below the
            // sub-items rather than right under the main row.
            if (!it.goodsRemark.isNullOrEmpty()) {
                mPrintWriter.writelnLineText("[备注]:${it.goodsRemark}", null, false, FontSizeType.FONT_0)
            }

            if (!TextUtils.isEmpty("${it.specText}")) {
                mPrintWriter.writelnLineText(
                    " 规格:${it.specText}", FontAligin.LEFT, false, FontSizeType.FONT_0
                )
            }
            if (!TextUtils.isEmpty(it.property)) {
                mPrintWriter.writelnLineText(
                    " 做法:${it.property}", FontAligin.LEFT, false, FontSizeType.FONT_0
                )
            }
            if (!TextUtils.isEmpty("${it.orderAttachGoodsText}")) {
                mPrintWriter.writelnLineText(
                    " 加料:${it.orderAttachGoodsText}", FontAligin.LEFT, false, FontSizeType.FONT_0
                )
            }
        }
        mPrintWriter.writeNewLine(1)
        // The section heading is padded with dashes by formatCetner rather than relying on the
        // writer's own alignment alone.
        mPrintWriter.writelnLineText(
            formatCetner("其他费用", mPrintWriter), FontAligin.CENTER, false, FontSizeType.FONT_0
        )
        // Delivery and packing fees always print; a null or empty value shows as 0.00.
        mPrintWriter.writelnLineText(
            mPrintWriter.formatValuesAliginLfAndAliginRight(
                "配送费",
                if (data.freight.isNullOrEmpty()) "0.00" else data.freight.toString()
            ),
            FontAligin.LEFT,
            false,
            FontSizeType.FONT_0
        )
        mPrintWriter.writelnLineText(
            mPrintWriter.formatValuesAliginLfAndAliginRight(
                "包装费",
                if (data.packAmount.isNullOrEmpty()) "0.00" else data.packAmount.toString()
            ),
            FontAligin.LEFT,
            false,
            FontSizeType.FONT_0
        )
        // One line per discount, name on the left and amount on the right; nothing is printed when
        // the list is null.
        data.discountList?.forEach {
            mPrintWriter.writelnLineText(
                mPrintWriter.formatValuesAliginLfAndAliginRight(
                    "${it.discountName}",
                    it.discountAmount.toString()
                ),
                FontAligin.LEFT,
                false,
                FontSizeType.FONT_0
            )
        }

        mPrintWriter.writelnLineText(
            mPrintWriter.formatAllLinePonit(), FontAligin.LEFT, false, FontSizeType.FONT_0
        )
        // Sales and refunds use the same three rows and only the first and last labels change.
        // Total discount is reformatted to two decimals, so "5" prints as 5.00, and a null or
        // empty value prints 0.00.
        if (!data.isRefund) {
            mPrintWriter.writelnLineText(
                mPrintWriter.formatValuesAliginLfAndAliginRight("应收", "${data.totalAmount}"),
                FontAligin.LEFT,
                false,
                FontSizeType.FONT_0
            )
            mPrintWriter.writelnLineText(
                mPrintWriter.formatValuesAliginLfAndAliginRight(
                    "总优惠", if (data.preferentialAmount.isNullOrEmpty()) "0.00" else (String.format("%.2f",data.preferentialAmount?.toFloat()))
                ),
                FontAligin.LEFT,
                false,
                FontSizeType.FONT_0
            )
            mPrintWriter.writelnLineText(
                mPrintWriter.formatValuesAliginLfAndAliginRight("实收", "${data.receivableAmount}"),
                FontAligin.LEFT,
                false,
                FontSizeType.FONT_0
            )
        } else {
            mPrintWriter.writelnLineText(
                mPrintWriter.formatValuesAliginLfAndAliginRight("应退", "${data.totalAmount}"),
                FontAligin.LEFT,
                false,
                FontSizeType.FONT_0
            )
            mPrintWriter.writelnLineText(
                mPrintWriter.formatValuesAliginLfAndAliginRight(
                    "总优惠", if (data.preferentialAmount.isNullOrEmpty()) "0.00" else (String.format("%.2f",data.preferentialAmount?.toFloat()))
                ),
                FontAligin.LEFT,
                false,
                FontSizeType.FONT_0
            )
            mPrintWriter.writelnLineText(
                mPrintWriter.formatValuesAliginLfAndAliginRight("实退", data.receivableAmount.toString()),
                FontAligin.LEFT, false, FontSizeType.FONT_0
            )
        }
        // Every "¥" character is removed from the payment detail text before it is written.
        if (!data.payInfoDetailString.isNullOrEmpty()) {
            if (data.payInfoDetailString?.contains("¥") == true) {
                mPrintWriter.writelnLineText(
                    data.payInfoDetailString?.replace("¥", ""),
                    FontAligin.LEFT,
                    false,
                    FontSizeType.FONT_0
                )
            } else {
                mPrintWriter.writelnLineText(
                    data.payInfoDetailString,
                    FontAligin.LEFT,
                    false,
                    FontSizeType.FONT_0
                )
            }
        }
        if (!data.userBalance.isNullOrEmpty()) {
            mPrintWriter.writelnLineText(
                mPrintWriter.formatValuesAliginLfAndAliginRight("用户账户余额", data.userBalance.toString()),
                FontAligin.LEFT,
                false,
                FontSizeType.FONT_0
            )
        }
        mPrintWriter.writelnLineText(
            mPrintWriter.formatAllLinePonit(), FontAligin.LEFT, false, FontSizeType.FONT_0
        )
        mPrintWriter.writeNewLine(1)
        mPrintWriter.writelnLineText(data.address, FontAligin.CENTER, false, FontSizeType.FONT_2)
        // The receiver line is written only when acceptName is non-null. A mobile number has the
        // characters at positions 3 to 6 replaced by four asterisks, so "12345678901" becomes
        // "123****8901", and minOf keeps short values in range, so "12345" becomes "123****".
        if (null != data.acceptName) {
            mPrintWriter.writelnLineText(
                "${data.acceptName}${
                    if (data.acceptMobile.isNullOrEmpty()) "" else data.acceptMobile?.run {
                        replaceRange(minOf(3, length), minOf(7, length), "****")
                    }
                }",
                FontAligin.CENTER,
                false,
                FontSizeType.FONT_0
            )
            mPrintWriter.writeNewLine(1)

        }
        // When an invoice link is present it is encoded as a QR image and written centred, with
        // two caption lines and a blank line below.
        data.invoiceUrl?.let {
            var qrCode = getQrCode(it)
            var draw2PxPoint = Utils.draw2PxPoint(qrCode);
            mPrintWriter.writeAligin(FontAligin.CENTER)
            mPrintWriter.write(draw2PxPoint)
            mPrintWriter.writelnLineText("如需开具发票请扫描上方二维码", FontAligin.CENTER, false, FontSizeType.FONT_0)
            mPrintWriter.writelnLineText("该二维码七日内有效", FontAligin.CENTER, false, FontSizeType.FONT_0)
            mPrintWriter.writeNewLine(1)
        }
        //打印底部固定文字
        if (switchBottomPrintState && switchBottomPrintText.isNotEmpty()) {
            // The footer text comes from the shared switchBottomPrintState and
            // switchBottomPrintText values and prints only when the switch is on and the text is
            // non-empty.
            mPrintWriter.writelnLineText(switchBottomPrintText, FontAligin.CENTER, false, FontSizeType.FONT_0)
        }
        // Trailing paper feed depends on width: at 55 characters or less only a device named
        // "InnerPrinter" gets four blank lines and other devices get none, while wider writers
        // always get two.
        if (mPrintWriter.maxLineChars<=55){
            if (mDeviceManager?.name=="InnerPrinter"){
                mPrintWriter.writeNewLine(4)
            }
        }else{
            mPrintWriter.writeNewLine(2)
        }
        // These raw bytes are appended after all text and feed lines, so they are the last thing
        // in the buffer before it is converted and returned.
        mPrintWriter.write(byteArrayOf(0x1D, 0x56, 0x42, 0x00))
        return mPrintWriter.convertByteArray()
    }

    /**
     * Centres a heading between runs of dashes sized by GBK byte length, since a Chinese character
     * takes two bytes of the line width. Each side gets (perLineMaxByteNums - length - 2) / 2 + 1
     * dashes because the loops are inclusive: with 48 bytes per line, "其他费用" is 8 bytes, so each
     * side gets 20 dashes and the line is exactly 48 bytes. Integer division drops an odd
     * remainder, and a negative count gives an empty range and no dashes.
     */
    private fun formatCetner(string: String, mPrintWriter: PrintWriter): String {
        val charset = Charset.forName("GBK")
        val bytes = string.toByteArray(charset)
        val length = bytes.size

        val sb = StringBuffer()
        val before = (mPrintWriter.perLineMaxByteNums - length - 2) / 2
        for (i in 0..before) {
            sb.append("-")
        }
        sb.append(string)
        val after = (mPrintWriter.perLineMaxByteNums - length - 2) / 2
        for (a in 0..after) {
            sb.append("-")
        }
        return sb.toString()
    }


    /**
     * Builds a 300 by 300 QR bitmap with a margin of 3 through ScanUtil.buildBitmap; a
     * WriterException is logged under the tag buildBitmap and null is returned instead of
     * throwing.
     */
    private fun getQrCode(content: String): Bitmap? {
        val width = 300
        val height = 300
        // 定义二维码的类型。
        val qrType = HmsScan.QRCODE_SCAN_TYPE
        // 设置二维码边界空白大小。
        val hmsBuildBitmapOption: HmsBuildBitmapOption =
            HmsBuildBitmapOption.Creator().setBitmapMargin(3).create()
        try {
            return ScanUtil.buildBitmap(
                content, qrType, width, height,
                hmsBuildBitmapOption
            )

        } catch (e: WriterException) {
            Log.w("buildBitmap", e)
        }

        return null
    }
}
