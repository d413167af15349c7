/*
 * Builds the raw label-printer command bytes for one drink cup sticker from a cup data bean.
 * getPrintData lays the sticker out row by row through returnPointXY, which turns a row number
 * into a fixed 28-dot step. getMaxLines fixes the last row from mPrintType, and the footer rows
 * are counted back from it. Spec, property and material text is joined, then split into rows by
 * GBK byte width using getSpecAttributeMaterial and convertSpecAttributeMaterial. The queued
 * command Vector is finally copied into a ByteArray.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.print.factory

import android.graphics.Point
import android.util.Log
import com.quanelin.android.printer.switchCupBottomPrintState
import com.quanelin.android.printer.switchCupBottomPrintText
import com.quanelin.android.printer.utils.CupPrintUtils
import com.quanelin.android.printer.vo.CupAttribute
import com.tools.command.EscCommand
import com.tools.command.LabelCommand
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Vector
import zs.ralravex.com.printer2.canvas.PrintTemplate

/**
 *
 * @param maxLineChars     可打印的最大字符数
 * @param printMode        打印模式，同时作为杯贴尺寸类型
 */
class PrintHsayCupTemplate(
    @Deprecated(message = "废弃")
    var maxLineChars: Int,
    var printMode: Int,
    var deviceId: String? = null
) : PrintTemplate<BasePrintCupDataBean> {

    /**
     * Copied from printMode once, at construction; assigning printMode later does not change the
     * row count or the last-row position.
     */
    var mPrintType = printMode
    /**
     * Fixed sticker size passed to addSize, and the width and height used for padding and the
     * row-width limit, whatever printMode is.
     */
    private var mCupAttribute = CupAttribute(50, 40)

    /**
     * Rows used: 1 is the optional bottom text, 2 the name at double height, 4 the remark, then
     * spec rows from 4 or 5. The five footer rows end at getMaxLines(); with the default height
     * that is 11, so the footer is rows 7 to 11 (y 184 to 296).
     */
    override fun getPrintData(cup: BasePrintCupDataBean): ByteArray? {
        // Header commands must come before addCls and the text commands, so the buffer is cleared
        // before anything is drawn on it.
        val mCommand = LabelCommand().apply {
            addSize(mCupAttribute.width, mCupAttribute.height)
            addGap(2)
            addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL)
            addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON)
            addReference(0, 0)
            addTear(EscCommand.ENABLE.ON)
            addCls()
        }
        val point = returnPointXY(1)
        // The global switch and a non-empty text are both needed; row 1 uses the padding of both
        // width and height instead of the 28-dot row formula.
        if (switchCupBottomPrintState) {
            val bottomPrintText = switchCupBottomPrintText
            if (!bottomPrintText.isNullOrEmpty()) {
                mCommand.addText(
                    point.x,
                    point.y,
                    LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                    LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1,
                    bottomPrintText
                )
            }
        }
        val innerPoint = returnPointXY(2)
        mCommand.addText(
            innerPoint.x, innerPoint.y,
            LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
            LabelCommand.ROTATION.ROTATION_0,
            LabelCommand.FONTMUL.MUL_1,
            LabelCommand.FONTMUL.MUL_2,
            cup.name
        )

        // First spec row: row 4 when there is no remark, row 5 when the remark takes row 4.
        var num = 4
        if (!cup.goodsRemark.isNullOrEmpty()) {
            val remarkPoint = returnPointXY(4)
            mCommand.addText(
                remarkPoint.x,
                remarkPoint.y,
                LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1,
                LabelCommand.FONTMUL.MUL_1,
                "【备注】: " + cup.goodsRemark?.replace("\"", "”")
            )
            num = 5
        }
        // 规格、属性、加料拼接后按杯贴宽度分行
        var specAttributeString = StringBuilder("")
        var specAttributeList = ArrayList<String>()
        if (!cup.specText.isNullOrEmpty()) {
            specAttributeString.append(cup.specText)
            specAttributeString.append(",")
        }
        if (!cup.propertyText.isNullOrEmpty()) {
            specAttributeString.append(cup.propertyText)
            specAttributeString.append(",")
        }
        if (!cup.materalText.isNullOrEmpty()) {
            // Commas inside the material text become "/", so the commas that are left only split
            // the three groups.
            specAttributeString.append(cup.materalText?.replace(",", "/"))
            specAttributeString.append(",")
        }
        // For example, spec "大杯", property "少冰、半糖" and material "珍珠,椰果" give "大杯,少冰/半糖,珍珠/椰果"
        // after this step and the "、" replacement.
        if (specAttributeString.isNotEmpty() && specAttributeString.endsWith(",")) {
            specAttributeString.deleteCharAt(specAttributeString.length - 1)
        }
        if (specAttributeString.isNotEmpty() && specAttributeString.contains("、")) {
            val strNew = specAttributeString.toString().replace("、", "/")
            specAttributeString = StringBuilder(strNew)
        }
        if (specAttributeString.toString().isNotEmpty()) {
            specAttributeList.addAll(getSpecAttributeMaterial(specAttributeString.toString()))
        }
        for ((i, value) in specAttributeList.withIndex()) {
            val pointSpec = returnPointXY(num+i)
            mCommand.addText(
                pointSpec.x,
                pointSpec.y,
                LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1,
                LabelCommand.FONTMUL.MUL_1,
                value
            )
        }

        val queueNo = cup.queueNo
        // The QR code sits on the remark/spec row 4 (y 100), shifted right by padding + 250 + 25
        // dots. It is error level H, cell size 4, and encodes "1A" followed by the queue number.
        if (!queueNo.isNullOrEmpty()) { // 打印小票二维码
            val height = 250
            val qrPoint = returnPointXY(4)
            val widthMm = 25
            mCommand.addQRCode(qrPoint.x + height + widthMm, qrPoint.y, LabelCommand.EEC.LEVEL_H, 4, LabelCommand.ROTATION.ROTATION_0, "1A" + cup.queueNo)
        }
        // Footer row 1 of 5: the recipe, printed as an empty string when goodsRecipe is null.
        val maxLines = returnPointXY(getMaxLines().toInt() - 4)

        val goodsRecipe = StringBuilder()
        if (cup.goodsRecipe != null) {
            goodsRecipe.append(cup.goodsRecipe)
        }
        mCommand.addText(
            maxLines.x, maxLines.y,
            LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
            LabelCommand.ROTATION.ROTATION_0,
            LabelCommand.FONTMUL.MUL_1,
            LabelCommand.FONTMUL.MUL_1,
            goodsRecipe.toString()
        )

        val maxLinesTable = returnPointXY(getMaxLines().toInt() - 3)
        val preOrderTime = StringBuilder()
        preOrderTime.append(cup.indexStr)

        // The table part is left out when there is no table or the value is "无桌号".
        if (!cup.table.isNullOrEmpty() && cup.table != "无桌号") {
            preOrderTime.append("  桌号: " + cup.table + "   ")
        }
        if (!cup.mealTakingDeviceNo.isNullOrEmpty()) {
            preOrderTime.append("     取单号: " + cup.mealTakingDeviceNo + " ")
        }
        mCommand.addText(
            maxLinesTable.x, maxLinesTable.y,
            LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
            LabelCommand.ROTATION.ROTATION_0,
            LabelCommand.FONTMUL.MUL_1,
            LabelCommand.FONTMUL.MUL_1,
            preOrderTime.toString()
        )

        val maxLinesTitle = returnPointXY(getMaxLines().toInt() - 2)
        val deliverType = "${cup.takeWay}"
        //创建日期
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
        // A createTime that does not match yyyy-MM-dd HH:mm makes parse throw ParseException,
        // which leaves getPrintData. A matching value is printed without the year, as MM-dd HH:mm.
        val createDate = sdf.parse(cup.createTime)
        val dfs = SimpleDateFormat("MM-dd HH:mm")
        val depTime = "    " + dfs.format(createDate)
        val finalTitleString = deliverType + depTime
        mCommand.addText(
            maxLinesTitle.x, maxLinesTitle.y,
            LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
            LabelCommand.ROTATION.ROTATION_0,
            LabelCommand.FONTMUL.MUL_1,
            LabelCommand.FONTMUL.MUL_1,
            finalTitleString
        )

        //虚线分隔符
        val maxLinesDiv = returnPointXY(getMaxLines().toInt() - 1)
        mCommand.addText(
            maxLinesDiv.x, maxLinesDiv.y,
            LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
            LabelCommand.ROTATION.ROTATION_0,
            LabelCommand.FONTMUL.MUL_1,
            LabelCommand.FONTMUL.MUL_1,
            "--------------"
        )

        val maxLinesBottom = returnPointXY(getMaxLines().toInt())
        mCommand.addText(
            maxLinesBottom.x, maxLinesBottom.y,
            LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
            LabelCommand.ROTATION.ROTATION_0,
            LabelCommand.FONTMUL.MUL_1,
            LabelCommand.FONTMUL.MUL_1,
            cup.multiName + if (cup.isFromOrderDetail) "(补)" else ""
        )

        // Ends the label with a print command and then a sound command; nothing is added after
        // these.
        mCommand.addPrint(1, 1)
        mCommand.addSound(2, 100)

        return convertVectorByteToBytes(mCommand.command)
    }

    @Deprecated(message = "废弃")
    sealed class TYPE {
        object TYPE_40 : TYPE()
        object TYPE_50 : TYPE()
        object TYPE_60 : TYPE()
    }


    /**
     * Copies byte by byte in order; an empty Vector gives an empty array.
     */
    protected fun convertVectorByteToBytes(data: Vector<Byte>): ByteArray {
        val sendData = ByteArray(data.size)
        if (data.size > 0) {
            for (k in data.indices)
                sendData[k] = data[k]
        }

        return sendData
    }

    /**
     * 返回字符串按 GBK 编码所占的字节长度.
     * @param value
     * @return 字节长度
     */
    fun getBytesSize(value: String): Int {
        // GBK is used because it takes 1 byte per ASCII char and 2 per common Chinese char, which
        // is how row width is measured below.
        val charser = Charset.forName("GBK")
        val sign = value.toByteArray(charser)
        return sign.size
    }


    /**
     * 返回某行的XY坐标
     */
    fun returnPointXY(line: Int): Point {
        // A row below 1 returns the default Point, (0, 0).
        val point = Point()
        if (line == 1) {
            return Point(CupPrintUtils.getPadding(mCupAttribute.width), CupPrintUtils.getPadding(mCupAttribute.height))
        } else if (line > 1) {
            // For example, row 2 gives y = 1*28+16 = 44 and row 11 gives y = 10*28+16 = 296.
            val yPoint = (line - 1) * 28 + 16
            return Point(CupPrintUtils.getPadding(mCupAttribute.width), yPoint)
        }
        return point
    }


    /**
     * 返回最后一行XY坐标
     * @return
     */
    fun returnLastPoint(): Point {
        // Uses the same height choice as getMaxLines: y = height*8 - 36, so type 10 gives 204,
        // type 13 gives 444 and the rest give 284.
        val height = when (mPrintType) {
            10 -> 30
            13 -> 60
            else -> 40
        }
        val lastYPoint = height * 8 - 28.0 - 8

        return Point(CupPrintUtils.getPadding(mCupAttribute.width), lastYPoint.toInt())
    }

    /**
     * 返回可打印总行数
     * @return
     */
    fun getMaxLines(): Double {
        // The result is not rounded, and callers cut it with toInt(): 30/3.5 gives 8 rows, 60/3.5
        // gives 17 and 40/3.5 gives 11.
        val height = when (mPrintType) {
            10 -> 30
            13 -> 60
            else -> 40
        }
        return height / 3.5
    }

    fun getSpecAttributeMaterial(value : String):ArrayList<String>{
        var valueList = ArrayList<String>()
        if (value.isEmpty()){
            return valueList
        }
        val sbLabel = StringBuilder(value)
        // While the remaining text is wider than twice CupPrintUtils.getNum of the width in GBK
        // bytes, the longest prefix that fits becomes a row and is cut off. The rest, if not
        // empty, becomes the last row.
        while (getBytesSize(sbLabel.toString()) > CupPrintUtils.getNum(mCupAttribute.width) * 2) {
            val value = convertSpecAttributeMaterial(sbLabel.toString())
            valueList.add(value)
            sbLabel.delete(0, value.length)
            Log.d("TAG", "getSpecAttributeMaterial: value= "+value)
        }
        if (sbLabel.isNotEmpty()){
            valueList.add(sbLabel.toString())
        }
        return valueList
    }
    fun convertSpecAttributeMaterial(value: String):String {
        var sbLabel = StringBuilder(value)
        var resultValue = ""
        // Shortens the text one char at a time from the end by recursion until its GBK size fits
        // the limit, so the recursion depth grows with how far the text overflows.
        if (getBytesSize(sbLabel.toString()) <= CupPrintUtils.getNum(mCupAttribute.width) * 2) {
            resultValue = sbLabel.toString()
        } else {
            val substring = sbLabel.substring(0, sbLabel.length - 1)
            resultValue = convertSpecAttributeMaterial(substring)
        }
        return  resultValue
    }
}
