/*
 * Builds TSC label-printer commands for a drink cup label from a CupVo and returns them as a byte
 * array. The print mode passed to the constructor fixes the label size once. That size drives the
 * page setup, the row coordinates and the byte width used to wrap spec text. getPrintData writes a
 * header row, an optional table/time row, the product name, an optional remark and the wrapped
 * spec lines from the top down using row counters, then anchors the multi-cup name and the
 * optional footer to the bottom of the label. Text wrapping measures GBK byte length, so a Chinese
 * character counts as two bytes and an ASCII character as one.
 */
package com.quanelin.android.printer

import android.graphics.Point
import android.util.Log

import com.quanelin.android.printer.utils.CupPrintUtils
import com.quanelin.android.printer.vo.CupAttribute
import com.quanelin.android.printer.vo.CupVo
import com.tools.command.EscCommand
import com.tools.command.LabelCommand

import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Vector

import zs.ralravex.com.printer2.canvas.PrintTemplate

/**
 * tsc标签机打印模板
 */
class TscPrintTemp(
    /**
     * 打印标签机类型 13：40*60，12：60*40，11：40*40，10：40*30
     */
    var printMode: Int,
    /**
     * 打印机设备唯一ID
     */
    var deviceId: String? = null
) : PrintTemplate<CupVo> {


    /**
     * Copied from printMode once at construction; assigning either property later doesn't change
     * the other or the label size.
     */
    var mPrintType = printMode

    /**
     * Chosen once from printMode, and any mode other than 11, 12 or 13 falls back to 40 by 30.
     * Both values feed addSize, row positioning and the wrap width, so changing printMode after
     * construction leaves them unchanged.
     */
    private val mCupAttribute=when(printMode){
        11->CupAttribute(40,40)
        12->CupAttribute(60,40)
        13->CupAttribute(40,60)
        else->{
            CupAttribute(40,30)
        }
    }


    /**
     * Commands are appended in printer order: page setup and CLS first, then the texts, then PRINT
     * and SOUND. The accumulated command bytes are copied into the returned array.
     */
    override fun getPrintData(data: CupVo): ByteArray {
        Log.e("==========", "开始调用杯贴打印  getPrintData()")
        val tsc = LabelCommand()
        // 设置标签尺寸，按照实际尺寸设置
        tsc.addSize(mCupAttribute.width, mCupAttribute.height)
        // 设置标签间隙
        tsc.addGap(2)
        // 设置打印方向
        tsc.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL)
        /**
         * On 询问打印机是否打印结束
         * Off（默认）不回应
         */
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON)
        // 设置原点坐标
        tsc.addReference(0, 0)
        // 撕纸
        tsc.addTear(EscCommand.ENABLE.ON)
        // Clears the printer's image buffer so content from a previous label isn't printed again.
        tsc.addCls()
        // Two counters track the next free row. row places the first three texts, while currentRow
        // also jumps by two after the double-height name and places the remark and spec lines.
        var currentRow:Int=1
        var row=1

        //取餐号、来源、取餐方式
        val ctTop = StringBuilder().apply {
            when (data.source) {
                4 -> {
                    this.append("美团外卖")
                }
                5 -> {
                    this.append("饿了么")
                }
                else -> {
                    this.append("")
                }
            }
        }
        // Example: source 4, no A12, takeWay 堂食 and indexStr 1/3 give 美团外卖  A12  堂食(1/3). For
        // other sources the separator is skipped, so the line starts with the number.
        ctTop.append(if (ctTop.isEmpty()) "" else "  ").append(data.no)
            .append("  ${data.takeWay}")
            .append("(${data.indexStr})")
        var point = returnPointXY(row++)
        tsc.addText(point.x,point.y, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
            LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, ctTop.toString())
        currentRow+=1
        //桌号、下单时间
        val ctBottom = StringBuilder("")
        // A missing table or the literal 无桌号 leaves only the time. The table text is printed only
        // when the creation time parses, because the row is emitted inside the try.
        ctBottom.append( if (data.table.isNullOrEmpty() || data.table=="无桌号") "" else "桌号: ${data.table}   ")
        if(data.createTime.isNotEmpty()){
            try {
                // Expects yyyy-MM-dd HH:mm and reprints it without the year. On a parse failure
                // the whole row is skipped and the rows below move up by one.
                val date = SimpleDateFormat("yyyy-MM-dd HH:mm").parse(data.createTime)
                val sdf = SimpleDateFormat("MM-dd HH:mm")
                ctBottom.append(sdf.format(date!!))
                point = returnPointXY(row++)
                tsc.addText(point.x,point.y, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, ctBottom.toString())
                currentRow+=1
            }catch (e:Exception){
                Log.e("TAG", "getPrintData: createTime parse failed= ${data.createTime}", e)
            }
        }
        //商品名称
        point = returnPointXY(row++)

        // Printed at double height, so it occupies two rows; currentRow advances by 2 to keep the
        // remark below it.
        tsc.addText(point.x, point.y, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_2, data.name)
        currentRow+=2


        //商品备注
        if (!data.goods_remark.isNullOrEmpty()) {
            // With the time row present, the name sits at row 3 and currentRow is 5, so the remark
            // lands at y = 16 + 4*28 = 128.
            point = returnPointXY(currentRow++)
            tsc.addText(point.x, point.y, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "【备注】: ${data.goods_remark}")
        }

        val builderSpec = StringBuilder("") //规格属性物料组合
        val sepcCombinePropertyCombineMaterial = ArrayList<String>() //规格属性物料组合
        if (!data.specText.isNullOrEmpty()) {
            // Non-empty parts are joined with commas. Example: spec 大杯, property 少冰 and material
            // 珍珠,椰果 become 大杯,少冰,珍珠/椰果 once the trailing comma is removed.
            builderSpec.append(data.specText).append(",")
        }
        if (!data.propertyText.isNullOrEmpty()) {
            builderSpec.append(data.propertyText).append(",")
        }
        if (!data.materalText.isNullOrEmpty()) {   //物料多选的逗号换成斜杠
            builderSpec.append(data.materalText.replace(",", "/")).append(",")
        }
        if (builderSpec.isNotEmpty() && builderSpec.endsWith(",")) {
            builderSpec.deleteCharAt(builderSpec.length - 1)
        }
        // Every 、 in the combined text is turned into a slash, matching the material separator.
        if (builderSpec.isNotEmpty() && builderSpec.contains("、")) {
            builderSpec.replace(0, builderSpec.length, builderSpec.toString().replace("、", "/"))
        }
        Log.d("TAG", "getPrintData: sepcCombinePropertyCombineMaterial= ${builderSpec}")
        if (builderSpec.toString().isNotEmpty()) {
            // Wrapped into lines that fit the label's byte limit; each line then takes one row
            // starting at currentRow.
            sepcCombinePropertyCombineMaterial.addAll(getSpecAttributeMaterial(builderSpec.toString()))
        }

        for (index in sepcCombinePropertyCombineMaterial.indices) {
            point = returnPointXY(currentRow++)
            tsc.addText(point.x, point.y, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, sepcCombinePropertyCombineMaterial[index])
        }

        //最后一行：多杯名称，补打时加标记
        point = returnLastPoint()
        // (补) is appended when isFromOrderDetail is true.
        tsc.addText(point.x, point.y, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "${data.multiName}${if (data.isFromOrderDetail) "(补)" else ""}")

        // The footer is printed only when the flag is on and the text is non-empty, one row above
        // the bottom row.
        if (switchCupBottomPrintState) {
            if (!switchCupBottomPrintText.isNullOrEmpty()) {
                point = returnSecondLastRowPoint()//底部描述
                tsc.addText(point.x, point.y, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0
                        , LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, switchCupBottomPrintText)
            }
        }

        // 打印标签
        tsc.addPrint(1, 1)
        // 打印标签后 蜂鸣器响
        tsc.addSound(2, 100)
        val datas = tsc.command
        return convertVectorByteToBytes(datas)
    }

    /**
     * 规格属性物料组合不超过一行宽度时作为一行返回
     * @param sepcCombinePropertyCombineMaterial
     */
    private fun sepcCombinePropertyCombineMaterial(sepcCombinePropertyCombineMaterial: String): ArrayList<String> {
        // Returns the whole string as a single line when its GBK size fits within getNum(width)*2
        // bytes, otherwise an empty list. Empty input also gives an empty list.
        val result = ArrayList<String>()
        if(sepcCombinePropertyCombineMaterial.isEmpty()){
            return result
        }
        val stringBuilder=StringBuilder(sepcCombinePropertyCombineMaterial)

        val maxLength = CupPrintUtils.getNum(mCupAttribute.width) * 2  //切割长度
        if (getBytesSize(stringBuilder.toString()) <= maxLength) {
            result.add(stringBuilder.toString())
        }
        return result
    }

    /**
     * 转换Tsc数据
     */
    protected fun convertVectorByteToBytes(data: Vector<Byte>): ByteArray {
        // Copies element by element; an empty vector yields an empty array.
        val bytes = ByteArray(data.size)
        if (data.size > 0) {
            for (j in bytes.indices) {
                bytes[j] = data[j]
            }
        }
        return bytes
    }

    /**
     * 在打印区域内 返回y坐标
     * 第一行按边距定位，之后从y=16起每行递增28
     * @return Point(x,y)
     */
    fun returnPointXY(line: Int): Point {
        if(line==1){
            return Point(CupPrintUtils.getPadding(mCupAttribute.width),CupPrintUtils.getPadding(mCupAttribute.height))
        }
        return if (line > 1) {
            Point(CupPrintUtils.getPadding(mCupAttribute.width),16 + (line - 1) * 28)
        } else {
            Point(0, 0)
        }
    }

    /**
     * 获取打印倒数第二行的坐标
     */
    private fun returnSecondLastRowPoint(): Point {
        // Example: a 40 mm high label has its last row at 284, so this row sits at 256.
        val lastY = returnLastPoint().y - 28.0
        return Point(CupPrintUtils.getPadding(mCupAttribute.width), lastY.toInt())
    }

    /**
     * 获取打印最后一行的坐标
     */
    fun returnLastPoint(): Point {
        // The last row follows the label height set at construction.
        val cupHeight = mCupAttribute.height
        // Height 30 gives 30*8 - 28 - 8 = 204, height 40 gives 284, height 60 gives 444.
        val lastY = cupHeight * 8 - 28.0 - 8
        return Point(CupPrintUtils.getPadding(mCupAttribute.width), lastY.toInt())
    }

    /**
     * 每行最多字符数
     * @return [Int]
     */
    private fun getMaxLength(): Int {
        // A fixed 24, regardless of label size.
        return 24
    }

    /**
     * 判断文字是否超过长度，超过的话返回拆分位置
     * -1代表文字不需要拆分
     */
    private fun getCutIndex(str: String): Int {
        val maxLength = getMaxLength()
        // For a string longer than the limit, the loop shortens it one character at a time until
        // it reaches the limit, so the result is always 24. For example, 30 characters give 24,
        // and strings of up to 24 characters give -1.
        val cutIndex =if (str.length > maxLength) {
            var length=str.length
            var temp = str
            while (temp.length>maxLength){
                length--
                temp = str.substring(0,length)
            }
            length
        } else {
            -1
        }
        return cutIndex
    }


    /**
     * 获取数据按GBK编码的Byte 大小
     * @param value
     */
    fun getBytesSize(value: String): Int {
        // GBK encodes Chinese characters as 2 bytes and ASCII as 1, so the size tracks printed
        // width more closely than the character count does.
        val charset = Charset.forName("GBK")
        return value.toByteArray(charset).size
    }


    /**
     * 将规格、属性、物料组合按每行最大字节数切分成多行
     *
     * @param value
     */
    fun getSpecAttributeMaterial(value: String): ArrayList<String> {
        // Repeatedly takes the longest prefix that fits the byte limit and removes it from the
        // front until the rest fits; the remainder becomes the last line. Example with a 24-byte
        // limit: 14 Chinese characters (28 bytes) split into a 12-character line and a 2-character
        // line.
        val result = ArrayList<String>()
        val length = value.length
        if (length == 0) {
            return result
        }
        val maxLength = CupPrintUtils.getNum(mCupAttribute.width) * 2 // 切割长度
        val stringBuilder = StringBuilder(value)
        while (getBytesSize(stringBuilder.toString()) > maxLength) {
            val temp = convertSpecAttributeMaterial(stringBuilder.toString())
            result.add(temp)
            stringBuilder.delete(0, temp.length)
            Log.d("TAG", "getSpecAttributeMaterial: value= ${temp}")
        }
        if (stringBuilder.isNotEmpty()) {
            result.add(stringBuilder.toString())
        }
        return result
    }

    /**
     * Recursively drops the last character until the GBK size fits getNum(width)*2 bytes,
     * returning the longest fitting prefix. Recursion depth grows with the number of characters
     * dropped.
     */
    fun convertSpecAttributeMaterial(value: String): String {
        val stringBuilder = StringBuilder(value)
        var temp = ""
        //不超过规定长度
        temp = if (getBytesSize(stringBuilder.toString()) <= CupPrintUtils.getNum(mCupAttribute.width) * 2) {
            stringBuilder.toString()
        } else {
            val decreaseEndListString = stringBuilder.substring(0, stringBuilder.length - 1)
            temp = convertSpecAttributeMaterial(decreaseEndListString)
            temp
        }
        return temp
    }

}
