/*
 * Builds the ESC/POS-style byte stream for one takeaway order or refund receipt from a
 * BasePrintDataBean, using a fresh PrintWriter for each call. getPrintData writes every section
 * top to bottom: logo, store header, order or refund status banner, order numbers and customer
 * details, the goods table, totals, print time, a mini-program image and fixed footer text, then
 * converts the writer's buffer to bytes. Column widths come from maxLineChars, which
 * getPerLineMaxByteNums maps to the dash count used by every separator line. The QR, barcode and
 * dash-centred title helpers are private and are not called from getPrintData.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.print.factory

import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Log
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.hmsscankit.WriterException
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScan
import com.ralravex.android.tools.formatCurrentDate
import com.quanelin.android.printer.vo.Utils
import com.quanelin.android.qmshopassistant.neworderManagerment.print.bean.BasePrintDataBean
import com.quanelin.android.qmshopassistant.tools.hsayStoreLogoBitmap
import com.quanelin.android.qmshopassistant.tools.hsayXcxBitmap
import com.quanelin.android.qmshopassistant.tools.mobile
import java.nio.charset.Charset
import zs.ralravex.com.printer2.canvas.PrintTemplate
import zs.ralravex.com.printer2.enmu.FontAligin
import zs.ralravex.com.printer2.enmu.FontSizeType
import zs.ralravex.com.printer2.manager.DeviceManager
import zs.ralravex.com.printer2.paint.PrintWriter

/**
 * maxLineChars is passed to each new PrintWriter and also picks the separator width, so 55 and 80
 * are the two widths this template lays out for.
 */
class HsayPrintOrderDetailTemplate(private var maxLineChars: Int = 55, deviceManager: DeviceManager):PrintTemplate<BasePrintDataBean> {
    /**
     * Only its name is read, to decide how much blank paper to feed at the end of the ticket.
     */
    var mDeviceManager: DeviceManager = deviceManager

    /**
     * Sections are written in a fixed order because the writer appends sequentially; reordering
     * calls reorders the paper. Logo and bottom image failures are swallowed, so a bad bitmap only
     * drops the image and the rest still prints.
     */
    override fun getPrintData(data: BasePrintDataBean): ByteArray {
        val printWriter = PrintWriter(maxLineChars)
        try {
            // The logo prints only when data.image is non-null, but the bitmap drawn is
            // hsayStoreLogoBitmap, not data.image.
            if (data.image != null){
                //注意这里的center
                val scaleBitmap = Utils.compressPic(hsayStoreLogoBitmap)
                val imageBytes = Utils.draw2PxPoint(scaleBitmap)
                printWriter.writeAligin(FontAligin.CENTER)
                printWriter.write(imageBytes)
            }
        }catch (e:Exception){

        }
        printWriter.writeNewLine(10)
        // For a reprint, the "-补打" tag is appended only when the writer is wider than 55
        // characters; on the 55-character layout a reprint looks the same as a first print.
        if (data.afterPrint){
            printWriter.writelnLineText("店铺名称：${data.multiStoreName}${if (printWriter.maxLineChars <=55) "" else "-补打"}",FontAligin.LEFT,true, FontSizeType.FONT_0)
        }else{
            printWriter.writelnLineText("店铺名称：${data.multiStoreName}",FontAligin.LEFT,true, FontSizeType.FONT_0)
        }
        printWriter.writelnLineText("店铺电话：${mobile}",FontAligin.LEFT,true, FontSizeType.FONT_0)
        printWriter.writeNewLine(3)
        // The big centred pickup header prints only for dataType 0 with a non-empty sortNum.
        // Example: sourceType "美团", sortNum "12", preFlag true, refundOrderStatus 1 gives
        // "美团-12-预约单|退款中".
        if (data.dataType == 0){
            if (!data.sortNum.isNullOrEmpty()){
                if (data.serialNum.isNullOrEmpty()){
                    // Both orderType branches write the same header text.
                    if (data.orderType == "3"){
                        //流水号为空
                        printWriter.writelnLineText("${data.sourceType}-${data.sortNum}${if(!data.preFlag) "" else "-预约单"}${if(data.refundOrderStatus != 1) "" else "|退款中"}",FontAligin.CENTER,true,FontSizeType.FONT_3)
                    }else{
                        //流水号为空
                        printWriter.writelnLineText("${data.sourceType}-${data.sortNum}${if(!data.preFlag) "" else "-预约单"}${if(data.refundOrderStatus != 1) "" else "|退款中"}",FontAligin.CENTER,true,FontSizeType.FONT_3)
                    }
                }else{
                    //流水号不为空
                    printWriter.writelnLineText(printWriter.formatValuesAliginLfAndAliginRight("${data.sourceType}-${data.sortNum}${if(!data.preFlag) "" else "-预约单"}${if(data.refundOrderStatus != 1) "" else "|退款中"}","流水号:${data.serialNum}"),FontAligin.LEFT,false, FontSizeType.FONT_2)
                }
            }
        }
        //退款状态
        if (data.dataType == 1){
            // Any refundOrderStatus other than 0, 10, 20, 30, 40 or 50 leaves status empty, and a
            // blank centred line is still written.
            var status = ""
            when(data.refundOrderStatus){
                0 ->{
                    status = "等待商家确认"
                }
                10 ->{
                    status = "待审批"
                }
                20 ->{
                    status = "待复审"
                }
                30 ->{
                    status = "退款成功"
                }
                40 ->{
                    status = "退款关闭"
                }
                50 ->{
                    status = "退款取消"
                }
            }
            printWriter.writelnLineText(status,FontAligin.CENTER,true,FontSizeType.FONT_3)
        }
        printWriter.writeNewLine(3)
        printWriter.writelnLineText("订单号：${data.orderNo}",FontAligin.LEFT,false, FontSizeType.FONT_0)
        //展示源头单号
        val id = data.sourceNo
        // The source number is labelled "外卖订单号" on refund tickets and "三方订单号" on order tickets;
        // any other dataType prints no source number and no refund number.
        if (data.dataType == 1){
            printWriter.writelnLineText("退款单号：${data.refundNo}",FontAligin.LEFT,false, FontSizeType.FONT_0)
            if (!id.isNullOrEmpty())
                printWriter.writelnLineText("外卖订单号：${id}",FontAligin.LEFT,false, FontSizeType.FONT_0)
        }else if (data.dataType == 0){
            if (!id.isNullOrEmpty())
                printWriter.writelnLineText("三方订单号：${id}",FontAligin.LEFT,false, FontSizeType.FONT_0)
        }
        if (!data.createdTime.isNullOrEmpty())
            data.createdTime?.let { printWriter.writelnLineText("下单时间：${it}",FontAligin.LEFT,false, FontSizeType.FONT_0) }
        if (!data.allReserveTime.isNullOrEmpty()){
            data.allReserveTime?.let { printWriter.writelnLineText("★★送达时间：${it}",FontAligin.LEFT,false, FontSizeType.FONT_0) }
        }
        //姓名
        if (!data.acceptName.isNullOrEmpty())
            // The customer's name is masked through nameDec before it prints.
            data.acceptName?.let { printWriter.writelnLineText("姓名：${this.nameDec(it)}",FontAligin.LEFT,false, FontSizeType.FONT_0) }
        if (!data.acceptMobile.isNullOrEmpty())
            data.acceptMobile?.let { printWriter.writelnLineText("电话：${it}",FontAligin.LEFT,false, FontSizeType.FONT_0) }
        //地址
        if (!data.street.isNullOrEmpty()) {
            data.street?.let { printWriter.writelnLineText("地址：${it}",FontAligin.LEFT,false, FontSizeType.FONT_0) }
        }
        if (!data.postscript.isNullOrEmpty())
            data.postscript?.let { printWriter.writelnLineText("备注：${it}",FontAligin.LEFT,true, FontSizeType.FONT_2) }
        //打印格式的菜单
        printWriter.writelnLineText(this.formatAllLineCenterPonit(),FontAligin.LEFT,false, FontSizeType.FONT_0)
        // The goods table header sits between two full-width dash lines built by
        // formatAllLineCenterPonit.
        printWriter.writelnLineText(printWriter.formatGoods("品名","数量","单价"),null,false, FontSizeType.FONT_0)
        printWriter.writelnLineText(this.formatAllLineCenterPonit(),FontAligin.LEFT,false, FontSizeType.FONT_0)
        //打印菜品-------------------
        data.itemGoods?.let {
            for (goods in it){
                // Normal tickets show name plus spec, quantity and unit price; refund tickets
                // (isRefund) show only name and quantity in two columns. In both, combo sub-items
                // print beneath with spec, method and add-on lines only when those fields are
                // non-empty.
                if (!data.isRefund){
                    printWriter.writelnLineText(printWriter.formatGoods("${goods.name}${if (!goods.specText.isNullOrEmpty()) "(${goods.specText})" else ""}",goods.num.toString(),goods.price,20),null,false,FontSizeType.FONT_2)
                    goods.itemCombinedList?.let {combineds ->
                        for (combined in combineds){
                            printWriter.writelnLineText(" ${combined.itemName} *${combined.num}",FontAligin.LEFT,false, FontSizeType.FONT_0)
                            if (!combined.itemSpec.isNullOrEmpty())
                                printWriter.writelnLineText("  规格：${combined.itemSpec}",FontAligin.LEFT,false, FontSizeType.FONT_0)
                            if (!combined.property.isNullOrEmpty())
                                printWriter.writelnLineText("  做法：${combined.property}",FontAligin.LEFT,false, FontSizeType.FONT_0)
                            if (!combined.orderAttachGoodsText.isNullOrEmpty())
                                printWriter.writelnLineText("  加料：${combined.orderAttachGoodsText}",FontAligin.LEFT,false, FontSizeType.FONT_0)
                        }
                    }
                }else{
                    printWriter.writelnLineText(printWriter.formatValuesAliginLfAndAliginRight("${goods.name}",goods.num.toString()),null,false,FontSizeType.FONT_2)
                    goods.itemCombinedList?.let {combineds ->
                        for (combined in combineds){
                            printWriter.writelnLineText(" ${combined.itemName} *${combined.num}",FontAligin.LEFT,false, FontSizeType.FONT_0)
                            if (!combined.itemSpec.isNullOrEmpty())
                                printWriter.writelnLineText("  规格：${combined.itemSpec}",FontAligin.LEFT,false, FontSizeType.FONT_0)
                            if (!combined.property.isNullOrEmpty())
                                printWriter.writelnLineText("  做法：${combined.property}",FontAligin.LEFT,false, FontSizeType.FONT_0)
                            if (!combined.orderAttachGoodsText.isNullOrEmpty())
                                printWriter.writelnLineText("  加料：${combined.orderAttachGoodsText}",FontAligin.LEFT,false, FontSizeType.FONT_0)
                        }
                    }
                }
                // Item remark, property and add-on text print after the combo lines for each goods
                // entry, whether or not it is a refund.
                if (!goods.goodsRemark.isNullOrEmpty())
                    printWriter.writelnLineText("[备注]:${goods.goodsRemark}",null,false,FontSizeType.FONT_0)
                if (!TextUtils.isEmpty(goods.property)) {
                    printWriter.writelnLineText("  [${goods.property}]",FontAligin.LEFT,false,FontSizeType.FONT_0)
                }
                // This check tests the toString() form of orderAttachGoodsText, not the field
                // itself.
                if (!TextUtils.isEmpty(goods.orderAttachGoodsText.toString())) {
                    printWriter.writelnLineText("  [${goods.orderAttachGoodsText}]",FontAligin.LEFT,false,FontSizeType.FONT_0)
                }
            }
        }
        //结束打印菜品----------------
        printWriter.writelnLineText(this.formatAllLineCenterPonit(),FontAligin.LEFT,false, FontSizeType.FONT_0)
        // Totals use formatGoods with an empty middle column so the label sits left and the amount
        // right.
        printWriter.writelnLineText(printWriter.formatGoods("消费合计：","",data.totalAmount.toString()),null,false,FontSizeType.FONT_2)
        // A non-empty preferentialAmount is reformatted to two decimals, for example "3.5" becomes
        // "3.50"; null or "" prints "0.00". A value that toFloat cannot parse throws here, outside
        // any try block.
        val s = if (data.preferentialAmount != null && data.preferentialAmount != "") {
            String.format("%.2f", data.preferentialAmount?.toFloat())
        } else {
            "0.00"
        }
        printWriter.writelnLineText(printWriter.formatGoods("优惠金额：","",s),null,false,FontSizeType.FONT_2)
        printWriter.writelnLineText(printWriter.formatGoods("顾客实付：","",data.receivableAmount.toString()),null,false,FontSizeType.FONT_2)
        printWriter.writelnLineText(this.formatAllLineCenterPonit(),FontAligin.LEFT,false, FontSizeType.FONT_0)

        printWriter.writeNewLine(2)
        printWriter.writelnLineText("打印时间：${
            formatCurrentDate("yyyy-MM-dd HH:mm:ss")}",FontAligin.LEFT,false, FontSizeType.FONT_0)
        printWriter.writeNewLine(2)
        printWriter.writelnLineText("用小程序点外卖更实惠",FontAligin.CENTER,false,FontSizeType.FONT_2)
        printWriter.writeNewLine(2)
        // The bottom image also depends on data.image being non-null and prints hsayXcxBitmap.
        try {
            if (data.image!=null) {
                val scaleBitmap1 = Utils.compressPic(hsayXcxBitmap)
                val imageBytes = Utils.draw2PxPoint(scaleBitmap1)
                printWriter.writeAligin(FontAligin.CENTER)
                printWriter.write(imageBytes)
            }
        }catch (e:Exception){

        }
        printWriter.writeNewLine(1)
        //加打印一行小字体
        printWriter.writelnLineText(this.formatAllLineCenterPonit(),FontAligin.LEFT,false, FontSizeType.FONT_0)
        printWriter.writelnLineText("如果您喝到口味异常的饮品，请立即告诉",FontAligin.CENTER,false, FontSizeType.FONT_0)
        printWriter.writelnLineText("我们，我们将为您免费重新制作，",FontAligin.CENTER,false, FontSizeType.FONT_0)
        printWriter.writelnLineText("期待您的五星好评！",FontAligin.CENTER,false, FontSizeType.FONT_0)
        printWriter.writelnLineText(this.formatAllLineCenterPonit(),FontAligin.LEFT,false, FontSizeType.FONT_0)
        printWriter.writelnLineText("请于3小时内饮用完成，热饮小心烫口",FontAligin.CENTER,false, FontSizeType.FONT_0)
        printWriter.writelnLineText("加入我们，成为城市合作伙伴：400-555-0100",FontAligin.CENTER,false, FontSizeType.FONT_0)
        printWriter.writelnLineText("客服专线：400-555-0199",FontAligin.CENTER,false,FontSizeType.FONT_0)
        printWriter.writeNewLine(2)
        // On the 55-character layout, extra feed is added only for the device named
        // "InnerPrinter"; wider layouts always get 2 more lines.
        if (printWriter.maxLineChars <= 55) {
            if (mDeviceManager.name == "InnerPrinter"){
                printWriter.writeNewLine(4)
            }
        }else{
            printWriter.writeNewLine(2)
        }
        // These raw bytes are appended last, after all feeds, just before the buffer is returned.
        printWriter.write(byteArrayOf(0x1D,0x56,0x42, 0x00))
        return printWriter.convertByteArray()
    }

    /**
     * Pads centerText with dashes on both sides, measuring it in GBK bytes so each Chinese
     * character counts as two. Each loop runs from 0 to its bound inclusive, so bound + 1 dashes
     * go on each side. Example: 32 bytes per line and "AB" gives (32 - 2 - 2) / 2 = 14, then 15
     * dashes, "AB", and 15 dashes, 32 characters in total.
     */
    private fun formatCetner(centerText: String, printWriter: PrintWriter): String {
        val gbk = Charset.forName("GBK")
        val textByte = centerText.toByteArray(gbk)
        val textSize = textByte.size
        val builder = StringBuffer()
        val startRight = (printWriter.perLineMaxByteNums - textSize - 2) / 2
        for (i in 0..startRight) {
            builder.append("-")
        }
        builder.append(centerText)
        val startLeft = (printWriter.perLineMaxByteNums - textSize - 2) / 2
        for (i in 0..startLeft) {
            builder.append("-")
        }
        return builder.toString()
    }

    /**
     * Returns a 300x300 QR bitmap with margin 3, or null if ScanUtil throws WriterException, which
     * is only logged.
     */
    private fun getQrCode(content:String): Bitmap? {
        val type: Int = HmsScan.QRCODE_SCAN_TYPE
        val options = HmsBuildBitmapOption.Creator().setBitmapMargin(3).create()
        var bitmap: Bitmap? = null
        try {
            bitmap = ScanUtil.buildBitmap(
                content,
                type,
                300,
                300,
                options
            )

        } catch (e: WriterException) {
            Log.w("buildBitmap", e)
        }
        return bitmap
    }
    /**
     * Same as getQrCode but builds a 398x40 Code 128 barcode; a WriterException also yields null.
     */
    private fun getBCode (content:String):Bitmap? {
        val type: Int = HmsScan.CODE128_SCAN_TYPE
        val options = HmsBuildBitmapOption.Creator().setBitmapMargin(3).create()
        var bitmap: Bitmap? = null
        try {
            bitmap = ScanUtil.buildBitmap(
                content,
                type,
                398,
                40,
                options
            )

        } catch (e: WriterException) {
            Log.w("buildBitmap", e)
        }
        return bitmap
    }

    /**
     * 处理姓名脱敏
     *
     */
    private fun nameDec(name:String):String{
        // name must be non-empty, or subSequence throws; the caller only passes names that pass
        // isNullOrEmpty.
        val firstWord = name.subSequence(0,1)
        val reString =""
        // Splitting on "" gives a leading and trailing empty string around the characters, so "张三"
        // becomes ["", "张", "三", ""]. Index 1 holds the first character.
        val stringList = name.split("")
        val stringBuilder = StringBuilder()
        stringBuilder.clear()
        //在这里处理姓名 * 替代
        stringList.forEachIndexed{ index, it ->
            if (index != 1 && it !="")
                // Every character after the first becomes "*". Example: "张三丰" gives "张**"; a
                // one-character name gets no stars.
                stringBuilder.append("*")
        }
        return "${reString}${firstWord}${stringBuilder}"
    }

    /**
     * Builds a full-width separator of getPerLineMaxByteNums() dashes: 32 for the 55-character
     * layout and 48 for the 80-character layout.
     */
    fun formatAllLineCenterPonit():String{
        val builder = StringBuilder()
        for (i in 0 until getPerLineMaxByteNums()){
            builder.append("-")
        }
        return builder.toString()
    }

    /**
     * Only 55 and 80 are mapped explicitly; any other maxLineChars falls back to 32, the same as
     * 55.
     */
    fun getPerLineMaxByteNums():Int{
        if (maxLineChars == 55){
            return 32
        }else if (maxLineChars == 80){
            return 48
        }else {
            return 32
        }
    }
}
