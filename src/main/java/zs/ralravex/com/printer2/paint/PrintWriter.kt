/*
 * Builds a receipt job as ESC/POS bytes in memory. The constructor opens the buffer with the
 * initialise command, and the write methods append commands and GB18030 text to that one buffer in
 * call order. convertByteArray returns the whole stream. The format methods only return strings
 * sized to the line width by GB18030 byte count, and they print nothing until they are passed to
 * writelnLineText.
 */
package zs.ralravex.com.printer2.paint

import java.io.ByteArrayOutputStream
import java.nio.charset.Charset
import zs.ralravex.com.printer2.enmu.FontAligin
import zs.ralravex.com.printer2.enmu.FontSizeType

/**
 * 小票 ESC/POS 指令拼装, 文字按 GB18030 编码
 * @param maxLineChars 纸宽: 55 为 58mm 纸(每行 32 字符), 80 为 80mm 纸(每行 48 字符), 其他值即每行字符数
 */
class PrintWriter(val maxLineChars: Int = 55) {

    val bos = ByteArrayOutputStream()

    /** 每行可打印的半角字符数 */
    private val lineChars = when (maxLineChars) {
        55 -> 32
        80 -> 48
        else -> maxLineChars
    }

    /** 每行可打印的字节数(GB 编码下汉字占 2 字节)，与 lineChars 相同 */
    val perLineMaxByteNums get() = lineChars

    /**
     * ESC @ resets the printer's modes, so each stream starts from the printer defaults.
     */
    init {
        write(byteArrayOf(0x1B, 0x40))
    }

    fun write(bytes: ByteArray): PrintWriter {
        bos.write(bytes)
        return this
    }

    fun writeAligin(fontAligin: FontAligin): PrintWriter = write(byteArrayOf(0x1B, 0x61, fontAligin.value.toByte()))

    fun writeNewLine(lines: Int = 1): PrintWriter {
        repeat(lines) { bos.write(0x0A) }
        return this
    }

    fun writelnLineText(
        text: String?,
        fontAligin: FontAligin? = FontAligin.LEFT,
        isBold: Boolean = false,
        fontSizeType: FontSizeType = FontSizeType.FONT_0,
        space: Int = 0,
        lineSpace: Int = 30
    ): PrintWriter {
        // Alignment and line spacing are not reset after the line, so they carry over to later
        // text that does not set them.
        writeAligin(fontAligin ?: FontAligin.LEFT)
        write(byteArrayOf(0x1B, 0x45, if (isBold) 1 else 0))
        write(byteArrayOf(0x1D, 0x21, fontSizeType.value.toByte()))
        write(byteArrayOf(0x1B, 0x20, space.toByte()))
        write(byteArrayOf(0x1B, 0x33, lineSpace.toByte()))
        write((text ?: "").toByteArray(GB))
        writeNewLine(1)
        // Size, bold and character spacing go back to zero after the line feed, so bytes added
        // later with write() print plain.
        write(byteArrayOf(0x1D, 0x21, 0, 0x1B, 0x45, 0, 0x1B, 0x20, 0))
        return this
    }

    fun writelnLineText(text: String?, fontAligin: FontAligin? = FontAligin.LEFT, fontSize: FontSizeType, space: Int = 0) =
        writelnLineText(text, fontAligin, false, fontSize, space)

    fun writelnLineText(text: String?, size: FontSizeType) = writelnLineText(text, FontAligin.LEFT, false, size)

    fun writelnLineText(text: String?, fontAligin: FontAligin?, size: FontSizeType) = writelnLineText(text, fontAligin, false, size)

    /** 整行分隔线 */
    fun formatAllLinePonit(): String = "-".repeat(lineChars)

    /** 左右两端对齐的一行 */
    fun formatValuesAliginLfAndAliginRight(left: String?, right: String?): String {
        val l = left ?: ""
        val r = right ?: ""
        val gap = lineChars - width(l) - width(r)
        // With 32 columns, 合计 (width 4) and 18.00 (width 5) get 23 spaces between them. A gap of 0
        // or less puts left on its own line and right-aligns right on the line below it.
        return if (gap > 0) l + " ".repeat(gap) + r else "$l\n" + " ".repeat((lineChars - width(r)).coerceAtLeast(0)) + r
    }

    /**
     * 商品行: 名称 数量 金额 三列, 名称超出列宽时另起一行
     * @param nameWidth 名称列宽(半角字符), 0 为按行宽一半
     * @param numWidth 数量列宽, 0 为按行宽计算
     */
    fun formatGoods(name: String?, num: String?, amount: String?, nameWidth: Int = 0, numWidth: Int = 0): String {
        val n = name ?: ""
        // Defaults on 32 columns are name 16, count (32 - 16) / 2 = 8 and amount 8; on 48 columns
        // they are 24, 12 and 12.
        val nameCol = if (nameWidth > 0) nameWidth else lineChars / 2
        val numCol = if (numWidth > 0) numWidth else (lineChars - nameCol) / 2
        val amountCol = lineChars - nameCol - numCol
        val numText = padStart(num ?: "", numCol)
        val amountText = padStart(amount ?: "", amountCol)
        // A name as wide as its column or wider takes a line of its own, and count and amount
        // follow under their columns on the next line.
        return if (width(n) < nameCol) n + " ".repeat(nameCol - width(n)) + numText + amountText
        else n + "\n" + " ".repeat(nameCol) + numText + amountText
    }

    fun convertByteArray(): ByteArray = bos.toByteArray()

    /**
     * At least one space is kept, so an over-wide value stays apart from the one before it, though
     * the line then runs past lineChars.
     */
    private fun padStart(text: String, col: Int) = " ".repeat((col - width(text)).coerceAtLeast(1)) + text

    companion object {
        private val GB: Charset = Charset.forName("GB18030")

        /** 打印宽度: 中文占两个半角位 */
        fun width(text: String) = text.toByteArray(GB).size
    }
}
