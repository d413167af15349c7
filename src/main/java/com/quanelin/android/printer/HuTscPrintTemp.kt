/*
 * Turns a CupVo into one cup label as a byte array of label-printer commands. The constructor sets
 * a width type from maxLineChars, and the line-splitting and position helpers read it.
 * getPrintData first sets up the page, then clears the buffer and writes text at fixed
 * coordinates. It splits the joined attributes onto one or two lines and places the remark below
 * them. Last it adds the print, sound and gap commands and copies the command Vector into a
 * ByteArray. Text widths are measured in GBK bytes.
 */
package com.quanelin.android.printer

import android.graphics.Point
import android.util.Log
import com.quanelin.android.printer.vo.CupVo
import com.tools.command.EscCommand
import com.tools.command.LabelCommand
import java.io.IOException
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Vector
import zs.ralravex.com.printer2.canvas.PrintTemplate

class HuTscPrintTemp(var maxLineChars: Int) : PrintTemplate<CupVo> {

    /**
     * The TYPE_40 default is always replaced by the init block below, so it only matters before
     * init runs.
     */
    var mPrintType: TYPE = TYPE.TYPE_40


    init {
        // Only exactly 60 selects TYPE_60; any other width, e.g. 48 or 80, falls back to TYPE_40.
        mPrintType = if (maxLineChars == 60){
            TYPE.TYPE_60
        }else{
            TYPE.TYPE_40
        }
    }


    /**
     * Order matters: size, direction, status query, reference and tear mode come before addCls,
     * all text comes after it, and addPrint, addSound and addGap close the command list.
     */
    override fun getPrintData(data: CupVo): ByteArray {
        Log.e("==========", "开始调用杯贴打印  getPrintData() $data")
        val labelCommand = LabelCommand()
        labelCommand.addSize(40, 40) //设置标签尺寸，按照实际尺寸设置
        labelCommand.addDirection(
            LabelCommand.DIRECTION.BACKWARD,
            LabelCommand.MIRROR.NORMAL
        ) //设置打印方向
        labelCommand.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON) //开启带Response的打印
        labelCommand.addReference(0, 0) //设置原点坐标
        labelCommand.addTear(EscCommand.ENABLE.ON) //撕纸模式开启

        labelCommand.addCls() //清除打印缓冲区
        // Header row at y=13: number at x=10, source at x=70, time at x=230; the index sits lower
        // at (250,53) and the name at (15,90) with the second multiplier doubled.
        labelCommand.addText(
            10,
            13,
            LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
            LabelCommand.ROTATION.ROTATION_0,
            LabelCommand.FONTMUL.MUL_1,
            LabelCommand.FONTMUL.MUL_1, data.no
        )

        labelCommand.addText(
            70,
            13,
            LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
            LabelCommand.ROTATION.ROTATION_0,
            LabelCommand.FONTMUL.MUL_1,
            LabelCommand.FONTMUL.MUL_1, data.source_txt
        )

        val instance = Calendar.getInstance()

        // The time is read from the device clock in the default time zone when the label is built,
        // not from data.
        val timeStr = SimpleDateFormat("HH:mm").format(instance.time)

        labelCommand.addText(
            230,
            13,
            LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
            LabelCommand.ROTATION.ROTATION_0,
            LabelCommand.FONTMUL.MUL_1,
            LabelCommand.FONTMUL.MUL_1, timeStr
        )

        labelCommand.addText(
            250,
            53,
            LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
            LabelCommand.ROTATION.ROTATION_0,
            LabelCommand.FONTMUL.MUL_1,
            LabelCommand.FONTMUL.MUL_1,
            data.indexStr
        )

        labelCommand.addText(
            15,
            90,
            LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
            LabelCommand.ROTATION.ROTATION_0,
            LabelCommand.FONTMUL.MUL_1,
            LabelCommand.FONTMUL.MUL_2, data.name
        )

        val attrList: MutableList<String> = mutableListOf()

        // Each non-empty part gets a trailing ';', e.g. spec "Large" and property "Hot" give
        // "Large;Hot;", and the last ';' is removed at 111.
        val stringBuilder = StringBuilder()

        if (!data.specText.isNullOrEmpty()) {
            stringBuilder.append(data.specText + ";")
        }

        if (!data.propertyText.isNullOrEmpty()) {
            stringBuilder.append(data.propertyText + ";")
        }

        if (!data.materalText.isNullOrEmpty()) {
            stringBuilder.append(data.materalText + ";")
        }

        try {
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.deleteCharAt(stringBuilder.length - 1)
            }
            // Both limits must be met. A 14-character ASCII string splits 11 + 3. Six Chinese
            // characters are 12 GBK bytes, but their length of 6 keeps them on one line.
            if (getBytesSize(stringBuilder.toString()) >= 11 && stringBuilder.length >= 11) {
                attrList.add(stringBuilder.substring(0, 11))
                attrList.add(stringBuilder.substring(11, stringBuilder.length))
            } else attrList.add(stringBuilder.toString())

            // attrList holds one or two entries. An all-empty builder still adds "", so
            // attrList[0] always exists here.
            if (attrList.size > 1) {
                labelCommand.addText(
                    15,
                    150,
                    LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                    LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, attrList[0]
                )
                labelCommand.addText(
                    15,
                    180,
                    LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                    LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, attrList[1]
                )
            } else {
                labelCommand.addText(
                    15,
                    150,
                    LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                    LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, attrList[0]
                )
            }

        } catch (io: IOException) {

        }

        // The remark's y depends on how many attribute lines were drawn: 200 after one line at
        // 150, 225 after two lines at 150 and 180.
        if (!data.goods_remark.isNullOrEmpty()) {
            if (attrList.size == 1) {
                labelCommand.addText(
                    15,
                    200,
                    LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                    LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, data.goods_remark
                )
            } else {
                labelCommand.addText(
                    15,
                    225,
                    LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                    LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, data.goods_remark
                )
            }
        }

        labelCommand.addPrint(1, 1)
        labelCommand.addSound(2, 100)
        labelCommand.addGap(2) //设置标签纸间距
        val datas = labelCommand.command;
        return convertVectorByteToBytes(datas)
    }

    /**
     * 将Vector<byte>数据转化为byte[]
     *
     * @param data
     * @return
     */
    protected fun convertVectorByteToBytes(data: Vector<Byte>): ByteArray {
        // Copies element by element; an empty Vector yields an empty array.
        var sendData = ByteArray(data.size)
        if (data.size > 0) {
            for (i in data.indices) {
                sendData[i] = data[i]
            }
        }
        return sendData
    }

    /**
     * 返回一个字符串截取到的索引位置
     *
     * @param str
     * @return
     */
    private fun getCutIndex(str: String): Int {
        // Counts characters, not bytes. A 30-character string steps index down to 24, and a string
        // of 24 or fewer characters returns -1.
        val maxLength = maxLength

        var index = str.length
        if (str.length > maxLength) {
            var subStr = str
            while (subStr.length > maxLength) {
                index--
                subStr = str.substring(0, index)
            }
        } else {
            index = -1
        }

        return index
    }

    /**
     * 返回字符串按GBK编码后的字节数
     *
     * @param value
     * @return
     */
    fun getBytesSize(value: String): Int {
        // GBK stores ASCII in 1 byte and common Chinese characters in 2, so "奶茶A" measures 5.
        val charSet = Charset.forName("GBK")
        return value.toByteArray(charSet).size
    }


    /**
     * 格式化文本
     *
     * @param text 待格式化的文本
     * @param maxLine 最大行数
     * @return 格式化后的文本
     */
    private fun formatText(text: String?, maxLine: Int = 1): ArrayList<String>? {

        // Null or empty input returns null rather than an empty list, so callers must handle null.
        if (text == null || text.isEmpty()) {
            return null
        }

        val list = ArrayList<String>()

        //总容量
        val textSize = getBytesSize(text)
        // Byte capacity of one line: 26 for TYPE_40, 38 for TYPE_60.
        val singleSize = if (mPrintType !== TYPE.TYPE_40) {
            38
        } else {
            26
        }

        // This threshold is 26 for both types, so in TYPE_60 text of 27 to 38 bytes still goes
        // through the split path.
        if (textSize <= 26) {
            list.add(text)
            return list
        }

        //在第几位插入换行符
        val insertIndex = if (mPrintType == TYPE.TYPE_40)
            // Initial split point in characters: 13 for TYPE_40, 19 for TYPE_60, which is half of
            // singleSize when every character is 2 bytes.
            13 else 19

        var valueBuilder = StringBuilder(text)

        val totalStr = valueBuilder.toString()

        val totalSize = getBytesSize(totalStr)

        // With the default maxLine of 1 this is 26 bytes for TYPE_40 or 38 for TYPE_60.
        val maxSize = maxLine * singleSize

        //判断是否超出最大行数限制
        if (totalSize > maxSize) {
            //需要截取
            val strBuilder = StringBuilder(valueBuilder)
            strBuilder.removeRange(strBuilder.length - 1, strBuilder.length)
            // Drops trailing characters one at a time until the GBK size is at most maxSize.
            while (getBytesSize(strBuilder.toString()) > maxSize) {
                strBuilder.delete(strBuilder.length - 1, strBuilder.length)
            }
            valueBuilder = StringBuilder(strBuilder)
        }

        // substring needs valueBuilder to be at least insertIndex characters long.
        var frontBuilder = StringBuilder(valueBuilder.substring(0, insertIndex))

        println("frontBuilder $frontBuilder")

        var endStrBuilder = StringBuilder(valueBuilder.substring(insertIndex, valueBuilder.length))

        println("endBuilder $endStrBuilder")

        val strSize = getBytesSize(frontBuilder.toString())

        // Example: 13 ASCII characters in front measure 13 bytes, not 26, so this branch moves
        // characters over from the rear part.
        if (strSize != singleSize) {
            val secondBuilder = StringBuilder(frontBuilder)
            val thirdBuilder = StringBuilder(endStrBuilder)

            thirdBuilder.apply {
                if (this.length > 0) {
                    secondBuilder.append(thirdBuilder.first())
                    deleteCharAt(0)
                }
            }

            while (getBytesSize(secondBuilder.toString()) <= singleSize && thirdBuilder.isNotEmpty()) {
                frontBuilder = StringBuilder(secondBuilder)
                endStrBuilder = StringBuilder(thirdBuilder)
                val first = endStrBuilder.first()

                endStrBuilder.delete(0, 1)

                secondBuilder.append(first)
            }

            list.add(frontBuilder.toString())
            list.add(endStrBuilder.toString())

        } else {
            // Exact fit: in TYPE_40, 13 two-byte characters in front are 26 bytes, so the split at
            // character 13 stands.
            list.add(frontBuilder.toString())
            list.add(endStrBuilder.toString())
        }

        return list
    }

    //调整行间距
    fun returnPointXY(line: Int): Point {
        val point = Point()
        if (line == 1) {
            return Point(0, 2)
        } else if (line > 1) {
            return Point(0, 5 + (line - 1) * 26)
        }
        return point
    }

    fun returnLastPoint(): Point {
        // A fixed y for the last row of each width type: 212 for TYPE_40, 290 for TYPE_60.
        return if (mPrintType == TYPE.TYPE_40) {
            Point(0, 212)
        } else {
            Point(0, 290)
        }
    }

    fun returnLastTwoPoint(): Point {
        // The second-to-last row sits 26 above the last row in TYPE_40 and 24 above it in TYPE_60.
        return if (mPrintType == TYPE.TYPE_40) {
            Point(0, 186)
        } else {
            Point(0, 266)
        }
    }

    fun returnThirdPoint(): Int {
        return if (mPrintType == TYPE.TYPE_40) {
            160
        }else{
            242
        }
    }

    /**
     * A constant 24 with a getter; getCutIndex reads it as a character count.
     */
    private val maxLength: Int
        get() = 24

    //打印宽度类型
    sealed class TYPE {
        object TYPE_40 : TYPE()
        object TYPE_60 : TYPE()
    }

}
