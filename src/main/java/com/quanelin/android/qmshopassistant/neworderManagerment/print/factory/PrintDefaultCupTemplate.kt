/*
 * Builds the printer command bytes for one cup label from a BasePrintCupDataBean. The label size
 * is fixed from printMode at construction. getPrintData lays content out from top to bottom in
 * 28-dot rows through returnPointXY, keeping a running row counter that decides where each next
 * block goes. Spec, property and material text is joined and wrapped into lines by GBK byte width
 * through getSpecAttributeMaterial and convertSpecAttributeMaterial. The counter is then compared
 * with the rows the label height allows, to decide whether the bottom lines placed by
 * returnLastPoint and returnSecondLastRowPoint still fit.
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

class PrintDefaultCupTemplate(
    @Deprecated(message = "废弃")
    var maxLineChars: Int,
    var printMode: Int,
    var deviceId: String? = null,
    var deviceName: String? = null
) :
    PrintTemplate<BasePrintCupDataBean> {

    /**
     * Label width and height are chosen once from printMode: mode 12 gives 60 by 40, and any
     * unlisted mode gives 40 by 30. These values feed addSize, every x padding and the wrap width.
     */
    private val mCupAttribute: CupAttribute = when (printMode) {
        11 -> CupAttribute(40, 40)
        12 -> CupAttribute(60, 40)
        13 -> CupAttribute(40, 60)
        else -> CupAttribute(40, 30)// 默认
    }

    /**
     * Starts equal to printMode but is a separate var. It drives the row capacity in getPrintData
     * and returnLastPoint, while mCupAttribute is fixed at construction, so changing it later
     * moves the bottom line without changing the label size.
     */
    var mPrintType = printMode

    @Deprecated(message = "废弃")
    sealed class TYPE {
        object TYPE_40 : TYPE()
        object TYPE_50 : TYPE()
        object TYPE_60 : TYPE()
    }

    /**
     * Each call builds a new LabelCommand, so no layout state carries over between labels; rows
     * are numbered from 1 and turned into dots only by the point helpers.
     */
    override fun getPrintData(cup: BasePrintCupDataBean): ByteArray {
        Log.e("==========", "开始调用杯贴打印  getPrintData()")
        val cpcl = LabelCommand().apply {
            addSize(mCupAttribute.width, mCupAttribute.height) // 标签纸宽度，高度  标签纸宽度以mm为单位
            addGap(2)// 返回走纸的距离 单位是mm(默认0，即每张标签连续打印请不要传参)
            addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL) //el:设置标签打印方向
            addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON)
            // Device names containing "TL21" get the print origin shifted by 10 on x; all others
            // start at 0,0.
            if (deviceName?.contains("TL21") == true) {
                addReference(10, 0)
            } else {
                addReference(0, 0)
            }


            addTear(EscCommand.ENABLE.ON) // 开启撕离模式
            // The buffer is cleared after the setup commands and before any text, so this label
            // starts from an empty print buffer.
            addCls() //  清除打印缓冲区

            //第一排文字
            var sepcCombinePropertyCombineMaterial = ""
            sepcCombinePropertyCombineMaterial += cup.sourceTxt
            // Two spaces separate the source from the number only when the source text is
            // non-empty, e.g. an empty source, no "12" and take way X give "12  X".
            sepcCombinePropertyCombineMaterial += (if (sepcCombinePropertyCombineMaterial.isEmpty()) "" else "  ") +
                cup.no + "  ${cup.takeWay}"
            var yPoint = returnPointXY(1)
            addText(
                yPoint.x,
                yPoint.y,
                LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1,
                LabelCommand.FONTMUL.MUL_1,
                sepcCombinePropertyCombineMaterial
            )

            //第二排文字
            var str = ""
            // The value "无桌号" is treated the same as having no table.
            if (!cup.table.isNullOrEmpty() && cup.table != "无桌号") {
                str += "桌号: ${cup.table}   "
            }
            if (!cup.mealTakingDeviceNo.isNullOrEmpty()) {
                str += "号牌: ${cup.mealTakingDeviceNo} "
            }
            // 商品名称所在的行：有下单时间时占第二行，名称下移到第三行
            val nameLine = if (!cup.createTime.isNullOrEmpty() || str.isNotEmpty()) {
                // If createTime fails to parse, the whole second row is skipped, including table
                // and 号牌, and the name moves up to row 2. Without createTime the row holds only
                // table and 号牌.
                try {
                    if (!cup.createTime.isNullOrEmpty()) str += "${
                        SimpleDateFormat("MM-dd HH:mm")
                            .format(SimpleDateFormat("yyyy-MM-dd HH:mm").parse(cup.createTime))
                    }  (${cup.indexStr})"
                    yPoint = returnPointXY(2)
                    addText(
                        yPoint.x,
                        yPoint.y,
                        LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                        LabelCommand.ROTATION.ROTATION_0,
                        LabelCommand.FONTMUL.MUL_1,
                        LabelCommand.FONTMUL.MUL_1,
                        str
                    )
                    // Returning 3 means row 2 was printed and the name starts on row 3.
                    3
                } catch (e: Exception) {
                    2
                }
            } else {
                2
            }
            yPoint = returnPointXY(nameLine)

            //商品名称
            addText(
                yPoint.x,
                yPoint.y,
                LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1,
                LabelCommand.FONTMUL.MUL_2,
                cup.name
            )

            //商品备注
            var count = nameLine + 2
            // The name is printed at double vertical scale, so it spans two rows; the remark
            // therefore starts two rows below nameLine, e.g. nameLine 3 puts the remark on row 5.
            if (!cup.goodsRemark.isNullOrEmpty()) {
                yPoint = returnPointXY(count)
                // Straight double quotes become ” because the label text command encloses its text
                // in double quotes.
                val remark = cup.goodsRemark?.replace("\"", "”")
                addText(
                    yPoint.x,
                    yPoint.y,
                    LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                    LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1,
                    "【备注】: $remark"
                )
                count++
            }
            //-----------目的：如果规格和属性和材料信息太长的话换行，并且每行起始坐标不能超过规格属性和材料那个所在位置

            //这里属性这一块展示有好几种显示，售卖属性，禁用属性，禁用材料，加料属性等
            //先拼接字符串
            var sepcCombinePropertyCombineMaterialPrints = ""
            // Filled only when the joined text is non-empty; otherwise the loop below prints
            // nothing and count stays the same.
            val sepcCombinePropertyCombineMaterials = mutableListOf<String?>()
            if (!cup.specText.isNullOrEmpty()) {
                sepcCombinePropertyCombineMaterialPrints += cup.specText
                sepcCombinePropertyCombineMaterialPrints += ","
            }
            if (!cup.propertyText.isNullOrEmpty()) {
                sepcCombinePropertyCombineMaterialPrints += cup.propertyText
                sepcCombinePropertyCombineMaterialPrints += ","
            }
            if (!cup.materalText.isNullOrEmpty()) {
                // Commas inside the material text become slashes, so the only commas left are the
                // separators between spec, property and material.
                sepcCombinePropertyCombineMaterialPrints += cup.materalText?.replace(",", "/")
                sepcCombinePropertyCombineMaterialPrints += ","
            }
            //去掉最后一个逗号

            if (sepcCombinePropertyCombineMaterialPrints.isNotEmpty() && sepcCombinePropertyCombineMaterialPrints.endsWith(
                    ","
                )
            )
                // Drops the separator added after the last non-empty part, e.g. "Large,Hot,"
                // becomes "Large,Hot".
                sepcCombinePropertyCombineMaterialPrints =
                    sepcCombinePropertyCombineMaterialPrints.substring(
                        0,
                        sepcCombinePropertyCombineMaterialPrints.length - 1
                    )
            //加料属性

            if (sepcCombinePropertyCombineMaterialPrints.isNotEmpty() && sepcCombinePropertyCombineMaterialPrints.contains(
                    "、"
                )
            ) {
                //将、换成/
                sepcCombinePropertyCombineMaterialPrints =
                    sepcCombinePropertyCombineMaterialPrints.replace("、", "/")
            }
            Log.d("TAG", "getPrintData: sepcCombinePropertyCombineMaterial= $sepcCombinePropertyCombineMaterialPrints")

            //这个是自己拼接的
            if (sepcCombinePropertyCombineMaterialPrints.isNotEmpty()) {
                //判断是否有多行
                sepcCombinePropertyCombineMaterials.addAll(getSpecAttributeMaterial(sepcCombinePropertyCombineMaterialPrints))

            }
            // Wrapped lines go on consecutive rows starting at count.
            sepcCombinePropertyCombineMaterials.forEachIndexed { index, it ->
                yPoint = returnPointXY(count + index)
                addText(
                    yPoint.x,
                    yPoint.y,
                    LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                    LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1,
                    it.toString()
                )
            }
            // Each spec line moves count forward by one row.
            count += sepcCombinePropertyCombineMaterials?.size ?: 0
            val queueNo = cup.queueNo
            if (!queueNo.isNullOrEmpty()) {
                yPoint = returnPointXY(count)
                // The barcode is 40 high with no readable text under it, and it reserves two rows
                // through count += 2.
                add1DBarcode(
                    yPoint.x,
                    yPoint.y,
                    LabelCommand.BARCODETYPE.CODE128,
                    40,
                    LabelCommand.READABEL.DISABLE,
                    LabelCommand.ROTATION.ROTATION_0,
                    "1A${cup.queueNo}"
                )
                count += 2
            }
            val maxCupLine = when (mPrintType) {
                13 -> 60
                11, 12 -> 40
                else -> 30
            }
            // This is the number of rows the label height allows, kept as a fraction: 30 / 3.5 ≈
            // 8.57, 40 / 3.5 ≈ 11.43 and 60 / 3.5 ≈ 17.14.
            val cupLine = maxCupLine / 3.5
//                    可打印总行数-标签纸标签占行数-底部会打印一行
            val printLine = cupLine - count//还剩几行
            // On the default label, count 6 leaves 2.57, so the bottom line and the optional
            // bottom text are printed. Count 7 leaves 1.57 and takes the next branch, which prints
            // only the bottom line. Count 8 or more leaves less than 1 and prints neither.
            if (printLine >= 2) {
                //如果大于等于两行，那么就打印最下面
                yPoint = returnLastPoint()
                addText(
                    yPoint.x,
                    yPoint.y,
                    LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                    LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1,
                    (cup.multiName) + if (cup.isFromOrderDetail) "(补)" else ""
                )
                // Both switch values are read at print time. The bottom text goes one row above
                // the bottom line, and only when it is non-empty.
                if (switchCupBottomPrintState) {
                    val cupBottomText = switchCupBottomPrintText
                    if (!cupBottomText.isNullOrEmpty()) {
                        yPoint = returnSecondLastRowPoint()
                        addText(
                            yPoint.x,
                            yPoint.y,
                            LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                            LabelCommand.ROTATION.ROTATION_0,
                            LabelCommand.FONTMUL.MUL_1,
                            LabelCommand.FONTMUL.MUL_1,
                            cupBottomText
                        )
                    }
                }
            } else if (printLine in 1.0..2.0) {

                //提示 如果剩1-2行那么就打印在最后一行
                yPoint = returnLastPoint()
                addText(
                    yPoint.x,
                    yPoint.y,
                    LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                    LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1,
                    (cup.multiName) + if (cup.isFromOrderDetail) "(补)" else ""
                )

            }

            //打印内容在此结束

            addPrint(1, 1) // 打印标签
            addSound(2, 100) // 打印标签后 蜂鸣器响
        }
        // The command's Vector of bytes is copied into a plain array, as PrintTemplate returns.
        return convertVectorByteToBytes(cpcl.command)
    }

    /**
     * Returns a one-element list when the whole text fits one line width in GBK bytes. It returns
     * an empty list when the text is null, empty or too wide, and it never splits the text.
     */
    private fun sepcCombinePropertyCombineMaterial(sepcCombinePropertyCombineMaterial: String?): ArrayList<String?> {
        val datas = ArrayList<String?>()
        if (sepcCombinePropertyCombineMaterial.isNullOrEmpty())
            return datas
        val string = sepcCombinePropertyCombineMaterial
        // The line width is getNum(width) * 2 GBK bytes, the same limit getSpecAttributeMaterial
        // uses.
        val maxCupLine = (CupPrintUtils.getNum(mCupAttribute.width) * 2)
        // 只收录不超过单行宽度的内容
        if (getBytesSize(string) <= maxCupLine) {
            datas.add(string)
        }
        return datas
    }

    /**
     * Vector<Byte> => ByteArray
     */
    protected fun convertVectorByteToBytes(data: Vector<Byte>): ByteArray {
        // Copies element by element, so the array keeps the Vector's size and order.
        val bytes = ByteArray(data.size)
        data.forEachIndexed { index, s ->
            bytes[index] = s
        }
        return bytes
    }


    /**
     * 获取分割字符串的索引
     *
     * @param string
     * @return
     */
    private fun getCutIndex(string: String): Int {
        // Returns -1 when the string already fits within getMaxLength characters. Otherwise the
        // loop shortens it one character at a time until it reaches maxLength, so the result is
        // exactly maxLength, e.g. 30 characters give 24. It counts characters, not GBK bytes.
        var length = -1
        val maxLength = getMaxLength()
        if (string.length > maxLength) {
            var s = string
            length = string.length
            while (s.length > maxLength) {
                length--
                s = string.substring(0, length)
            }
        }
        return length
    }

    private fun getMaxLength() = when (printMode) {
        13 -> 24
        else -> 24
    }


    //按 GBK 编码计算字符串的字节数
    fun getBytesSize(value: String): Int {
        // GBK encodes ASCII characters as one byte and Chinese characters as two, so every width
        // check here counts a Chinese character double.
        return value.toByteArray(Charset.forName("GBK")).size
    }


    /**
     *
     *
    平行进纸标签的位置确定方式为水平位置和垂直位置确定。标签的水平位置为标签左上角的距离。
    1 英寸可精确以 0.1 毫米为分辨率。举例，20 毫米的距离可以打印为 0.8 英寸。水平位置会被无视。
    标签的竖直位置为进纸的位置。（在标签纸底层的黑色标记）通过“gap”可以设置出几英寸的长度。
    从上一标签的截断或打印的结尾到下一行的开始的长度将被设置为垂直位置减去标签的长度。
     * @param line 行数
     */

    fun returnPointXY(line: Int): Point {
        // Row 1 takes its y padding from the label height. Every later row sits 28 dots apart from
        // a fixed 16, e.g. row 3 is at y = 28 * 2 + 16 = 72. Rows below 1 get the point 0,0.
        val point = Point()
        when {
            (line == 1) -> {
                //第一行
                point.x = CupPrintUtils.getPadding(mCupAttribute.width)
                point.y = CupPrintUtils.getPadding(mCupAttribute.height)
                return point
            }
            (line > 1) -> {
                //其他行 比如第三行就是用第二行的坐标加28
                point.x = CupPrintUtils.getPadding(mCupAttribute.width)
                point.y = 28 * (line - 1) + 16
                return point
            }
            (line < 1) -> {
                return point
            }
            else -> {
                return point
            }
        }
    }

    fun returnSecondLastRowPoint(): Point {
        var lastPoint = returnLastPoint()
        // One 28-dot row above the bottom line, e.g. 204 - 28 = 176 on the default label.
        var y = lastPoint.y.toDouble() - 28
        val point = Point()
        point.x = CupPrintUtils.getPadding(mCupAttribute.width)
        point.y = y.toInt()
        return point
    }

    /* 多杯最下面的那行文字坐标位置固定
    */
    fun returnLastPoint(): Point {
        val maxCupLine = when (mPrintType) {
            13 -> 60
            11, 12 -> 40
            else -> 30
        }

        // The default height 30 gives 240, so the bottom line starts at 240 - 28 - 8 = 204,
        // leaving one row plus an 8-dot margin; mode 13 gives 480 - 36 = 444.
        val printLine = maxCupLine * 8//标签高度对应的点数
        var y = printLine - 28.0 - 8
        val point = Point()
        point.x = CupPrintUtils.getPadding(mCupAttribute.width)
        point.y = y.toInt()
        return point
    }


    //将所有的规格属性材料拼接起来

    fun getSpecAttributeMaterial(value: String): ArrayList<String> {
        val results = ArrayList<String>()
        if (value.isEmpty()) return results
        var newValue = value
        // Each pass cuts off the longest prefix that fits and removes it, and the remainder
        // becomes the last line. For example, with a 10-byte limit, 8 Chinese characters (16
        // bytes) give lines of 5 and 3 characters.
        while (getBytesSize(newValue) > (CupPrintUtils.getNum(mCupAttribute.width) * 2)) {
            //超过了
            //循环切割字符串
            var newStr = ""
            newStr = convertSpecAttributeMaterial(newValue)
            results.add(newStr)
            // newStr is a prefix of newValue, so removing newStr.length characters from the front
            // removes exactly that line.
            newValue = newValue.removeRange(0, newStr.length).toString()
            Log.d("TAG", "getSpecAttributeMaterial: value= $newStr")
        }
        if (newValue.isNotEmpty()) {
            results.add(newValue)
        }
        return results
    }

    fun convertSpecAttributeMaterial(value: String): String {
        // Each recursive call drops one trailing character until the GBK byte size fits, so the
        // recursion depth grows with how far the text is over the limit.
        if (getBytesSize(value) <= (CupPrintUtils.getNum(mCupAttribute.width) * 2)) {
            return value
        } else {
            return convertSpecAttributeMaterial(value.substring(0, value.length - 1))
        }
    }

}
