/*
 * Builds the command stream for a 40 by 30 label from a CupVo and returns it as raw bytes.
 * getPrintData works in a fixed order: page setup and buffer clear first, then text blocks at
 * fixed x,y positions, then the print, buzzer and gap commands. The Vector<Byte> that LabelCommand
 * accumulates is then copied into a ByteArray. getCutIndex and getMaxLength decide where long
 * add-on text wraps, and getBytesSize measures GBK byte length for the log lines.
 */
package com.quanelin.android.printer

import android.text.TextUtils
import android.util.Log
import com.quanelin.android.printer.vo.CupVo
import com.tools.command.EscCommand
import com.tools.command.LabelCommand
import zs.ralravex.com.printer2.canvas.PrintTemplate
import java.nio.charset.Charset
import java.util.Vector

class TestPrintTemp : PrintTemplate<CupVo> {

    /**
     * Setup commands must come before addCls and the text commands, and addPrint must come after
     * every addText. Text added after the print command would not appear on this label.
     */
    override fun getPrintData(data: CupVo): ByteArray {
        Log.e("==========", "开始调用杯贴打印  getPrintData()")
        val labelCommand = LabelCommand()
        //设置标签尺寸，按照实际尺寸设置
        labelCommand.addSize(40, 30)

        //设置打印方向
        labelCommand.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL)
        //开启带Response的打印，用于连续打印
        labelCommand.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON)

        //设置原点坐标
        labelCommand.addReference(0, 0)
        //撕纸模式开启
        labelCommand.addTear(EscCommand.ENABLE.ON)
        //清除打印缓冲区
        labelCommand.addCls()
        //绘制简体中文

        //绘制编号
        labelCommand.addText(
            10,
            15,
            LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
            LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
            LabelCommand.FONTMUL.MUL_1,
            data.no + "-" + data.indexStr
        )

        // 0..10 is inclusive, so this draws 11 lines at y = 10 + 25i, which is 10, 35, 60 and so
        // on up to 260.
        for (i in 0..10) {
            labelCommand.addText(
                10,
                10 + i * 20 + i * 5,
                LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                LabelCommand.FONTMUL.MUL_1,
                "张三是狗" + i + "次"
            )
        }

        labelCommand.addText(
            10,
            10,
            LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
            LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
            LabelCommand.FONTMUL.MUL_1,
            "啊一啊二啊三啊四啊五啊六啊"
        )

        labelCommand.addText(
            10,
            30,
            LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
            LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
            LabelCommand.FONTMUL.MUL_1,
            "啊一啊二啊三啊四啊五啊六啊"
        )

        labelCommand.addText(
            10,
            50,
            LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
            LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
            LabelCommand.FONTMUL.MUL_1,
            "啊一啊二啊三啊四啊五啊六啊"
        )

        labelCommand.addText(
            10,
            70,
            LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
            LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
            LabelCommand.FONTMUL.MUL_1,
            "啊一啊二啊三啊四啊五啊六啊"
        )

        labelCommand.addText(
            10,
            90,
            LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
            LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
            LabelCommand.FONTMUL.MUL_1,
            "啊一啊二啊三啊四啊五啊六啊"
        )


        //堂食外带信息
        val takeWay = data.takeWay
        // A null or empty takeWay adds no text command, so nothing is printed at x=150.
        if (!takeWay.isNullOrEmpty()) {
            labelCommand.addText(
                150,
                15,
                LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                LabelCommand.FONTMUL.MUL_1,
                data.takeWay
            )
        }

        if (data.createTime.isNotEmpty()) {
            // Strings longer than 8 characters keep the five characters just before the last
            // three. For a 19-character value this is substring(11, 16). Values of 8 characters or
            // fewer print whole.
            var createTime = if (data.createTime.length > 8) {
                data.createTime.substring(data.createTime.length - 8, data.createTime.length - 3)
            } else {
                data.createTime
            }

            labelCommand.addText(
                245,
                15,
                LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                LabelCommand.FONTMUL.MUL_1,
                createTime
            )
        }
        data.name = "我是哈哈我是哈哈我是哈哈我"
        //商品名称
        labelCommand.addText(
            10,
            45,
            LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
            LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
            LabelCommand.FONTMUL.MUL_2,
            data.name
        )

        //规格
        data.specText = "我是规格我是规格我是规格"
        // TextUtils.isEmpty treats both null and "" as empty, so either one skips the spec line.
        if (!TextUtils.isEmpty(data.specText)) {
            labelCommand.addText(
                0,
                95,
                LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                LabelCommand.FONTMUL.MUL_1,
                data.specText
            )
        }

        //属性
        data.propertyText = "我是属性"
        if (!TextUtils.isEmpty(data.propertyText)) {
            // The two-line layout is used only when the text is over 12 characters and materalText
            // is empty at this point. For 15 characters, the first 12 print at y=130 and the
            // remaining 3 at y=150. Otherwise the whole string prints on one line at y=125.
            if (data.propertyText.length > 12 && TextUtils.isEmpty(data.materalText)) {
                labelCommand.addText(
                    20,
                    130,
                    LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                    LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1,
                    data.propertyText.substring(0, 12)
                )
                labelCommand.addText(
                    20,
                    150,
                    LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                    LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1,
                    data.propertyText.substring(12, data.propertyText.length)
                )
            } else {
                labelCommand.addText(
                    20,
                    125,
                    LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                    LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1,
                    data.propertyText
                )
            }
        }


        //加料
        data.materalText = "我是加料"
        if (!TextUtils.isEmpty(data.materalText)) {
            // getCutIndex returns -1 when the text fits within getMaxLength characters, so a
            // positive value means a second line is needed.
            val cutIndex = getCutIndex(data.materalText)
            if (cutIndex > 0) {
                // The line before cutIndex prints at y=160 and the rest at y=170. A text that fits
                // uses the single line at y=150 instead.
                labelCommand.addText(
                    20,
                    160,
                    LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                    LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1,
                    data.materalText.substring(0, cutIndex)
                )
                labelCommand.addText(
                    20,
                    170,
                    LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                    LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1,
                    data.materalText.substring(cutIndex)
                )
            } else {
                labelCommand.addText(
                    20,
                    150,
                    LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                    LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1,
                    data.materalText
                )
            }
        }
        data.multiName = "我是哈哈我是哈哈我是哈哈我"
        // Both log lines report GBK byte counts. A string of six Han characters measures 12 bytes.
        Log.d(
            "printer",
            "getPrintData: getByteSize= cup.multiName= ${data.multiName} ${getBytesSize(data.multiName)}"
        )
        Log.d(
            "printer",
            "getPrintData: getByteSize= cup.multiName= aaa ${getBytesSize("哈哈哈哈哈哈")}"
        )

        if (!TextUtils.isEmpty(data.multiName)) {
            labelCommand.addText(
                10,
                210,
                LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                LabelCommand.FONTMUL.MUL_1,
                data.multiName
            )
        }


        //打印份数
        labelCommand.addPrint(1, 1)
        //打印标签后 蜂鸣器响
        labelCommand.addSound(2, 100)

        // The gap value of 2 is passed straight to LabelCommand and comes after the print and
        // sound commands in the stream.
        labelCommand.addGap(2)

        // getCommand returns everything added since the LabelCommand was created, in the order it
        // was added.
        return convertVectorByteToBytes(labelCommand.getCommand())
    }

    /**
     * Copies element by element into a new array of the same size, so an empty vector gives an
     * empty array.
     */
    protected fun convertVectorByteToBytes(data: Vector<Byte>): ByteArray {
        val datas = ByteArray(data.size)
        if (data.size > 0) {
            for (i in 0 until data.size) {
                datas[i] = data[i]
            }
        }
        return datas
    }

    /**
     * 字符串超过最大长度时的截取位置
     *
     * @param str 输入字符串
     * @return -1 表示不需要截取
     */
    private fun getCutIndex(str: String): Int {
        // Length here counts UTF-16 characters, not GBK bytes. A Han character and a Latin letter
        // each count as one.
        val max_length: Int = getMaxLength()
        var cutIndex = -1
        if (str.length > max_length) {
            var string = str
            cutIndex = str.length
            // Trims one character per pass until the prefix is at most max_length long. Any longer
            // input therefore ends with cutIndex equal to max_length: 30 characters gives 24.
            while (string.length > max_length) {
                string = str.substring(0, --cutIndex)
            }
        }
        return cutIndex
    }

    /**
     * String的字节长度（GBK编码）
     *
     * @param value 输入字符串
     * @return 字符串的字节长度。 中文占2个字节, 英文占1个字节
     */
    fun getBytesSize(value: String): Int {
        // Charset.forName throws if the runtime does not support GBK. In GBK, each Han character
        // takes 2 bytes and each ASCII character 1.
        val charset =
            Charset.forName("GBK")

        return value.toByteArray(charset).size
    }

    /**
     * 每行最大字符数量
     */
    private fun getMaxLength(): Int {
        // This is the only source of the wrap width that getCutIndex uses.
        return 24
    }
}
