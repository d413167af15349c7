/*
 * Lays out one cup label as TSC commands and returns the raw bytes. The printMode fixes the label
 * size in init and, through mPrintType, the y position of the two bottom rows. getPrintData fills
 * rows top-down with returnPointXY and a running row index: a header, an optional table/time row,
 * a double-height name, an optional remark, then spec, property and material text. That text is
 * wrapped to GBK byte width by getSpecAttributeMaterial and convertSpecAttributeMaterial. The
 * quantity label and the optional bottom text sit at fixed rows counted up from the label's bottom
 * edge, whatever the index has reached.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.print

import android.graphics.Point
import android.util.Log
import com.quanelin.android.printer.switchCupBottomPrintState
import com.quanelin.android.printer.switchCupBottomPrintText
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
 * 说明: 标签打印
 */
class NewTscPrintTemp(
    @Deprecated("弃用")
    var maxLineChars: Int,
    var  printMode:Int,
    var  deviceId:String? = null
) : PrintTemplate<CupVo> {

    //毫米
    private val mCupAttribute: CupAttribute
    /**
     * Starts as printMode, and returnLastPoint reads it. The label size in mCupAttribute is fixed
     * once in init, so changing this field later moves only the bottom rows.
     */
    var mPrintType = printMode

    @Deprecated("弃用") sealed class TYPE{
        object TYPE_40 : TYPE()
        object TYPE_50 : TYPE()
        object TYPE_60 : TYPE()
    }
    override fun getPrintData(cup: CupVo): ByteArray? {
        Log.e("==========","开始调用杯贴打印  getPrintData()")
        // The geometry, direction, reference and tear settings are sent before CLS and the text,
        // and PRINT and SOUND come last.
        val tscCmd = LabelCommand()
        //设置标签尺寸
        tscCmd.addSize(mCupAttribute.width, mCupAttribute.height)
        //设置标签间隙
        tscCmd.addGap(2)
        //设置打印方向
        tscCmd.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL)
        //设置打印端口为可回应
        tscCmd.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON)
        //设置参考点0，0
        tscCmd.addReference(0, 0)
        //打开撕离模式
        tscCmd.addTear(EscCommand.ENABLE.ON)
        //清空打印缓冲区
        tscCmd.addCls()

        //来源，编号，取餐方式
        val sb = StringBuilder()
        sb.append(cup.source_txt)

        // The two-space separator is added only when source_txt put something in the buffer, so an
        // empty source makes the row start with the number.
        sb.append((if(sb.isEmpty()) ""else"  ")+cup.no)//编号
            .append("  "+cup.takeWay)//取餐方式

        val point0 : Point = returnPointXY(1)
        tscCmd.addText( point0.x,point0.y,
            LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
            LabelCommand.FONTMUL.MUL_1, sb.toString())

        val remarkBuilder =  StringBuilder("")
        val paddCupTable =  cup.table
        // Table text is skipped when it is empty or equals the "无桌号" marker. It is only emitted
        // together with the time row below, so without a usable createTime the table is never
        // printed.
        if(!paddCupTable.isNullOrEmpty() && cup.table != "无桌号"){
            remarkBuilder.append(
                "桌号: " + cup.table + "   "
            )
        }

        //时间，入座序号
        var index = 2
        if (cup.createTime.isNotEmpty()) {
            // createTime must parse as "yyyy-MM-dd HH:mm"; it is printed as "MM-dd HH:mm" followed
            // by indexStr in brackets. A parse failure is swallowed, the whole row is left out,
            // and the name moves up to row 2.
            try {
                val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
                // 将日期字符串转换为 Date 对象
                val date = inputFormat.parse(cup.createTime)
                remarkBuilder.append(
                    "${SimpleDateFormat("MM-dd HH:mm").format(date)}  (${cup.indexStr})"
                )
                val point1 : Point = returnPointXY(2)
                tscCmd.addText(
                    point1.x,
                    point1.y,
                    LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                    LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1,
                    remarkBuilder.toString()
                )
                index = 3
            } catch (e: Exception) {
            }
        }

        //商品名
        val point2 : Point = returnPointXY(index)
        // The second scale is MUL_2, so the name is twice as tall and takes two 28-dot rows. That
        // is why index advances by 2 afterwards.
        tscCmd.addText(point2.x,point2.y,
            LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
            LabelCommand.FONTMUL.MUL_2, cup.name)
        index += 2 //跳过两行

        //备注
        if (!cup.goods_remark.isNullOrEmpty()) {
            // The post-increment draws the remark on the current row and moves index to the next
            // one.
            val point3 : Point = returnPointXY(index++)
            tscCmd.addText(
                point3.x,point3.y,
                LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                LabelCommand.FONTMUL.MUL_1, "【备注】: " + cup.goods_remark
            )
        }

        //规格属性

        var sepcCombinePropertyCombineMaterial = java.lang.StringBuilder("")

       val arrayList : ArrayList<String> =  ArrayList<String>()
        // Example: spec "Large", property "Less ice" and material "pearl,jelly" give "Large,Less
        // ice,pearl/jelly,". The material's own commas become slashes so they stay distinct from
        // the separators, and the trailing comma is then removed.
        if (!cup.specText.isNullOrEmpty()){
            sepcCombinePropertyCombineMaterial.append(cup.specText)
            sepcCombinePropertyCombineMaterial.append(",")
        }
        if (!cup.propertyText.isNullOrEmpty()){
            sepcCombinePropertyCombineMaterial.append(cup.propertyText)
            sepcCombinePropertyCombineMaterial.append(",")
        }
        if (!cup.materalText.isNullOrEmpty()){
            sepcCombinePropertyCombineMaterial.append(cup.materalText.replace(",","/"))
            sepcCombinePropertyCombineMaterial.append(",")
        }

        if(sepcCombinePropertyCombineMaterial.isNotEmpty() && sepcCombinePropertyCombineMaterial.endsWith(",")){
            sepcCombinePropertyCombineMaterial.deleteCharAt(sepcCombinePropertyCombineMaterial.length-1)
        }
        // A "、" separator inside any part is also shown as "/".
        if(sepcCombinePropertyCombineMaterial.isNotEmpty() && sepcCombinePropertyCombineMaterial.contains("、")){
            var pri  =  sepcCombinePropertyCombineMaterial.toString()
            pri = pri.replace("、","/")
            sepcCombinePropertyCombineMaterial =  StringBuilder(pri)
        }

        Log.d("TAG", "getPrintData: sepcCombinePropertyCombineMaterial= ${sepcCombinePropertyCombineMaterial}")
          if (sepcCombinePropertyCombineMaterial.toString().isNotEmpty()){
                 arrayList.addAll(getSpecAttributeMaterial(sepcCombinePropertyCombineMaterial.toString()))
            }

            // Each wrapped segment gets its own row. With many segments the rows run on toward the
            // fixed bottom rows.
            for (i in arrayList.indices) {
                val point4 : Point = returnPointXY(line = index++)
                tscCmd.addText(
                    point4.x, point4.y,
                    LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, arrayList[i]
                )
            }



        //总数标识 数量
        val point6 : Point = returnLastPoint()
        // "(补)" is appended when the cup comes from order detail.
        tscCmd.addText(point6.x,point6.y,
            LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
            LabelCommand.FONTMUL.MUL_1, cup.multiName+(if(cup.isFromOrderDetail) "(补)" else ""))
        var point7 : Point
        //底部截单
        if (switchCupBottomPrintState &&
            !switchCupBottomPrintText.isNullOrEmpty()
        ) {
            // Drawn one 28-dot row above the quantity row, e.g. y 176 on a 30 mm label.
            point7 = returnSecondLastRowPoint()
            tscCmd.addText(point7.x,point7.y,
                LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                 LabelCommand.FONTMUL.MUL_1, switchCupBottomPrintText)
            }

        //打印数量
        val printQuantity = 1
        tscCmd.addPrint(printQuantity, 1)
        //打印蜂鸣
        tscCmd.addSound(2, 100)
        return convertVectorByteToBytes(tscCmd.getCommand())
    }


    /**
     * Returns the whole string as a single entry when its GBK size fits getNum(width)*2 bytes. A
     * null, empty or too-long string yields an empty list, so oversize text is dropped rather than
     * wrapped.
     */
    private fun sepcCombinePropertyCombineMaterial(sepcCombinePropertyCombineMaterial: String?) : ArrayList<String>{
        val arrayList = arrayListOf<String>()
        if (sepcCombinePropertyCombineMaterial.isNullOrEmpty()){
            return arrayList
        }
        val sb =  StringBuilder(sepcCombinePropertyCombineMaterial)
        val maxLeng = CupPrintUtils.getNum(mCupAttribute.width)*2

        if(getBytesSize(sb.toString())>maxLeng ){
            return  arrayList
        }else{
            arrayList.add(sb.toString())
        }
        return arrayList
    }



    /**
     * Vector<Byte> 转为字节数组
     */
    protected fun convertVectorByteToBytes(data: Vector<Byte>): ByteArray? {
        val bytes = ByteArray(data.size)
        if (data.size > 0) {
            val length = data.size
            for (i in 0 until length) {
                bytes[i] = data[i]
            }
        }
        return bytes
    }





    /**
     * 获取截取下标位置
     */
    private fun getCutIndex(str: String): Int {
        // Counts characters, not bytes. It returns -1 for strings of at most 24 characters; a
        // longer string is shortened one character at a time until 24 are left. For example, 30
        // characters gives 24.
        val maxLen = maxLength
        var symbolLen = str.length //字符长度
        var cutIndex = -1
        if (str.length > maxLen) {
            var tempStr: String? = str
            while (tempStr!!.length > maxLen) {
                cutIndex = --symbolLen
                tempStr = str.substring(0, cutIndex)
            }
        }
        return cutIndex
    }

    /**
     * 根据每行打印的字节数,获取每一段的内容,转成列表返回
     *
     * @param value 需要拆分的内容
     * @return 拆分后的列表
     */
    fun getSpecAttributeMaterial(value: String): ArrayList<String> {
        var str = value
        val strings = arrayListOf<String>()
        if (str.isEmpty()) {
            return strings
        }
        val sb = StringBuilder(str)

        // The limit is getNum(width)*2 GBK bytes. Each pass cuts off the longest prefix that fits
        // and removes it by character count. If the limit were 24, a run of 15 Chinese characters
        // (30 bytes) would become one line of 12 and one of 3.
        while (getBytesSize(sb.toString()) > CupPrintUtils.getNum(mCupAttribute.width) * 2) {
            str = sb.toString()
            val specAttributeMaterial = convertSpecAttributeMaterial(str)
            strings.add(specAttributeMaterial)
            sb.delete(0, specAttributeMaterial.length)
            Log.d("TAG", "getSpecAttributeMaterial: value= ${specAttributeMaterial}")
        }
        if (sb.isNotEmpty()){
            strings.add(sb.toString())
        }
        return strings
    }
    fun convertSpecAttributeMaterial(value: String) : String{
        val sb =  StringBuilder(value)
        var returnStr:String = ""
        returnStr = if(getBytesSize(sb.toString())<= CupPrintUtils.getNum(mCupAttribute.width)*2){
            sb.toString()
        }else{
            // Drops one trailing character per recursive call until the GBK size fits, so the
            // recursion depth equals the number of characters removed.
            convertSpecAttributeMaterial( sb.substring(0,sb.length-1))
        }
        return returnStr
    }
    /**
     * 获取打印一行最大的长度
     *
     * @return 一行可以承载的汉字数
     */
    private val maxLength: Int
        get() {
            return 24
        }
    fun getBytesSize(value: String): Int {
        // In GBK a Chinese character takes two bytes and an ASCII character one, which is why
        // limits are measured as twice a character count.
        val charset = Charset.forName("GBK")
        val bytes = value.toByteArray(charset)
        return bytes.size
    }
    fun returnPointXY(line:Int) : Point{
        val point = Point()
        if(line==1){
            return Point(  CupPrintUtils.getPadding(mCupAttribute.width),CupPrintUtils.getPadding(mCupAttribute.height))
        }else if(line>1){
            // Rows after the first are 28 dots apart, starting from y 44 for row 2, so row 3 is at
            // 72. Row 1 uses the height padding instead, and line values below 1 give (0, 0).
            return  Point(  CupPrintUtils.getPadding(mCupAttribute.width),(line-1) * 28+16)
        }

        return   point
    }
    fun returnLastPoint() : Point{
        // labelHeight is the label height in mm set in init (11/12→40, 13→60, others→30).
        // y = labelHeight*8 − 28 − 8, e.g. 30 → 204.
        var labelHeight = when(mPrintType)
            {
                11, 12 -> 40
                13 -> 60
                else -> 30
            }

        return   Point(CupPrintUtils.getPadding(mCupAttribute.width) ,(labelHeight * 8-28-8))
    }
    fun returnSecondLastRowPoint() : Point{
        return   Point(CupPrintUtils.getPadding(mCupAttribute.width) ,(returnLastPoint().y -28))
    }

    init {
        // Width and height in mm: mode 11 is 40×40, 12 is 60×40, 13 is 40×60, and every other mode
        // is 40×30. These heights match the ones returnLastPoint assumes.
        this.mCupAttribute = when (printMode) {
            11 -> CupAttribute(40, 40)
            12 -> CupAttribute(60, 40)
            13 -> CupAttribute(40, 60)
            else -> CupAttribute(40, 30)
        }
    }

}
